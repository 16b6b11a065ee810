/*
 * Result of one age calculation: when it ran, the computed real age, the calendar age and the
 * gender it was run for.
 */
package com.syrira.realage.models;

public class Calculation {
    /**
     * A long with no unit conversion here; the caller decides what time unit it holds.
     */
    private long DateOfRun;
    private double RealAge;
    private double CalendarAge;
    private GENDER Gender;

    public long getDateOfRun() {
        return DateOfRun;
    }

    public void setDateOfRun(long dateOfRun) {
        DateOfRun = dateOfRun;
    }

    public double getRealAge() {
        return RealAge;
    }

    public void setRealAge(double realAge) {
        RealAge = realAge;
    }

    public double getCalendarAge() {
        return CalendarAge;
    }

    public void setCalendarAge(double calendarAge) {
        CalendarAge = calendarAge;
    }

    public GENDER getGender() {
        return Gender;
    }

    public void setGender(GENDER gender) {
        Gender = gender;
    }

    public enum GENDER {
        Male,
        Female
    }
}
