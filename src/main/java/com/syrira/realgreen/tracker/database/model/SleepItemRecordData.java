/*
 * Serializable sleep entry for the tracker: total sleep seconds, sleep and wake times as nullable
 * Longs, feedback, a confirmed flag, two source strings, and a color key with label text. The
 * first six setters return this so calls can be chained; the rest return void. getZoneId
 * normalizes a zone when read, while the stored value stays as it was set.
 */
package com.syrira.realgreen.tracker.database.model;

import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.syrira.realgreen.core.util.Strings;

import java.io.Serializable;

public class SleepItemRecordData implements Serializable {

    // Default to the UTC time-zone.
    private String zoneId;

    private int totalSleepTimeInSec;

    /**
     * A nullable Long, so an unset time reads as null rather than 0; callers that unbox it must
     * check first.
     */
    private Long wentToSleepTime;

    private Long wakeUpTime;

    private SleepSummaryItemFeedback feedback;

    private boolean confirmed;

    private String trackerSource;

    // indicate which tracker service generated this data
    private String sourceInfo;

    private String colorKey;

    private String labelText;

    public String getZoneId() {
        // Example: null, "" and "Z" all read back as "UTC", while "+02:00" is returned unchanged.
        if (Strings.isNullOrEmpty(zoneId) || zoneId.equals("Z")) {
            return "UTC";
        } else {
            return zoneId;
        }
    }

    public SleepItemRecordData setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public int getTotalSleepTimeInSec() {
        return totalSleepTimeInSec;
    }

    public SleepItemRecordData setTotalSleepTimeInSec(int totalSleepTimeInSec) {
        this.totalSleepTimeInSec = totalSleepTimeInSec;
        return this;
    }

    public Long getWentToSleepTime() {
        return wentToSleepTime;
    }

    public SleepItemRecordData setWentToSleepTime(Long wentToSleepTime) {
        this.wentToSleepTime = wentToSleepTime;
        return this;
    }

    public Long getWakeUpTime() {
        return wakeUpTime;
    }

    public SleepItemRecordData setWakeUpTime(Long wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
        return this;
    }

    public SleepSummaryItemFeedback getFeedback() {
        return feedback;
    }

    public SleepItemRecordData setFeedback(SleepSummaryItemFeedback feedback) {
        this.feedback = feedback;
        return this;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public SleepItemRecordData setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
        return this;
    }

    public String getTrackerSource() {
        return trackerSource;
    }

    public void setTrackerSource(String trackerSource) {
        this.trackerSource = trackerSource;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public String getColorKey() {
        return colorKey;
    }

    public void setColorKey(String colorKey) {
        this.colorKey = colorKey;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    /**
     * Sets the color key and label text together, the same as calling both setters; it returns
     * void, so it cannot be chained.
     */
    public void setRiskStratificationData(String colorKey, String labelText){
        this.colorKey = colorKey;
        this.labelText = labelText;
    }

}
