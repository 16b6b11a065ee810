/*
 * Extends the per-weekday stress entry with a boxed total call count whose setter returns this.
 */
package com.brisavio.models.reports;

public class WeekDayStressAvgStress extends WeekDayStress {
    private Long totalCalls;

    public Long getTotalCalls() {
        return totalCalls;
    }

    public WeekDayStressAvgStress setTotalCalls(Long totalCalls) {
        this.totalCalls = totalCalls;
        return this;
    }
}
