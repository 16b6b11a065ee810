/*
 * Keeps tracker records in Realm and sends tracker create, update and delete calls to the green
 * day remote service as RxJava Singles. generateRealmRecord builds a TrackerRecord with a
 * formatted date key, which hasPendingTrackers and getAllTrackersLocally later match on. Every
 * local method runs inside RealmTransaction.execute. The reads pass their result out through a
 * variable captured by the block, so the returned value depends on execute running the block
 * before it returns. forceSyncAllTrackers runs three uploaders together and reduces their results
 * to a single Boolean.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker

import android.content.Context
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository
import com.syrira.realgreen.tracker.service.gdt.service.TrackersMsUploader
import com.syrira.realgreen.tracker.service.gdt.service.TrackersUploader
import com.syrira.realgreen.tracker.service.steps.job.StepsUploader
import com.syrira.realgreen.tracker.tool.realminteraction.setTrackerData
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.Single
import io.realm.Realm
import org.joda.time.DateTime

class GreenDayTrackerDataRepository :
    GreenDayTrackerRepository {
    override fun generateRealmRecord(
        type: String?,
        trackerData: TrackerData?,
        id: String?,
        isTempId: Boolean,
        action: String,
        dateTime: DateTime
    ): TrackerRecord {
        val trackerRecord =
            TrackerRecord()
        // The date key is the only date field the queries below filter on, so records for the same
        // day share it.
        trackerRecord.dateKey =
            TrackerUtil.dateFormatted(
                dateTime
            )
        trackerRecord.id = id
        trackerRecord.isTempId = isTempId
        trackerRecord.type = type
        // If trackerData is null, the record keeps the default tracker fields of a new
        // TrackerRecord.
        trackerData?.let { trackerRecord.setTrackerData(it) }
        trackerRecord.apiCallType = action
        return trackerRecord
    }

    /**
     * Uses a plain insert, whereas editTrackerLocally uses copyToRealmOrUpdate.
     */
    override fun createTrackerLocally(record: TrackerRecord) {
        RealmTransaction.execute { realm: Realm ->
            realm.insert(record)
        }
    }

    override fun hasPendingTrackers(
        type: String,
        date: String
    ): Boolean {

        var hasPendingTrackers = false
        // Any stored record with this type and date key counts as pending, whatever its
        // apiCallType or temp flag.
        RealmTransaction.execute(Realm.Transaction { realm: Realm ->
            val result =
                realm.where(
                    TrackerRecord::class.java
                )

                    .equalTo(
                        "type",
                        type
                    )
                    .equalTo(
                        "dateKey",
                        date
                    )
                    .count()
            hasPendingTrackers = result > 0
        })
        return hasPendingTrackers
    }

    override fun editTrackerLocally(record: TrackerRecord) {
        // Realm's copyToRealmOrUpdate replaces the stored object that has the same primary key, or
        // adds the record if there is none.
        RealmTransaction.execute { realm: Realm ->
            realm.copyToRealmOrUpdate(
                record
            )
        }
    }

    override fun deleteTrackerLocally(record: TrackerRecord) {
        // The match is on type and id. All matching records are deleted, not just the first.
        RealmTransaction.execute(Realm.Transaction { realm: Realm ->
            val result =
                realm.where(
                    TrackerRecord::class.java
                )
                    .equalTo("type", record.type)
                    .equalTo("id", record.id)
                    .findAll()
            if (result.size > 0) {
                // Copies the stored temp-id flag onto the caller's record, so the caller can see
                // after deletion whether the stored copy had a temporary id. With no match, the
                // record keeps its own flag and nothing is deleted.
                record.isTempId = result[0]!!.isTempId
            }
            result.deleteAllFromRealm()
        })
    }

    override fun deleteTrackerLocally(type: String?, id: String?): Boolean  {
        var deleted = false
        RealmTransaction.execute(Realm.Transaction { realm: Realm ->
            val result =
                realm.where(
                    TrackerRecord::class.java
                )
                    .equalTo("type", type)
                    .equalTo("id", id)
                    .findAll()
             // Realm's deleteAllFromRealm returns false when the results are empty, so this
             // returns true only when at least one record was removed.
             deleted = result.deleteAllFromRealm()
        })
        return deleted
    }

    @Throws(RemoteException::class)
    override fun createTrackerRemotely(trackerRequest: TrackerRequest): Single<GdtResponse> {
        // Each remote method gets its service from the ServiceFactory singleton. The cast throws
        // if the factory returns another type.
        val greenDayService =
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        return  greenDayService
            .createTracker(trackerRequest).map { it }

    }

    override fun editTrackerRemotelly(trackerRequest: TrackerRequest): Single<GdtResponse> {
        val greenDayService =
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        return greenDayService
            .updateTracker(
                trackerRequest.trackerData!!.id,
                trackerRequest
            )
    }

    override fun deleteTrackerRemotely(id: String): Single<GdtResponse> {
        val greenDayService =
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        return greenDayService
            .deleteTracker(id)
    }

    override fun forceSyncAllTrackers(context: Context?): Single<Boolean> {
        // Builds new uploader and repository instances on every call.
        val observables = listOf(
            StepsUploader().uploadAsSingle(),
            TrackersUploader(
                GreenDayTrackerDataRepository(),
                LogEntriesDataRepository()
            ).uploadAsSingle(),
            TrackersMsUploader(GreenDayTrackerMsDataRepository()).uploadAsSingle()
        )
        // zip emits only after all three Singles succeed, and it errors if any of them errors. For
        // results true, false, true, the combined result is false.
        return Single.zip(observables) { t: Array<Any> ->
            // Get result of each Observable and combine with &&
            t.all { it as Boolean }
        }
    }

    override fun getAllTrackersLocally(date: String?): List<TrackerRecord> {
        var trackerRecords: List<TrackerRecord> = emptyList()
        RealmTransaction.execute(Realm.Transaction { realm: Realm ->
            var query =
                realm.where(
                    TrackerRecord::class.java
                )
            // With a null date no filter is added, so every stored tracker record is returned.
            date?.let {
                query = query.equalTo("dateKey", date)
            }
            trackerRecords =
                realm.copyFromRealm(query.findAll())
        })
        return trackerRecords
    }



}
