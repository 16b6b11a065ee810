package com.syrira.realage.models;

/**
 * Thrown when the server refuses the answers of a page; the message is shown on the question.
 */
public class SubmitAnswerFailException extends Exception {
    private final String errorMessage;

    public SubmitAnswerFailException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
