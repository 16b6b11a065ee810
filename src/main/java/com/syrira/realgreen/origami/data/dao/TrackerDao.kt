/*
 * Stores tracker entries in Realm through the Monarchy instance held as `database`, as two record
 * kinds: TrackerRecord rows tagged with a PUT, POST or DELETE call type, and TrackerMsRecord rows
 * keyed by an external id. The put, post and delete methods build records through the two generate
 * helpers and write them in transactions, so hasPendingTrackers and the pending getters can find
 * them. The instance getters return detached copies filtered by date key, while the companion
 * functions return live results bound to a caller's Realm. `database` must hold a Monarchy before
 * any call, which trackerModel sets.
 */
package com.syrira.realgreen.origami.data.dao

import com.brisavio.models.tracker.Tracker
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import com.syrira.realgreen.tracker.tool.realminteraction.setTracker
import com.syrira.realgreen.tracker.tool.realminteraction.setTrackerData
import io.realm.Realm
import org.joda.time.DateTime
import java.util.UUID

class TrackerDao : BaseDao() {
    /**
     * Builds an unmanaged TrackerMsRecord whose date is stored in string form, so queries can
     * match it against date-key strings; tracker fields are copied only when a tracker is given.
     */
    private fun generateTrackerMsRecord(id: String?, extId: String, dateTime: DateTime, type: String?, tracker: Tracker?): TrackerMsRecord {
        val trackerRecord = TrackerMsRecord()
        trackerRecord.id = id
        trackerRecord.extId = extId
        trackerRecord.dateKey = dateTime.toTrackerDateString()
        trackerRecord.type = type
        tracker?.let { trackerRecord.setTracker(it) }
        return trackerRecord
    }

    /**
     * A null id means the entry has no server id yet, so a random UUID is used and isTempId is set
     * true. For example, id null gives a fresh UUID with isTempId true, while id "a1" keeps "a1"
     * with isTempId false.
     */
    private fun generateTrackerRecord(id: String?, dateTime: DateTime, type: String?, trackerData: TrackerData?, action: String?): TrackerRecord {
        val trackerRecord = TrackerRecord()
        trackerRecord.id = id ?: UUID.randomUUID().toString()
        trackerRecord.dateKey = dateTime.toTrackerDateString()
        trackerRecord.type = type
        trackerData?.let { trackerRecord.setTrackerData(it) }
        trackerRecord.isTempId = id == null
        trackerRecord.apiCallType = action
        return trackerRecord
    }

    fun putTrackerMs(id: String?, extId: String, dateTime: DateTime, type: String?, tracker: Tracker?) {
        // Written asynchronously, so the record may not be stored yet when this method returns.
        database.writeAsync { realm ->
            realm.insertOrUpdate(generateTrackerMsRecord(id, extId, dateTime, type, tracker))
        }
    }

    /**
     * Replaces any stored records with the same id and type by one PUT record, in a single
     * synchronous transaction, and returns that record's id.
     */
    fun putTrackerAndGetId(trackerData: TrackerData): String {
        var trackerRecord: TrackerRecord? = null
        database.doWithRealm { blockRealm -> blockRealm.executeTransaction { realm ->
            val id = trackerData.id
            // Throws if the date key cannot be parsed, which aborts the transaction before
            // anything is written.
            val dateTime = trackerData.dateKey.toTrackerDate()!!
            val type = trackerData.type
            trackerRecord = generateTrackerRecord(id, dateTime, type, trackerData, ApiCallTypes.PUT.name)
            val results = realm.where(TrackerRecord::class.java)
                .equalTo(TrackerRecord.ID_KEY, trackerRecord!!.id)
                .equalTo(TrackerRecord.TYPE_KEY, trackerRecord!!.type)
                .findAll()
            // A temporary id stays temporary: if the stored row had isTempId true, the PUT record
            // keeps that flag even though trackerData supplied an id.
            if (results.size > 0) {
                trackerRecord!!.isTempId = results[0]!!.isTempId
            }
            // Old matches are deleted before the insert, so one row remains per id and type.
            results.deleteAllFromRealm()
            realm.insertOrUpdate(trackerRecord)
        } }
        // Reads the var that was set inside the transaction, which has finished running by this
        // point.
        return trackerRecord?.id ?: ""
    }

