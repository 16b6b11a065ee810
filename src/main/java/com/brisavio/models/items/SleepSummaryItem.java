/*
 * One sleep period: total seconds asleep, fall-asleep and wake-up times, a zone id, the tracker
 * source, and a display color key, label and description. Some setters chain and others return
 * void.
 */
package com.brisavio.models.items;

import com.brisavio.models.Item;

public class SleepSummaryItem extends Item {

    /**
     * A primitive int, so 0 when never set.
     */
    private int totalSleepTimeInSec;
    /**
     * Boxed Long, so null means no time was recorded, which is distinct from 0.
     */
    private Long wentToSleepTime;
    private Long wakeUpTime;
    private String trackerSource;
    private String sourceInfo;
    private String colorKey;
    private String labelText;
    private String descriptionText;
    /**
     * Kept as a string beside the two Long times. Turning those times into local clock times is
     * left to the caller.
     */
    private String zoneId;

    public String getZoneId() {
        return zoneId;
    }

    public SleepSummaryItem setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public int getTotalSleepTimeInSec() {
        return totalSleepTimeInSec;
    }

    public SleepSummaryItem setTotalSleepTimeInSec(int totalSleepTimeInSec) {
        this.totalSleepTimeInSec = totalSleepTimeInSec;
        return this;
    }

    public Long getWentToSleepTime() {
        return wentToSleepTime;
    }

    public SleepSummaryItem setWentToSleepTime(Long wentToSleepTime) {
        this.wentToSleepTime = wentToSleepTime;
        return this;
    }

    public Long getWakeUpTime() {
        return wakeUpTime;
    }

    public SleepSummaryItem setWakeUpTime(Long wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
        return this;
    }

    public String getTrackerSource() {
        return trackerSource;
    }

    /**
     * Returns void, unlike the time and zone setters, so it ends a chain.
     */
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

    public String getLabelText() {
        return labelText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * Sets the three display fields in one call. They change only together, and a null argument
     * clears its field.
     */
    public void setRiskStratificationData(String colorKey, String labelText, String descriptionText) {
        this.colorKey = colorKey;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }
}
