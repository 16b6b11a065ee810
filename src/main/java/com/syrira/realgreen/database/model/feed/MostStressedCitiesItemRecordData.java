/*
 * Pairs a start date with a list of cities, each given as a string and a float, for a feed item.
 */
package com.syrira.realgreen.database.model.feed;

import android.util.Pair;

import java.util.Date;
import java.util.List;

public class MostStressedCitiesItemRecordData {

    private Date firstDayDate;

    /**
     * Each Android Pair holds a string in first and a Float in second. The list reference is
     * stored as passed.
     */
    private List<Pair<String, Float>> cities;

    public Date getFirstDayDate() {
        return firstDayDate;
    }

    public void setFirstDayDate(Date firstDayDate) {
        this.firstDayDate = firstDayDate;
    }

    public List<Pair<String, Float>> getCities() {
        return cities;
    }

    public void setCities(List<Pair<String, Float>> cities) {
        this.cities = cities;
    }
}
