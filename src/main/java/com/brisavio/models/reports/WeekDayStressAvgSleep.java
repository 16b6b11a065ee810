/*
 * Extends the per-weekday stress entry with a whole number of sleep hours.
 */
package com.brisavio.models.reports;

public class WeekDayStressAvgSleep extends WeekDayStress {
    int sleepHours;

    public int getSleepHours() {
        return sleepHours;
    }

    public void setSleepHours(int sleepHours) {
        this.sleepHours = sleepHours;
    }
}
