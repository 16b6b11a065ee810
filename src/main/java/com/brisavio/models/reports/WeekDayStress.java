/*
 * Pairs a day-of-week number with an average stress value. setDayOfWeek returns this for chaining,
 * while setAvgStress returns nothing.
 */
package com.brisavio.models.reports;

public class WeekDayStress {
    private int dayOfWeek;
    private double avgStress;

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public WeekDayStress setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        return this;
    }

    public double getAvgStress() {
        return avgStress;
    }

    public void setAvgStress(double avgStress) {
        this.avgStress = avgStress;
    }
}
