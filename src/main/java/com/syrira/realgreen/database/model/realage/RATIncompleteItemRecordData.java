/*
 * Holds an int time-ago value and a percent-complete value for an incomplete item. Only the
 * time-ago setter chains.
 */
package com.syrira.realgreen.database.model.realage;

public class RATIncompleteItemRecordData {

    /**
     * Defaults to 0. Its unit is not fixed by this class.
     */
    private int timeAgo;

    private Double percentComplete;

    public RATIncompleteItemRecordData setTimeAgo(int timeAgo) {
        this.timeAgo = timeAgo;
        return this;
    }

    public int getTimeAgo() {
        return timeAgo;
    }

    public Double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }
}
