/*
 * A weekly report item that adds a list of Integer sleep-hour values to the inherited first-day
 * date.
 */
package com.brisavio.models.items;

import java.util.List;

public class WeeklySleepPatternReportItem extends WeeklyReportItem {
    /**
     * The field is package-private, so code in the same package can read or replace it without the
     * accessors.
     */
    List<Integer> weeklySleepHours;

    public List<Integer> getWeeklySleepHours() {
        return weeklySleepHours;
    }

    public void setWeeklySleepHours(List<Integer> weeklySleepHours) {
        this.weeklySleepHours = weeklySleepHours;
    }
}
