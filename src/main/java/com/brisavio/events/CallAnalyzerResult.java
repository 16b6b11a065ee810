/*
 * Pairs an analyzer result with the call's start and end times and its direction, or else holds
 * only an error message. Both constructors set the contact number to an empty string, and no
 * method here changes it.
 */
package com.brisavio.events;

import java.util.Date;

public class CallAnalyzerResult {

    private String callContactNumber;
    private AnalyzerResult analyzerResult;
    private Date callStart;
    private Date callEnd;
    private Boolean callIncoming;
    private String errorMessage;

    /**
     * In this form errorMessage stays null, so a null message marks a normal result.
     */
    public CallAnalyzerResult(AnalyzerResult analyzerResult,
                              final Date pStartDate,
                              final Date pEndDate,
                              final Boolean pIncoming) {
        callContactNumber = "";
        this.analyzerResult = analyzerResult;
        callStart = pStartDate;
        callEnd = pEndDate;
        callIncoming = pIncoming;
    }

    /**
     * In this error form the analyzer result, both dates and callIncoming stay null, so their
     * getters return null.
     */
    public CallAnalyzerResult(String message) {
        callContactNumber = "";
        errorMessage = message;
    }

    public AnalyzerResult getAnalyzerResult() {
        return analyzerResult;
    }

    public String getCallContactNumber() {
        return callContactNumber;
    }

    public Date getCallStart() {
        return callStart;
    }

    public Date getCallEnd() {
        return callEnd;
    }

    public Boolean getCallIncoming() {
        return callIncoming;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
