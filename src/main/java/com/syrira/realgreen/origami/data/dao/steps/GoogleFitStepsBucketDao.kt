/*
 * Keeps Google Fit step buckets in Realm through Monarchy, with the same queries by bucket id,
 * start time, today's window and sync flag as the Android SDK DAO. Saving differs: inside the same
 * async write, each incoming bucket is first compared with the stored row of the same bucketId.
 * Sync state and server id therefore carry over when buckets are imported again. The Monarchy
 * extension must supply the database before any call.
 */
package com.syrira.realgreen.origami.data.dao.steps

import com.syrira.realgreen.origami.data.dao.BaseDao
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord
import com.zhuinden.monarchy.Monarchy
import org.joda.time.DateTime

class GoogleFitStepsBucketDao : BaseDao() {

    fun getBucketByExternalIdSynchronously(extId: String) : GoogleFitStepsBucketRecord? =
        database.fetchAllCopiedSync { realm -> realm.where(GoogleFitStepsBucketRecord::class.java).equalTo("bucketId", extId) }.firstOrNull()

    fun getAllBucketsForTodaySynchronously() : List<GoogleFitStepsBucketRecord> {

        val todayStartOfDay = DateTime().withTimeAtStartOfDay().millis
        val tomorrowStartOfDay = DateTime().plusDays(1).withTimeAtStartOfDay().millis

        return database.fetchAllCopiedSync { realm -> realm.where(GoogleFitStepsBucketRecord::class.java).greaterThanOrEqualTo("startDate", todayStartOfDay).lessThan("endDate", tomorrowStartOfDay) }.filterNotNull()
    }

    fun createOrUpdateBucket(stepBucketRecord: GoogleFitStepsBucketRecord) = createOrUpdateBuckets(listOf(stepBucketRecord))

    fun createOrUpdateBuckets(stepBucketRecords: List<GoogleFitStepsBucketRecord>) {
        database.writeAsync { realm ->

            // Keep the stored server id and skip re-syncing buckets whose value is unchanged
            for (bucket in stepBucketRecords) {

                // Incoming buckets are checked only against stored rows, not against each other
                // within the list.
                val dbBucket = realm.where(GoogleFitStepsBucketRecord::class.java).equalTo("bucketId", bucket.bucketId).findFirst()

                if (dbBucket != null) {
                    // Example: a stored value of 120 with a serverId and an incoming value of 120
                    // drops the bucket from sync. An incoming value of 150 keeps its own flag but
                    // still inherits the stored serverId.
                    if (dbBucket.value == bucket.value && dbBucket.serverId != null) {
                        // This changes the caller's own objects, which are then copied into Realm.
                        bucket.isIncludeToSync = false
                    }

                    if (bucket.serverId == null) {
                        bucket.serverId = dbBucket.serverId
                    }
                }
            }

            realm.copyToRealmOrUpdate(stepBucketRecords)
        }
    }


    fun deleteOldBuckets(olderThanInDays: Int) {

        // Same cutoff rule as the Android SDK DAO: buckets starting at or before midnight
        // olderThanInDays ago are removed.
        val latestDate = DateTime.now().withTimeAtStartOfDay().minusDays(olderThanInDays).millis

        database.doWithRealm { r ->
            r.executeTransaction {
                r.where(GoogleFitStepsBucketRecord::class.java).lessThanOrEqualTo("startDate", latestDate).findAll().deleteAllFromRealm()
            }
        }
    }

    fun getBucketForStartDateIfAnySynchronously(startDateTimeInMillis: Long) : GoogleFitStepsBucketRecord? {
        return database.fetchAllCopiedSync {
            realm ->
            realm.where(GoogleFitStepsBucketRecord::class.java).equalTo("startDate", startDateTimeInMillis)
        }.firstOrNull()
    }

    fun getUnsyncedBucketsSynchronously() : List<GoogleFitStepsBucketRecord> {

        return database.fetchAllCopiedSync { realm -> realm.where(GoogleFitStepsBucketRecord::class.java).equalTo("includeToSync", true) }.filterNotNull()
    }

}

fun Monarchy.googleFitStepsBucketModel() : GoogleFitStepsBucketDao =
    GoogleFitStepsBucketDao().also {
        it.database = this
    }
