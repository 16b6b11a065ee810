/*
 * One day's step count for a user, with its tracker source and a display color key, label and
 * description. Some setters chain and others return void.
 */
package com.brisavio.models.items;

import com.brisavio.models.EpochDate;
import com.brisavio.models.Item;

public class DailyStepsItem extends Item {

    /**
     * A primitive int, so 0 when never set.
     */
    private int numberOfSteps;
    private String trackerSource;
    private String sourceInfo;
    private String colorKey;
    private String labelText;
    private String descriptionText;
    private EpochDate firstDayDate;

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    public DailyStepsItem setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
        return this;
    }

    public int getNumberOfSteps() {
        return numberOfSteps;
    }

    public DailyStepsItem setNumberOfSteps(int numberOfSteps) {
        this.numberOfSteps = numberOfSteps;
        return this;
    }

    public String getTrackerSource() {
        return trackerSource;
    }

    /**
     * Returns void, unlike setNumberOfSteps and setFirstDayDate, so it ends a chain.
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
     * Sets the three display fields in one call. They have no separate setters, so they change
     * only together. Passing null for one of them clears it.
     */
    public void setRiskStratificationData(String colorKey, String labelText, String descriptionText) {
        this.colorKey = colorKey;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }
}
