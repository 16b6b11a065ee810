/*
 * Weekly report item holding a map from string keys to integer values. The map is stored by
 * reference and returned as is.
 */
package com.brisavio.models.items;

import java.util.Map;

public class TopDriversWeeklyReportItem extends WeeklyReportItem{

    private Map<String,Integer> drivers;

    public Map<String, Integer> getDrivers() {
        return drivers;
    }

    public TopDriversWeeklyReportItem setDrivers(Map<String, Integer> drivers) {
        this.drivers = drivers;
        return this;
    }
}
