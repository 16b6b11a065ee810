/*
 * Bundles a uri, a module id and a question group id with a test-complete flag and a progress
 * value; a plain bean with no checks.
 */
package com.syrira.realage.models;

public class ResponseData {

    private String uri;
    private String moduleId;
    private String questionGroupId;
    private boolean testComplete;
    /**
     * Stored as set with no range check; nothing here syncs it with Page's own currentProgress
     * field.
     */
    private double currentProgress;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setQuestionGroupId(String questionGroupId) {
        this.questionGroupId = questionGroupId;
    }

    public String getUri() {
        return uri;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getQuestionGroupId() {
        return questionGroupId;
    }

    public boolean isTestComplete() {
        return testComplete;
    }

    public void setTestComplete(boolean testComplete) {
        this.testComplete = testComplete;
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
    }
}
