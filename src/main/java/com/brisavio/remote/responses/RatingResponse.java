/*
 * Pairs an EpochDate with tracker data. The field is declared as the base type TrackerData, so a
 * concrete subclass appears only where an adapter such as TrackerDataDeserializer picks one.
 */
package com.brisavio.remote.responses;

import com.brisavio.models.EpochDate;
import com.brisavio.models.trackerdata.TrackerData;

public class RatingResponse {

    private EpochDate date;
    private TrackerData trackerData;

    public EpochDate getDate() {
        return date;
    }

    public void setDate(final EpochDate date) {
        this.date = date;
    }

    public TrackerData getTrackerData() {
        return trackerData;
    }

    public void setTrackerData(final TrackerData trackerData) {
        this.trackerData = trackerData;
    }
}
