package com.zenrezo.asman.object;

import java.util.List;

/**
 * A server answer, or a result built locally, whose data is a list of T. Gson fills the list as an
 * ArrayList.
 */
public class APIResultDataInArray<T> {

    private boolean success;
    private String message;
    private List<T> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
