/*
 * Pairs a first-day date with a map from strings to integer counts for a weekly item. Both setters
 * chain.
 */
package com.syrira.realgreen.database.model.weekly;

import com.brisavio.models.EpochDate;

import java.util.Map;

public class TopWeeklyDriversItemRecordData {

    private EpochDate firstDayDate;

    /**
     * Stored as passed, so the map's iteration order is whatever the supplied Map gives.
     */
    private Map<String, Integer> drivers;

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    public TopWeeklyDriversItemRecordData setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
        return this;
    }

    public Map<String, Integer> getDrivers() {
        return drivers;
    }

    public TopWeeklyDriversItemRecordData setDrivers(Map<String, Integer> drivers) {
        this.drivers = drivers;
        return this;
    }
}
