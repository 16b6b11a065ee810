/*
 * Keeps the average stress for the previous and the current week, plus the date of the first day,
 * for a feed item.
 */
package com.syrira.realgreen.database.model.feed;

import com.brisavio.models.EpochDate;

public class StressIntensityByWeekRecordData {

    /**
     * Boxed Double fields, so each reads null until it is set. They are package-private, so
     * classes in this package can read them without the getters.
     */
    Double avgStressPreviousWeek;
    Double avgStressCurrentWeek;
    private EpochDate firstDayDate;

    public Double getAvgStressPreviousWeek() {
        return avgStressPreviousWeek;
    }

    public void setAvgStressPreviousWeek(Double avgStressPreviousWeek) {
        this.avgStressPreviousWeek = avgStressPreviousWeek;
    }

    public Double getAvgStressCurrentWeek() {
        return avgStressCurrentWeek;
    }

    public void setAvgStressCurrentWeek(Double avgStressCurrentWeek) {
        this.avgStressCurrentWeek = avgStressCurrentWeek;
    }

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    public void setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
    }

}
