/*
 * An Item holding the EpochDate of a report week's first day, which the weekly report subclasses
 * extend.
 */
package com.brisavio.models.items;

import com.brisavio.models.EpochDate;
import com.brisavio.models.Item;

public class WeeklyReportItem extends Item {
    private EpochDate firstDayDate;

    public EpochDate getFirstDayDate() {
        return firstDayDate;
    }

    /**
     * This returns WeeklyReportItem, so chaining from a subclass instance loses the subclass type.
     */
    public WeeklyReportItem setFirstDayDate(EpochDate firstDayDate) {
        this.firstDayDate = firstDayDate;
        return this;
    }
}
