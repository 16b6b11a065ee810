/*
 * Pairs a first-day date with a list of per-weekday sleep and stress averages for a feed item.
 * Both fields are null until set.
 */
package com.syrira.realgreen.database.model.feed;

import com.brisavio.models.EpochDate;
import com.brisavio.models.reports.WeekDayStressAvgSleep;

import java.util.List;

public class SleepPatternItemRecordData {

    private EpochDate firstDayDate;

    /**
     * Holds the list reference exactly as passed. An empty list and null both remain as given.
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
