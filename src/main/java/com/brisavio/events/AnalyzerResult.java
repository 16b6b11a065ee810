/*
 * Carries one voice-analysis response with two flags: whether it is the final result and whether
 * the analysis failed. Only the failed flag can change after construction, through a setter that
 * returns the same object so calls can be chained.
 */
package com.brisavio.events;

import com.brisavio.remote.responses.VoiceAnalysisResponse;

public final class AnalyzerResult {

    private VoiceAnalysisResponse summaryResponse;
    private boolean finalResult;
    private boolean failed;

    public AnalyzerResult(VoiceAnalysisResponse summaryResponse, boolean finalResult, boolean failed) {
        this.summaryResponse = summaryResponse;
        this.finalResult = finalResult;
        this.failed = failed;
    }

    public VoiceAnalysisResponse getSummaryResponse() {
        return summaryResponse;
    }

    public boolean isFinal() {
        return finalResult;
    }

    public boolean isFailed() {
        return failed;
    }

    public AnalyzerResult setFailed(boolean failed) {
        this.failed = failed;
        return this;
    }
}
