/*
 * Keeps tracker records in a local Realm store and exchanges them with a remote tracker service.
 * Every local method runs its work in a Realm.Transaction passed to RealmTransaction.execute.
 * Records are built by generateRealmRecord and then handed to the create, edit or delete methods.
 * Every remote method gets a TrackerService from ServiceFactory and returns an RxJava Single for
 * the caller to subscribe to.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker

import com.brisavio.models.tracker.Tracker
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerIdRequest
import com.brisavio.remote.requests.Trackers
import com.brisavio.remote.responses.tracker.TrackersIdResponse
import com.brisavio.remote.responses.tracker.TrackersResponse
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord
import com.syrira.realgreen.tracker.tool.realminteraction.setTracker
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.Single
import io.realm.Realm
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.Response

class GreenDayTrackerMsDataRepository : GreenDayTrackerMsRepository {
    /**
     * Builds an unmanaged record without saving it. dateKey comes from TrackerUtil.dateFormatted,
     * which is the same key that hasPendingTrackers and getAllTrackersLocally match on. The action
     * parameter is not read here.
     */
    override fun generateRealmRecord(
            type: String?, tracker: Tracker?, id: String?,
            extId: String, action: String, dateTime: DateTime
    ): TrackerMsRecord {
        val realmTracker = TrackerMsRecord().apply {
            dateKey = TrackerUtil.dateFormatted(dateTime)
            this.id = id
            this.extId = extId
            this.type = type
            // Tracker fields are applied only when a tracker is given, so a null tracker leaves
            // them at their defaults.
            tracker?.let { setTracker(it) }

        }
        return realmTracker
    }

    /**
     * insert adds the record without returning a managed copy, so the caller's object stays
     * unmanaged. edit uses copyToRealmOrUpdate instead.
     */
    override fun createTrackerLocally(record: TrackerMsRecord) {
        RealmTransaction.execute(Realm.Transaction { realm -> realm.insert(record) })
    }

    /**
     * The count is written into value inside the transaction lambda. The method returns whatever
     * value holds once execute has returned.
     */
    override fun hasPendingTrackers(type: String, date: String): Boolean {
        var value = false
        RealmTransaction.execute(Realm.Transaction {
            val numberOfPendingTrackers = it.where(TrackerMsRecord::class.java)
                    .equalTo("type", type)
                    .equalTo("dateKey", date)
                    .count()
            value = numberOfPendingTrackers > 0
        })
        return value
    }

    override fun editTrackerLocally(record: TrackerMsRecord) {
        RealmTransaction.execute(Realm.Transaction {
            it.copyToRealmOrUpdate(record)
        })
    }

    override fun deleteTrackerLocally(record: TrackerMsRecord) {
        RealmTransaction.execute(Realm.Transaction {
            // The match is always limited to the record's type. For example, a record with a null
            // id and extId "a" deletes every stored record of that type whose extId is "a".
            val trackerRecords = it.where(
                    TrackerMsRecord::class.java
            ).equalTo("type", record.type)

            // Records without a server id are matched by their external id
            (if (record.id == null) {
                trackerRecords.equalTo("extId", record.extId)
            } else {
                trackerRecords.equalTo("id", record.id)
            }).findAll().deleteAllFromRealm()
        })
    }

    /**
     * The service accepts a list, so the single tracker is wrapped in a one-element list.
     */
    override fun createOrUpdateTrackerRemotelly(tracker: Tracker): Single<TrackersIdResponse> {
        return (ServiceFactory.getInstance().createService(
                ServiceFactory.ServiceType.TRACKER
        ) as TrackerService).createOrUpdateTrackers(
                listOf(tracker)
        )
    }

    override fun getTrackersRemotely(date: String): Single<TrackersResponse> {
        return (ServiceFactory.getInstance().createService(
                ServiceFactory.ServiceType.TRACKER
        ) as TrackerService).getTrackers(date)
    }

    /**
     * A null date skips the dateKey filter and returns every stored record.
     */
    override fun getAllTrackersLocally(date: String?): List<TrackerMsRecord> {
        var list = listOf<TrackerMsRecord>()
        RealmTransaction.execute(Realm.Transaction {
            val trackerRecord = it.where(TrackerMsRecord::class.java).let { trackerRecords ->
                if (date != null) {
                    trackerRecords.equalTo("dateKey", date)
                } else {
                    trackerRecords
                }
            }
            // copyFromRealm detaches the results, so the list can still be used after the
            // transaction ends.
            list = it.copyFromRealm(trackerRecord.findAll())
        })
        return list
    }


    override fun deleteTrackerRemotelly(id: String?, extId: String?): Single<Response<ResponseBody>> {
        val service =
                ServiceFactory
                        .getInstance()
                        .createService(
                                ServiceFactory.ServiceType.TRACKER
                        ) as TrackerService

        // A request is built from whichever of id and extId is present. Either one may be null.
        val trackerIdRequest = TrackerIdRequest(
                id,
                extId
        )
        // deleteTrackerById returns a plain Response rather than a Single, so it is wrapped
        // through RxWrapperUtil to match the declared return type.
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteTransaction<Response<ResponseBody>> {
            override fun onRemoteCall(): Response<ResponseBody> {
                return service.deleteTrackerById(Trackers(listOf(trackerIdRequest)))
            }
        })
    }

}
