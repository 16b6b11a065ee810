package com.syrira.realgreen.database.model.weekly;

import com.brisavio.models.EpochDate;

/**
 * Stored data of the weekly stress by gender report: the week's first day and the average stress
 * of men and of women.
 */
public class WeeklyStressByGenderItemRecordData {

    private EpochDate firstDayDate;

    private Double male;

    private Double female;

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    public WeeklyStressByGenderItemRecordData setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
        return this;
    }

    public Double getMale() {
        return male;
    }

    public WeeklyStressByGenderItemRecordData setMale(Double male) {
        this.male = male;
        return this;
    }

    public Double getFemale() {
        return female;
    }

    public WeeklyStressByGenderItemRecordData setFemale(Double female) {
        this.female = female;
        return this;
    }
}
