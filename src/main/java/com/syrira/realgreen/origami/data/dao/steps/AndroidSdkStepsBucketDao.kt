/*
 * Stores step buckets from the Android SDK source in Realm through Monarchy and reads them back by
 * bucket id, start time, today's window or sync flag. The Monarchy extension builds the DAO and
 * sets the database that every method reads, so it must be set before any call. Writes are queued
 * with writeAsync. Deletion runs in a blocking transaction on a Realm borrowed through
 * doWithRealm.
 */
package com.syrira.realgreen.origami.data.dao.steps

import com.syrira.realgreen.origami.data.dao.BaseDao
import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord
import com.zhuinden.monarchy.Monarchy
import org.joda.time.DateTime

class AndroidSdkStepsBucketDao : BaseDao() {

    fun getBucketByExternalIdSynchronously(extId: String) : AndroidSdkStepsBucketRecord? =
        database.fetchAllCopiedSync { realm -> realm.where(AndroidSdkStepsBucketRecord::class.java).equalTo("bucketId", extId) }.firstOrNull()

    fun getAllBucketsForTodaySynchronously() : List<AndroidSdkStepsBucketRecord> {

        // Today's window runs from local midnight to the next midnight: a bucket must start at or
        // after today's midnight and end strictly before tomorrow's, so one running past midnight
        // is left out.
        val todayStartOfDay = DateTime().withTimeAtStartOfDay().millis
        val tomorrowStartOfDay = DateTime().plusDays(1).withTimeAtStartOfDay().millis

        return database.fetchAllCopiedSync { realm -> realm.where(AndroidSdkStepsBucketRecord::class.java).greaterThanOrEqualTo("startDate", todayStartOfDay).lessThan("endDate", tomorrowStartOfDay) }.filterNotNull()
    }

    fun createOrUpdateBucket(stepBucketRecord: AndroidSdkStepsBucketRecord) = createOrUpdateBuckets(listOf(stepBucketRecord))

    fun createOrUpdateBuckets(stepBucketRecords: List<AndroidSdkStepsBucketRecord>) {
        // Records are written exactly as given, so the incoming serverId and includeToSync replace
        // the stored values.
        database.writeAsync { realm ->
            realm.insertOrUpdate(stepBucketRecords)
        }
    }


    fun deleteOldBuckets(olderThanInDays: Int) {

        // With olderThanInDays 7 the cutoff is midnight seven days ago, and buckets starting at or
        // before it are deleted.
        val latestDate = DateTime.now().withTimeAtStartOfDay().minusDays(olderThanInDays).millis

        database.doWithRealm { r ->
            r.executeTransaction {
                r.where(AndroidSdkStepsBucketRecord::class.java).lessThanOrEqualTo("startDate", latestDate).findAll().deleteAllFromRealm()
            }
        }
    }

    fun getBucketForStartDateIfAnySynchronously(startDateTimeInMillis: Long) : AndroidSdkStepsBucketRecord? {
        return database.fetchAllCopiedSync {
            realm ->
            realm.where(AndroidSdkStepsBucketRecord::class.java).equalTo("startDate", startDateTimeInMillis)
        }.firstOrNull()
    }

    fun getUnsyncedBucketsSynchronously() : List<AndroidSdkStepsBucketRecord> {

        return database.fetchAllCopiedSync { realm -> realm.where(AndroidSdkStepsBucketRecord::class.java).equalTo("includeToSync", true) }.filterNotNull()
    }

}

fun Monarchy.androidSdkStepsBucketModel() : AndroidSdkStepsBucketDao =
    AndroidSdkStepsBucketDao().also {
        it.database = this
    }
