/*
 * Pairs a first-day date with a per-weekday list of sleep and stress averages for a weekly item.
 */
package com.syrira.realgreen.database.model.weekly;

import com.brisavio.models.EpochDate;
import com.brisavio.models.reports.WeekDayStressAvgSleep;

import java.util.List;

public class WeeklySleepAndStressItemRecordData {

    private EpochDate firstDayDate;

    /**
     * The list reference is kept as given, without a copy.
     */
    private List<WeekDayStressAvgSleep> days;

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    public void setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
    }

    public List<WeekDayStressAvgSleep> getDays() {
        return days;
    }

    public void setDays(List<WeekDayStressAvgSleep> days) {
        this.days = days;
    }

}
