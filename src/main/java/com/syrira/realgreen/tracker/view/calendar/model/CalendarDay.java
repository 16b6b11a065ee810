package com.syrira.realgreen.tracker.view.calendar.model;

/**
 * One day of a calendar month and its state from the DateStateDefiner: 0 available,
 * 1 unavailable, 2 today, 4 selected, 8 today and selected.
 */
public class CalendarDay {

    public static final int DEFAULT = 0;
    public static final int UNAVAILABLE = 1;
    public static final int TODAY = 2;
    public static final int SELECTED = 4;
    public static final int TODAY_SELECTED = 8;

    /**
     * The states drawn as the selected day.
     */
    public static final int[] SELECTED_STATES = {SELECTED, TODAY_SELECTED};

    private final int day;
    private int state;

    public CalendarDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelected() {
        return state == SELECTED || state == TODAY_SELECTED;
    }
}
