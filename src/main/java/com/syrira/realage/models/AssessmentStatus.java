/*
 * Extends the general status with per-assessment progress: when it was last taken, a percentage
 * complete, the modules with their own statuses, the last page reached and an overall completion
 * status. Module reuses the nested Status enum for each module's state.
 */
package com.syrira.realage.models;

import java.util.List;

public class AssessmentStatus extends GeneralStatus {

    public enum Status {
        COMPLETE,
        NOT_COMPLETE;
    }

    private String dateLastTaken;
    /**
     * Stored as set with no range check; nothing here enforces the same scale as the inherited
     * progressPercent.
     */
    private double percentComplete;
    private List<Module> modules;
    private String lastKnownPageId;
    private Status status;

    public void setDateLastTaken(String dateLastTaken) {
        this.dateLastTaken = dateLastTaken;
    }

    public void setPercentComplete(double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    public void setLastKnownPageId(String lastKnownPageId) {
        this.lastKnownPageId = lastKnownPageId;
    }

    public String getDateLastTaken() {
        return dateLastTaken;
    }

    public double getPercentComplete() {
        return percentComplete;
    }

    public List<Module> getModules() {
        return modules;
    }

    public String getLastKnownPageId() {
        return lastKnownPageId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
