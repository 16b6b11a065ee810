/*
 * Reads, writes and deletes manual step bucket records in Realm through the Monarchy instance held
 * in database. Lookups run synchronously and return a list or its first match, writes use
 * writeAsync, and deletions run inside an explicit Realm transaction. The includeToSync and
 * includeToDelete flags divide buckets into sets waiting for upload or removal, and today's query
 * leaves out those marked for deletion. database must be set before any call, as the extension
 * function does.
 */
package com.syrira.realgreen.origami.data.dao.steps

import com.syrira.realgreen.origami.data.dao.BaseDao
import com.syrira.realgreen.tracker.record.ManualStepsBucketRecord
import io.realm.Realm
import org.joda.time.DateTime

class ManualStepsBucketDao : BaseDao() {

  /**
   * Returns the first record whose bucketId equals extId, or null when none matches.
   */
  fun getBucketByExternalIdSynchronously(extId: String): ManualStepsBucketRecord? {
    val fetchAllCopiedSync = database.fetchAllCopiedSync<ManualStepsBucketRecord> { realm: Realm ->
      realm.where(ManualStepsBucketRecord::class.java).equalTo("bucketId", extId)
    }
    return fetchAllCopiedSync.firstOrNull()
  }

  fun getAllBucketsForTodaySynchronously(): List<ManualStepsBucketRecord> {
    // The window is half-open: startDate must be at or after local midnight and endDate strictly
    // before the next midnight, so a bucket from 23:00 to 24:00 is left out.
    val startOfDay = DateTime().withTimeAtStartOfDay().millis
    val endOfDay = DateTime().plusDays(1).withTimeAtStartOfDay().millis

    val fetchAllCopiedSync = database.fetchAllCopiedSync<ManualStepsBucketRecord> { realm: Realm ->
      realm.where(ManualStepsBucketRecord::class.java)
          .greaterThanOrEqualTo("startDate", startOfDay)
          .lessThan("endDate", endOfDay)
          .equalTo("includeToDelete", false)
    }
    return fetchAllCopiedSync.filterNotNull()
  }

  fun createOrUpdateBucket(stepBucketRecord: ManualStepsBucketRecord) {
    createOrUpdateBuckets(listOf(stepBucketRecord))
  }

  fun createOrUpdateBuckets(stepBucketRecords: List<ManualStepsBucketRecord>) {
    // All records go into one insertOrUpdate call inside a single asynchronous write, so this can
    // return before they are stored.
    database.writeAsync { realm -> realm.insertOrUpdate(stepBucketRecords) }
  }

  fun deleteOldBuckets(olderThanInDays: Int) {
    // With olderThanInDays = 7 this is midnight seven days ago, and every bucket starting at or
    // before it is removed whatever its flags.
    val leftThreshold = DateTime.now().withTimeAtStartOfDay().minusDays(olderThanInDays).millis
    database.doWithRealm { realm: Realm ->
      realm.executeTransaction {
        realm.where(ManualStepsBucketRecord::class.java)
            .lessThanOrEqualTo("startDate", leftThreshold)
            .findAll()
            .deleteAllFromRealm()
      }
    }
  }

  /**
   * Matches startDate to the exact millisecond and returns the first record found, or null.
   */
  fun getBucketForStartDateIfAnySynchronously(startDateTimeInMillis: Long): ManualStepsBucketRecord? {
    val fetchAllCopiedSync = database.fetchAllCopiedSync<ManualStepsBucketRecord> { realm: Realm ->
      realm.where(ManualStepsBucketRecord::class.java).equalTo("startDate", startDateTimeInMillis)
    }
    return fetchAllCopiedSync.firstOrNull()
  }

  fun getUnsyncedBucketsSynchronously(): List<ManualStepsBucketRecord> {
    val fetchAllCopiedSync = database.fetchAllCopiedSync<ManualStepsBucketRecord> { realm: Realm ->
      realm.where(ManualStepsBucketRecord::class.java).equalTo("includeToSync", true)
    }
    return fetchAllCopiedSync.filterNotNull()
  }

  fun getUnsyncedBucketsCountSynchronously(): Long {
    var countUnsyncedBuckets: Long = 0
    // The count is assigned from inside the lambda, so it needs a var, and the synchronous
    // transaction sets it before the return.
    database.runTransactionSync { realm ->
      countUnsyncedBuckets =
          realm.where(ManualStepsBucketRecord::class.java).equalTo("includeToSync", true).count()
    }
    return countUnsyncedBuckets
  }

  fun getPendingDeleteBucketsSynchronously(): List<ManualStepsBucketRecord> {
    val fetchAllCopiedSync = database.fetchAllCopiedSync<ManualStepsBucketRecord> { realm: Realm ->
      realm.where(ManualStepsBucketRecord::class.java).equalTo("includeToDelete", true)
    }
    return fetchAllCopiedSync.filterNotNull()
  }

  /**
   * Removes every record with this bucketId, not only the first. No match changes nothing.
   */
  fun deleteBucketByExternalId(extId: String) {
    database.doWithRealm { realm: Realm ->
      realm.executeTransaction {
        realm.where(ManualStepsBucketRecord::class.java)
            .equalTo("bucketId", extId)
            .findAll()
            .deleteAllFromRealm()
      }
    }
  }

  companion object {

    /**
     * Works on the caller's Realm, so it needs no DAO instance. findFirst stops at the first
     * flagged record instead of counting them all.
     */
    fun hasAnyUnsyncedBuckets(realm: Realm): Boolean {
      return realm.where(ManualStepsBucketRecord::class.java)
          .equalTo("includeToSync", true)
          .findFirst() != null
    }
  }
}
