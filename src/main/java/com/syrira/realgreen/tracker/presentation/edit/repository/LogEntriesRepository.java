/*
 * Contract for deleting tracker entries on the server or in local storage, and for storing a
 * record locally.
 */
package com.syrira.realgreen.tracker.presentation.edit.repository;

import com.brisavio.remote.responses.GdtResponse;
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord;

import io.reactivex.Single;

public interface LogEntriesRepository {

    Single<GdtResponse> deleteTracker(String trackerId);
    boolean deleteTracker(String type, String trackerId);
    void addDeleteItemLocally(TrackerRecord deleteItem);
}
