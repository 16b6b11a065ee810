/*
 * Adds a call contact number to the items query; its setter returns CallItemsRequest, while the
 * inherited setters return ItemsRequest.
 */
package com.brisavio.remote.requests;

public class CallItemsRequest extends ItemsRequest {

    private String callContactNumber;

    public String getCallContactNumber() {
        return callContactNumber;
    }

    public CallItemsRequest setCallContactNumber(String callContactNumber) {
        this.callContactNumber = callContactNumber;
        return this;
    }
}
