/*
 * Stores and reads sleep tracker entries. createTrack and editTrack return the remote GreenDay
 * calls, saveToLocalDB writes a record through a Realm transaction, and getTrackerFromLocalDB
 * queries today's records of one type. The query uses a Realm instance that is opened lazily and
 * held in a field until close() releases it, so callers should call close() when done.
 */
package com.syrira.realgreen.repository.sleep;

import com.brisavio.models.EpochDate;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.TrackerRequest;
import com.brisavio.remote.responses.GdtResponse;
import com.brisavio.remote.services.GreenDayService;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SleepDataRepository implements SleepRepository {
    /**
     * Opened on the first query and reused afterwards. Realm instances are bound to the thread
     * that opened them, so queries and close() belong on that thread.
     */
    private Realm realm;

    @Override
    public void close() {
        if (realm != null) {
            realm.close();
            // Nulling the field lets a later query open a fresh instance.
            realm = null;
        }
    }

    @Override
    public Single<GdtResponse> createTrack(TrackerRequest request) {
        GreenDayService greenDayService = (GreenDayService) ServiceFactory
                .getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY);

        return greenDayService.createTracker(request);
    }

    @Override
    public void saveToLocalDB(final TrackerRecord trackerRecord) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts the record, or replaces the stored one with the same primary key.
                realm.copyToRealmOrUpdate(trackerRecord);
            }
        });
    }

    @Override
    public List<TrackerRecord> getTrackerFromLocalDB(String type) {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        RealmResults<TrackerRecord> trackerRecords;
        EpochDate date = new EpochDate(DateTime.now()
                .withTime(0, 0, 0, 0).getMillis(),
                DateTimeZone.forTimeZone(TimeZone.getDefault()).getID());
        DateTime dateTime = DateTime.now();
        // Matches on the type plus the day, month and year fields of the current time in the
        // device's default zone.
        RealmQuery<TrackerRecord> realmQuery = realm.where(TrackerRecord.class)
                .equalTo("type", type).equalTo("day", dateTime.getDayOfMonth())
                .equalTo("month", dateTime.getMonthOfYear())
                .equalTo("year", dateTime.getYear());

        trackerRecords = realmQuery.findAll();
        // Returns unmanaged copies, so the list stays readable after close().
        return realm.copyFromRealm(trackerRecords);
    }

    @Override
    public Single<GdtResponse> editTrack(String id, TrackerRequest request) {
        GreenDayService greenDayService = (GreenDayService) ServiceFactory
                .getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY);

        return greenDayService.updateTracker(id, request);
    }
}