    /**
     * Unlike the PUT path, no existing rows are looked up or removed; the POST record is simply
     * inserted, and isTempId depends only on whether trackerData had an id.
     */
    fun postTrackerAndGetId(trackerData: TrackerData): String {
        var trackerRecord: TrackerRecord? = null
        database.doWithRealm { blockRealm -> blockRealm.executeTransaction { realm ->
            val id = trackerData.id
            val dateTime = trackerData.dateKey.toTrackerDate()!!
            val type = trackerData.type
            trackerRecord = generateTrackerRecord(id, dateTime, type, trackerData, ApiCallTypes.POST.name)
            realm.insertOrUpdate(trackerRecord)
        } }
        return trackerRecord?.id ?: ""
    }

    /**
     * With keepDeleteRecord false, stored rows for this id and type are removed, and a DELETE
     * record is written only if none existed. With true, a DELETE record is written either way.
     */
    fun deleteTracker(id: String, trackerType: String, keepDeleteRecord: Boolean = false) {
        database.doWithRealm { blockRealm ->
            blockRealm.executeTransaction { realm ->
                val results = realm.where(TrackerRecord::class.java)
                    .equalTo(TrackerRecord.ID_KEY, id)
                    .equalTo(TrackerRecord.TYPE_KEY, trackerType)
                    .findAll()

                // Nothing stored locally, or the caller's delete failed at the server: keep a
                // DELETE record to be sent later
                if (!results.deleteAllFromRealm() || keepDeleteRecord) {
                    val dateTime = DateTime.now()
                    // No stored record is kept to take a date from, so the DELETE record is dated
                    // now and carries no tracker data.
                    val record = generateTrackerRecord(id, dateTime, trackerType, null, ApiCallTypes.DELETE.name)
                    realm.insertOrUpdate(record)
                }
            }
        }
    }

    /**
     * fetchAllCopiedSync returns unmanaged copies, so the list stays usable after the Realm
     * closes; getAllTrackers below works the same way.
     */
    fun getAllTrackersMs(date: String? = null): List<TrackerMsRecord> = database.fetchAllCopiedSync<TrackerMsRecord> { realm ->
        val query = realm.where(TrackerMsRecord::class.java)
        // A null date returns every record; otherwise only records whose date key equals the
        // string exactly.
        if (date == null) query else query.equalTo(TrackerMsRecord.DATE_KEY, date)
    }

    fun getAllTrackers(date: String? = null): List<TrackerRecord> = database.fetchAllCopiedSync<TrackerRecord> { realm ->
        val query = realm.where(TrackerRecord::class.java)
        if (date == null) query else query.equalTo(TrackerRecord.DATE_KEY, date)
    }

    /**
     * Matches by external id and type, not by id; nothing is written when no row matches.
     */
    fun deleteTrackerMsRecord(extId: String, trackerType: String) {
        database.doWithRealm { blockRealm ->
            blockRealm.executeTransaction { realm ->
                val results = realm.where(TrackerMsRecord::class.java)
                    .equalTo(TrackerMsRecord.EXT_ID_KEY, extId)
                    .equalTo(TrackerMsRecord.TYPE_KEY, trackerType)
                    .findAll()

                results.deleteAllFromRealm()
            }
        }
    }

    /**
     * Counts both record kinds matching the type and date string within one transaction.
     */
    fun hasPendingTrackers(type: String, date: String): Boolean {
        var anyPendingTrackers = false
        var anyPendingTrackersMs = false
        database.doWithRealm { blockRealm ->
            blockRealm.executeTransaction { realm ->
                anyPendingTrackers = realm.where(TrackerRecord::class.java)
                    .equalTo(TrackerRecord.TYPE_KEY, type)
                    .equalTo(TrackerRecord.DATE_KEY, date)
                    .count() > 0

                anyPendingTrackersMs = realm.where(TrackerMsRecord::class.java)
                    .equalTo(TrackerMsRecord.TYPE_KEY, type)
                    .equalTo(TrackerMsRecord.DATE_KEY, date)
                    .count() > 0
            }
        }
        // True when either record kind exists for this type and date.
        return anyPendingTrackers || anyPendingTrackersMs
    }

    /**
     * Unlike the instance getters, these need an open Realm from the caller and return live
     * results tied to it, usable only while that Realm is open and on its thread.
     */
    companion object {
        fun getPendingTrackers(realm: Realm, dateKey: String?): List<TrackerRecord> {
            return realm.where(TrackerRecord::class.java)
                .equalTo(TrackerRecord.DATE_KEY, dateKey)
                .findAll()
        }

        fun getPendingMsTrackers(realm: Realm, dateKey: String?): List<TrackerMsRecord> {
            return realm.where(TrackerMsRecord::class.java)
                .equalTo(TrackerMsRecord.DATE_KEY, dateKey)
                .findAll()
        }
    }
}
