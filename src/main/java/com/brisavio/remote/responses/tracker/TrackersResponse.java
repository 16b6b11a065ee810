/*
 * Holds a list of tracker data entries; setTrackers returns this so it can be chained right after
 * construction.
 */
package com.brisavio.remote.responses.tracker;

import com.brisavio.models.trackerdata.TrackerData;

import java.util.List;

public class TrackersResponse {
    private List<TrackerData> trackers;

    public List<TrackerData> getTrackers() {
        return trackers;
    }

    public TrackersResponse setTrackers(List<TrackerData> trackers) {
        this.trackers = trackers;
        return this;
    }
}
