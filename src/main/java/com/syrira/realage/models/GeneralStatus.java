/*
 * Snapshot of a user's overall standing: real and calendar ages, progress, the last update and
 * last suggested question, and two flags about test completion. It is a plain bean with no logic,
 * and AssessmentStatus extends it with assessment-specific detail.
 */
package com.syrira.realage.models;

public class GeneralStatus {
    /**
     * Holds the same pair of ages as Calculation, kept here as doubles with no rounding.
     */
    private double realAge;
    private double calendarAge;
    private double progressPercent;
    /**
     * Kept as a string, so no date parsing or format check happens here.
     */
    private String lastUpdateDate;
    private String lastSuggestedQuestionId;
    private boolean everFinishedAnyTest;
    /**
     * Stored independently of progressPercent; nothing here derives one from the other.
     */
    private boolean mandatoryQuestionsComplete;

    public double getRealAge() {
        return realAge;
    }

    public void setRealAge(double realAge) {
        this.realAge = realAge;
    }

    public double getCalendarAge() {
        return calendarAge;
    }

    public void setCalendarAge(double calendarAge) {
        this.calendarAge = calendarAge;
    }

    public double getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(double progressPercent) {
        this.progressPercent = progressPercent;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getLastSuggestedQuestionId() {
        return lastSuggestedQuestionId;
    }

    public void setLastSuggestedQuestionId(String lastSuggestedQuestionId) {
        this.lastSuggestedQuestionId = lastSuggestedQuestionId;
    }

    public boolean isEverFinishedAnyTest() {
        return everFinishedAnyTest;
    }

    public void setEverFinishedAnyTest(boolean everFinishedAnyTest) {
        this.everFinishedAnyTest = everFinishedAnyTest;
    }

    public boolean isMandatoryQuestionsComplete() {
        return mandatoryQuestionsComplete;
    }

    public void setMandatoryQuestionsComplete(boolean mandatoryQuestionsComplete) {
        this.mandatoryQuestionsComplete = mandatoryQuestionsComplete;
    }
}
