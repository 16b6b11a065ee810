package com.syrira.realage.models;

/**
 * The server's reply to the answers of one page: an error message when it refused them, else
 * whether the assessment is complete and, if not, the token ("module.page") of the next page.
 */
public class SubmitAnswersResult {
    private boolean complete;
    private String nextPage;
    private String errorMessage;

    public boolean isComplete() {
        return complete;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
