/*
 * Wraps a list of error log messages in one request body; setMessages keeps the caller's list and
 * returns this for chaining.
 */
package com.brisavio.remote.requests;

import com.brisavio.models.ErrorLogMessage;

import java.util.List;

public class ErrorLogRequest {

    private List<ErrorLogMessage> messages;

    public List<ErrorLogMessage> getMessages() {
        return messages;
    }

    public ErrorLogRequest setMessages(final List<ErrorLogMessage> messages) {
        this.messages = messages;
        return this;
    }
}
