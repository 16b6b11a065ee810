/*
 * Weekly report item comparing average stress for the current and previous weeks. Its setters
 * return void.
 */
package com.brisavio.models.items;

public class StressIntensityByWeekReportItem extends WeeklyReportItem {
    /**
     * Both fields are boxed Double with package access, so classes in this package can reach them
     * directly. null is distinct from 0.0.
     */
    Double avgStressCurrentWeek;
    Double avgStressPreviousWeek;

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
}
