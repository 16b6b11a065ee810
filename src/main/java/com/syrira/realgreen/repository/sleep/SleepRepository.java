/*
 * Contract for sleep tracker data: remote create and edit calls as Single, a local save and
 * same-day lookup, and close() to release the local database resources held for lookups.
 */
package com.syrira.realgreen.repository.sleep;

import com.brisavio.remote.requests.TrackerRequest;
import com.brisavio.remote.responses.GdtResponse;
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord;

import io.reactivex.Single;

import java.util.List;

public interface SleepRepository {
    void close();

    Single<GdtResponse> createTrack(TrackerRequest request);

    void saveToLocalDB(final TrackerRecord trackerRecord);

    List<TrackerRecord> getTrackerFromLocalDB(String type);

    Single<GdtResponse> editTrack(String id, TrackerRequest request);
}
