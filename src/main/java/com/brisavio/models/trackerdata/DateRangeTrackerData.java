/*
 * Tracker entry that covers a span between two EpochDate values. Both start null and are set
 * separately, and the setters accept any pair in either order.
 */
package com.brisavio.models.trackerdata;

import com.brisavio.models.EpochDate;

public class DateRangeTrackerData extends TrackerData {

    private EpochDate from;
    private EpochDate to;

    public DateRangeTrackerData() {
    }

    public EpochDate getFrom() {
        return from;
    }

    public void setFrom(EpochDate from) {
        this.from = from;
    }

    public EpochDate getTo() {
        return to;
    }

    public void setTo(EpochDate to) {
        this.to = to;
    }
}
