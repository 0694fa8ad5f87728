package com.zenrezo.asman.object;

import java.util.List;

/**
 * A server answer, or a result built locally, whose data is a list of T. Gson fills the list as an
 * ArrayList.
 */
public class APIResultDataInArray<T> extends APIResult<List<T>> {
}
