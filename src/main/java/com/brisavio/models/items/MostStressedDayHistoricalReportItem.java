package com.brisavio.models.items;


public class MostStressedDayHistoricalReportItem extends WeeklyReportItem {

    private int dayOfWeek;
    private Double avgStress;

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Double getAvgStress() {
        return avgStress;
    }

    public void setAvgStress(Double avgStress) {
        this.avgStress = avgStress;
    }
}
