/*
 * Records one day of the week, its average stress and a first-day date for a weekly historical
 * item.
 */
package com.syrira.realgreen.database.model.weekly;

import com.brisavio.models.EpochDate;

public class WeeklyMostStressedDayHistoricalItemRecordData {

    /**
     * Package-private fields. The int defaults to 0, and the boxed Double and the date default to
     * null.
     */
    int dayOfWeek;

    Double avgStress;

    EpochDate firstDayDate;

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Double getAvgStress() {
        return avgStress;
    }

    public void setAvgStress(Double avgStress) {
        this.avgStress = avgStress;
    }

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    public void setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
    }
}
