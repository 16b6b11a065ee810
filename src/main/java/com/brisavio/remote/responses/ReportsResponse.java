/*
 * Generic wrapper holding one data value of type T; setData returns the raw ReportsResponse type.
 */
package com.brisavio.remote.responses;

public class ReportsResponse<T> {

    private T data;

    public T getData() {
        return data;
    }

    public ReportsResponse setData(final T data) {
        this.data = data;
        return this;
    }
}
