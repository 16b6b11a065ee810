/*
 * Reads and writes tracker history in Realm through Monarchy, with records selected by tracker
 * type name and dateKey. The three getters return live lists that update when the data changes.
 * Each getter maps records to TrackerItem or TrackerDaily and drops records without a dateKey.
 * Saving first clears the matching old records in a blocking transaction, then writes the new ones
 * asynchronously. Medication groups are wiped completely, while other types are cleared only for
 * the dates present in the response.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.DailyTrackerResponse
import com.brisavio.models.tracker.TrackerHistoryResponse
import com.brisavio.models.tracker.TrackerResponse
import com.syrira.realgreen.origami.data.getTrackerDaily
import com.syrira.realgreen.origami.data.getTrackerItem
import com.syrira.realgreen.origami.data.initWith
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.tracker.TrackerDailyHistoryRecord
import com.syrira.realgreen.tracker.TrackerItemHistoryRecord
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm

class TrackerHistoryDao : BaseDao() {

    fun getAllTrackerItems(
            origamiTrackerType: OrigamiTrackerType?,
            updatableDays: Int
    ): LiveData<List<TrackerItem>> {
        // A null tracker type is matched against an empty string rather than leaving the query
        // unfiltered by type.
        return database
                .findAllMappedWithChanges(
                        Monarchy.Query<TrackerItemHistoryRecord> { realm: Realm ->
                            realm.where(TrackerItemHistoryRecord::class.java)
                                    .equalTo("type", origamiTrackerType?.name ?: "")
                        },
                        Monarchy.Mapper<TrackerItem, TrackerItemHistoryRecord> {
                            // Records with a null dateKey map to null, and filterNotNull below
                            // removes them, so callers never see them. updatableDays is passed on
                            // to getTrackerItem unchanged.
                            if (it.dateKey != null)
                                it.getTrackerItem(updatableDays)
                            else
                                null
                        }
                ).map { it.filterNotNull() }
    }

    /**
     * Same as getAllTrackerItems but narrowed to an exact dateKey match, so date must use the same
     * string format as the stored keys.
     */
    fun getDayTrackerItems(
            origamiTrackerType: OrigamiTrackerType?,
            updatableDays: Int,
            date: String
    ): LiveData<List<TrackerItem>> {
        return database
                .findAllMappedWithChanges(
                        Monarchy.Query<TrackerItemHistoryRecord> { realm: Realm ->
                            realm.where(TrackerItemHistoryRecord::class.java)
                                    .equalTo("type", origamiTrackerType?.name ?: "")
                                    .equalTo("dateKey", date)
                        },
                        Monarchy.Mapper<TrackerItem, TrackerItemHistoryRecord> {
                            if (it.dateKey != null)
                                it.getTrackerItem(updatableDays)
                            else
                                null
                        }
                ).map { it.filterNotNull() }
    }

    /**
     * Daily records need no updatableDays, unlike the item getters.
     */
    fun getAllTrackerDailies(origamiTrackerType: OrigamiTrackerType?): LiveData<List<TrackerDaily>> {
        return database
                .findAllMappedWithChanges(
                        Monarchy.Query<TrackerDailyHistoryRecord> { realm: Realm ->
                            realm.where(TrackerDailyHistoryRecord::class.java)
                                    .equalTo("type", origamiTrackerType?.name ?: "")
                        },
                        Monarchy.Mapper<TrackerDaily, TrackerDailyHistoryRecord> {
                            if (it.dateKey != null)
                                it.getTrackerDaily()
                            else
                                null
                        }
                ).map { it.filterNotNull() }
    }

    /**
     * Only reached through the public saveTrackers below, which has already checked that the type
     * is set and the daily list is non-empty.
     */
    private fun saveTrackers(trackerType: String, dailyTrackerResponses: List<DailyTrackerResponse>, trackerResponses: List<TrackerResponse>?) {
        val dsDailyRecords = dailyTrackerResponses.map { response -> TrackerDailyHistoryRecord().apply { initWith(trackerType, response) } }

        val trackerRecords = trackerResponses?.map { response -> TrackerItemHistoryRecord().apply { initWith(response) } }

        // save daily dates before clearing
        val dailyDateKeys: List<String> = dsDailyRecords.mapNotNull { it.dateKey }.distinct()
        // Stays null when trackerResponses is null, in which case no per-date item deletion
        // happens for non-medication types.
        val recordDateKeys: List<String>? = trackerRecords?.mapNotNull { it.dateKey }?.distinct()

        // The deletion runs synchronously here and completes before the async write below is
        // queued, so it cannot remove the records that are about to be written.
        database.doWithRealm {
            it.executeTransaction {
                // clear data before save condition
                if (trackerType == OrigamiTrackerType.MEDICATION_GROUP.name) {
                    it.where(TrackerDailyHistoryRecord::class.java)
                            .equalTo("type", trackerType)
                            .findAll()
                            .deleteAllFromRealm()
                    it.where(TrackerItemHistoryRecord::class.java)
                            .equalTo("type", trackerType)
                            .findAll()
                            .deleteAllFromRealm()
                } else {
                    // For example, a response with items on two dates replaces the items of only
                    // those two dates for this type; items on all other dates are kept.
                    recordDateKeys?.forEach { dateKey ->
                        // delete all tracker items in the date keys
                        it.where(TrackerItemHistoryRecord::class.java)
                                .equalTo("dateKey", dateKey)
                                .equalTo("type", trackerType)
                                .findAll()
                                .deleteAllFromRealm()
                    }

                    // Daily keys come from the daily responses and item keys from the item
                    // responses, so the two sets of dates are cleared independently.
                    dailyDateKeys.forEach { dateKey ->
                        // delete daily tracker in the date keys
                        it.where(TrackerDailyHistoryRecord::class.java)
                                .equalTo("dateKey", dateKey)
                                .equalTo("type", trackerType)
                                .findAll()
                                .deleteAllFromRealm()
                    }
                }
            }
        }

        // copyToRealmOrUpdate upserts by primary key, so a record that survived the clearing is
        // overwritten rather than duplicated.
        database.writeAsync {
            // write to db
            it.copyToRealmOrUpdate(dsDailyRecords)
            if (trackerRecords != null) {
                it.copyToRealmOrUpdate(trackerRecords)
            }
        }
    }

    /**
     * Non-medication types need at least one tracker item as well as dailies. For example, a
     * response with dailies but an empty tracker list is ignored entirely: nothing is deleted and
     * nothing is saved.
     */
    fun saveTrackers(trackerHistoryResponse: TrackerHistoryResponse?) {
        if (trackerHistoryResponse?.trackerType != null && !trackerHistoryResponse.dailyTrackers.isNullOrEmpty()) {
            if (trackerHistoryResponse.trackerType == OrigamiTrackerType.MEDICATION_GROUP.name || !trackerHistoryResponse.trackers.isNullOrEmpty()) {
                // The !! operators rely on the null and emptiness checks just above.
                saveTrackers(
                        trackerType = trackerHistoryResponse.trackerType!!,
                        dailyTrackerResponses = trackerHistoryResponse.dailyTrackers!!.filterNotNull(),
                        trackerResponses = trackerHistoryResponse.trackers?.filterNotNull()
                )
            }
        }
    }

    /**
     * Runs asynchronously, so the deletion is not yet visible when this call returns.
     */
    fun deleteTracker(id: String, dateKey: String, trackerType: String) {
        database.writeAsync {
            // if this is the only item for the date, delete its daily tracker too
            val isTodayTrackerItem = it
                    .where(TrackerItemHistoryRecord::class.java)
                    .equalTo("dateKey", dateKey)
                    .equalTo("type", trackerType)
                    .count() == 1L

            // The count above is taken before this deletion and filters by date and type, while
            // this deletion matches by id alone.
            val records = it.where(TrackerItemHistoryRecord::class.java).equalTo("id", id)
            records.findAll().deleteAllFromRealm()

            if (isTodayTrackerItem) {

                val recordsDaily = it.where(TrackerDailyHistoryRecord::class.java)
                        .equalTo("dateKey", dateKey)
                        .equalTo("type", trackerType)
                recordsDaily.findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * Removes only the items for this date and type; the daily record for that date is left in
     * place, unlike in deleteTracker.
     */
    fun deleteAllTrackers(trackerType: String, dateKey: String) {
        database.writeAsync {
            val records = it.where(TrackerItemHistoryRecord::class.java)
                    .equalTo("dateKey", dateKey)
                    .equalTo("type", trackerType)
            records.findAll().deleteAllFromRealm()
        }
    }
}
