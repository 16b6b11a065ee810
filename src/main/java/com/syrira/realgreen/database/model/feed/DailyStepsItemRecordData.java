/*
 * Carries a daily step count for a feed item, along with the first day's date, the tracker source
 * and its info, and a colour key, label and description. The count and the date have chaining
 * setters. The three display strings can be set one at a time or together through
 * setRiskStratificationData.
 */
package com.syrira.realgreen.database.model.feed;

import com.brisavio.models.EpochDate;

public class DailyStepsItemRecordData {

    private String colorKey;

    private String labelText;

    private String descriptionText;

    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int numberOfSteps;

    private EpochDate firstDayDate;

    private String trackerSource;

    private String sourceInfo;

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    /**
     * Returns this so it can be chained with setNumberOfSteps.
     */
    public DailyStepsItemRecordData setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
        return this;
    }

    public int getNumberOfSteps() {
        return numberOfSteps;
    }

    public DailyStepsItemRecordData setNumberOfSteps(int numberOfSteps) {
        this.numberOfSteps = numberOfSteps;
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

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    /**
     * Sets the colour key, label and description in one call, overwriting all three even if some
     * arguments are null.
     */
    public void setRiskStratificationData(String colorKey, String labelText, String descriptionText) {
        this.colorKey = colorKey;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }


}
