/*
 * Deletes tracker entries either on the server through the GreenDay service or in the local Realm
 * database, and inserts records into Realm.
 */
package com.syrira.realgreen.tracker.presentation.edit.repository;

import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.GdtResponse;
import com.brisavio.remote.services.GreenDayService;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

public class LogEntriesDataRepository implements LogEntriesRepository {

    @Override
    public Single<GdtResponse> deleteTracker(String trackerId) {
        // A service is created on each call, and the returned Single does nothing until it is
        // subscribed.
        GreenDayService serviceInterface = (GreenDayService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY);
        return serviceInterface.deleteTracker(trackerId);
    }

    @Override
    public boolean deleteTracker(String type, String trackerId) {
        // A one-element array lets the anonymous transaction write the result, because captured
        // locals must be effectively final.
        final boolean[] realmActionResult = {false};
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only records matching both type and id are removed; the result is the boolean
                // from deleteAllFromRealm.
                RealmResults<TrackerRecord> results = realm.where(TrackerRecord.class).equalTo("type", type).equalTo("id", trackerId).findAll();
                realmActionResult[0] = results.deleteAllFromRealm();
            }
        });
        return realmActionResult[0];
    }

    @Override
    public void addDeleteItemLocally(TrackerRecord deleteItem) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // insert writes the record without returning a managed copy.
                realm.insert(deleteItem);
            }
        });
    }
}
