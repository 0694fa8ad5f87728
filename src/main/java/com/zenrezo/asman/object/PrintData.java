package com.zenrezo.asman.object;

import java.io.Serializable;

/**
 * An entry of Tablet's print list; Serializable because Tablet is.
 */
public class PrintData implements Serializable {
}
