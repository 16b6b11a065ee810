/*
 * Weekly report item naming one day of focus, with per-day average stress entries and a list of
 * contact relationships. Setters chain and keep lists by reference.
 */
package com.brisavio.models.items;

import com.brisavio.models.reports.Relationship;
import com.brisavio.models.reports.WeekDayStressAvgStress;

import java.util.List;

public class MostStressedDayWeeklyReportItem extends WeeklyReportItem{

    /**
     * A primitive int that defaults to 0. The code sets no range and doesn't link it to any entry
     * of days.
     */
    private int dayOfFocus;
    /**
     * Stored by reference. getDays returns the same list, or null if it was never set.
     */
    private List<WeekDayStressAvgStress> days;
    /**
     * Relationship entries for contacts, stored by reference like days.
     */
    private List<Relationship> contactNumbers;

    public int getDayOfFocus() {
        return dayOfFocus;
    }

    public MostStressedDayWeeklyReportItem setDayOfFocus(int dayOfFocus) {
        this.dayOfFocus = dayOfFocus;
        return this;
    }

    public List<WeekDayStressAvgStress> getDays() {
        return days;
    }

    public MostStressedDayWeeklyReportItem setDays(List<WeekDayStressAvgStress> days) {
        this.days = days;
        return this;
    }

    public List<Relationship> getContactNumbers() {
        return contactNumbers;
    }

    public MostStressedDayWeeklyReportItem setContactNumbers(List<Relationship> contactNumbers) {
        this.contactNumbers = contactNumbers;
        return this;
    }
}
