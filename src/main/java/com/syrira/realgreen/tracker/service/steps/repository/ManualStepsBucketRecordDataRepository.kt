/*
 * Keeps manually entered step buckets in Realm as detached copies and adds a soft-delete flow on
 * top of the shared repository contract. Records flagged includeToDelete are hidden from
 * getAllForToday and listed by getPendingDelete, and deleteByExternalId removes them for good.
 * isInLocalRepository checks whether a bucketId is stored. getUnsynced and getPendingDelete open
 * Realm with RealmConfig.configuration, while the other reads use the default instance.
 */
package com.syrira.realgreen.tracker.service.steps.repository

import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.tool.realminteraction.RealmConfig
import com.syrira.realgreen.tracker.record.ManualStepsBucketRecord
import io.realm.Realm
import org.joda.time.DateTime

@Deprecated(message = "Used only in the tracker module and will be deleted")
class ManualStepsBucketRecordDataRepository : StepsBucketRecordRepository<ManualStepsBucketRecord> {

    override fun getBucketForExternalId(extId: String): ManualStepsBucketRecord? {
        Realm.getDefaultInstance().let { realm ->
            val result = realm
                .where(ManualStepsBucketRecord::class.java)
                .equalTo("bucketId", extId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
            realm.close()
            return result
        }
    }

    override fun getAllForToday(): List<ManualStepsBucketRecord> {
        // Today runs from local midnight to the next midnight, and a bucket must both start and
        // end inside it.
        val todayStart = DateTime().withTimeAtStartOfDay().millis
        val todayEnd = DateTime().plusDays(1).withTimeAtStartOfDay().millis
        Realm.getDefaultInstance().let { realm ->
            return realm.copyFromRealm(
                realm.where(ManualStepsBucketRecord::class.java)
                    .greaterThanOrEqualTo("startDate", todayStart)
                    .lessThan("endDate", todayEnd)
                    .equalTo("includeToDelete", false)
                    .findAll()
            ).also {
                realm.close()
            }
        }
    }

    override fun createOrUpdateRecord(stepBucketRecord: ManualStepsBucketRecord) {
        // Passes a one-element list to the batch write, so single and batch saves behave the same.
        createOrUpdateRecords(listOf(stepBucketRecord))
    }

    override fun createOrUpdateRecords(stepBucketRecords: List<ManualStepsBucketRecord>) {
        RealmTransaction.execute { realm ->
            realm.copyToRealmOrUpdate(stepBucketRecords)
        }
    }

    override fun deleteOldRecords(olderThanInDays: Int) {
        // The cut-off is midnight N days back. Buckets starting at or before it are deleted
        // whatever their sync or delete flags.
        val oldDate = DateTime.now().withTimeAtStartOfDay().minusDays(olderThanInDays).millis
        RealmTransaction.execute { realm ->
            realm.where(ManualStepsBucketRecord::class.java)
                .lessThanOrEqualTo("startDate", oldDate)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun getBucketForStartDateIfAny(startDateTimeInMillis: Long): ManualStepsBucketRecord? {
        Realm.getDefaultInstance().let { realm ->
            val result = realm
                .where(ManualStepsBucketRecord::class.java)
                .equalTo("startDate", startDateTimeInMillis)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
            realm.close()
            return result
        }
    }

    override fun getUnsynced(): List<ManualStepsBucketRecord> {
        Realm.getInstance(RealmConfig.configuration).let { realm ->
            return realm.copyFromRealm(
                realm.where(ManualStepsBucketRecord::class.java)
                    .equalTo("includeToSync", true)
                    .findAll()
            ).also {
                realm.close()
            }
        }
    }

    fun getPendingDelete(): List<ManualStepsBucketRecord> {
        // Returns detached copies of the records flagged includeToDelete, or an empty list when
        // there are none.
        Realm.getInstance(RealmConfig.configuration).let { realm ->
            return realm.copyFromRealm(
                realm.where(ManualStepsBucketRecord::class.java)
                    .equalTo("includeToDelete", true)
                    .findAll()
            ).also {
                realm.close()
            }
        }
    }

    fun deleteByExternalId(extId: String) {
        // Deletes every record with this bucketId, not just the first, and does nothing when none
        // match.
        RealmTransaction.execute { realm ->
            realm
                .where(ManualStepsBucketRecord::class.java)
                .equalTo("bucketId", extId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    fun isInLocalRepository(extId: String?): Boolean {
        // Stays false for a null extId, in which case no Realm is opened.
        var result = false

        extId?.let { bucketId ->
            RealmTransaction.execute { realm ->
                result = realm
                    .where(ManualStepsBucketRecord::class.java)
                    .equalTo("bucketId", bucketId)
                    .findFirst() != null
            }
        }

        return result
    }
}
