package com.brisavio.models.items;


public class WeeklyStressByGenderReportItem extends WeeklyReportItem {

    private Double male;
    private Double female;

    public Double getMale() {
        return male;
    }

    public void setMale(Double male) {
        this.male = male;
    }

    public Double getFemale() {
        return female;
    }

    public void setFemale(Double female) {
        this.female = female;
    }
}
