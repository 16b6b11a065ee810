/*
 * Holds a week-based stress item: a first-day date, an int day in focus, the per-weekday stress
 * averages and a list of relationships. The date, list and relationship setters return the
 * instance for chaining.
 */
package com.syrira.realgreen.database.model.feed;

import com.brisavio.models.EpochDate;
import com.brisavio.models.reports.Relationship;
import com.brisavio.models.reports.WeekDayStressAvgStress;

import java.util.List;

public class MostStressedDayItemRecordData {

    /**
     * A primitive int that defaults to 0. The setter does not check its range.
     */
    private int dayInFocus;

    private EpochDate firstDayDate;

    private List<WeekDayStressAvgStress> weekDaysStressIntensity;

    private List<Relationship> contactNumbers;

    public int getDayInFocus() {
        return dayInFocus;
    }

    public void setDayInFocus(int dayInFocus) {
        this.dayInFocus = dayInFocus;
    }

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    /**
     * Returns this, so the date, the weekday list and the relationships can be set in one chained
     * expression.
     */
    public MostStressedDayItemRecordData setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
        return this;
    }

    public List<WeekDayStressAvgStress> getWeekDaysStressIntensity() {
        return weekDaysStressIntensity;
    }

    public MostStressedDayItemRecordData setWeekDaysStressIntensity(List<WeekDayStressAvgStress> weekDaysStressIntensity) {
        this.weekDaysStressIntensity = weekDaysStressIntensity;
        return this;
    }

    public List<Relationship> getContactNumbers() {
        return contactNumbers;
    }

    /**
     * Stores the given list reference directly, so later changes to that list show through the
     * getter.
     */
    public MostStressedDayItemRecordData setContactNumbers(List<Relationship> contactNumbers) {
        this.contactNumbers = contactNumbers;
        return this;
    }
}
