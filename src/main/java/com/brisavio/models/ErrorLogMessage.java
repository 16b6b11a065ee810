/*
 * Record of one error: when it happened, as a UTC value with a timezone id, the message and trace
 * text, the user it concerns, and whether it was handled. Every setter returns this, so a message
 * can be built in one chained expression. Fields that are never set stay null, except handled,
 * which defaults to false.
 */
package com.brisavio.models;

public class ErrorLogMessage {
    /**
     * Boxed Long, so an unset date is null rather than 0; callers that unbox it must check for
     * null first.
     */
    private Long utcDate;

    private String timezoneId;

    private String message;

    private String trace;

    private String userId;

    private String userEmail;

    private boolean handled;

    public Long getUtcDate() {
        return utcDate;
    }

    public ErrorLogMessage setUtcDate(Long utcDate) {
        this.utcDate = utcDate;
        return this;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public ErrorLogMessage setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ErrorLogMessage setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTrace() {
        return trace;
    }

    public ErrorLogMessage setTrace(String trace) {
        this.trace = trace;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public ErrorLogMessage setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public ErrorLogMessage setUserEmail(String userEmail) {
        this.userEmail = userEmail;
        return this;
    }

    public boolean isHandled() {
        return handled;
    }

    public ErrorLogMessage setHandled(boolean handled) {
        this.handled = handled;
        return this;
    }
}
