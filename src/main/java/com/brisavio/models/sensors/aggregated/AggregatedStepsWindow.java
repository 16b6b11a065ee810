/*
 * Records a step count for a time span bounded by two EpochDate values, plus a source type string.
 * The date and count setters return this for chaining, but setSourceType returns nothing.
 * numOfSteps, being an Integer, stays null until it is set.
 */
package com.brisavio.models.sensors.aggregated;

import com.brisavio.models.EpochDate;

public class AggregatedStepsWindow {

    private EpochDate startDate;

    private EpochDate endDate;

    private Integer numOfSteps;

    private String sourceType;

    public EpochDate getStartDate() {
        return startDate;
    }

    public AggregatedStepsWindow setStartDate(EpochDate startDate) {
        this.startDate = startDate;
        return this;
    }

    public EpochDate getEndDate() {
        return endDate;
    }

    public AggregatedStepsWindow setEndDate(EpochDate endDate) {
        this.endDate = endDate;
        return this;
    }

    public Integer getNumOfSteps() {
        return numOfSteps;
    }

    public AggregatedStepsWindow setNumOfSteps(Integer numOfSteps) {
        this.numOfSteps = numOfSteps;
        return this;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
