// Stand-in for the Qualtrics SDK's TargetingResult (not served here): whether a survey is to be
// shown, and where; the stand-in never has one, so impressions and clicks go nowhere.
package com.qualtrics.digital;

public class TargetingResult {

    private final boolean passed;
    private final String surveyUrl;

    TargetingResult(boolean passed, String surveyUrl) {
        this.passed = passed;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() {
        return passed;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public void recordImpression() {
    }

    public void recordClick() {
    }
}
