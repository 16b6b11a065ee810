/*
 * Keeps step buckets of one record type in the default Realm, using the same read pattern as the
 * other repositories: open, query, detach with copyFromRealm, close. Writing differs. Before a
 * batch is stored, each incoming record is compared with the stored record of the same bucketId.
 * An unchanged, already-synced bucket then leaves the sync queue, and a known serverId is not
 * lost.
 */
package com.syrira.realgreen.tracker.service.steps.repository

import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord
import io.realm.Realm
import org.joda.time.DateTime

class GoogleFitStepsBucketRecordDataRepository : StepsBucketRecordRepository<GoogleFitStepsBucketRecord> {

    override fun getBucketForExternalId(extId: String): GoogleFitStepsBucketRecord? {
        Realm.getDefaultInstance().let { realm ->
            val result = realm
                .where(GoogleFitStepsBucketRecord::class.java)
                .equalTo("bucketId", extId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
            realm.close()
            return result
        }
    }

    override fun getAllForToday(): List<GoogleFitStepsBucketRecord> {
        val todayStart = DateTime().withTimeAtStartOfDay().millis
        val todayEnd = DateTime().plusDays(1).withTimeAtStartOfDay().millis
        Realm.getDefaultInstance().let { realm ->
            return realm.copyFromRealm(
                realm.where(GoogleFitStepsBucketRecord::class.java)
                    .greaterThanOrEqualTo("startDate", todayStart)
                    .lessThan("endDate", todayEnd)
                    .findAll()
            ).also {
                realm.close()
            }
        }
    }

    override fun createOrUpdateRecord(stepBucketRecord: GoogleFitStepsBucketRecord) {
        createOrUpdateRecords(listOf(stepBucketRecord))
    }

    override fun createOrUpdateRecords(stepBucketRecords: List<GoogleFitStepsBucketRecord>) {

        // The lookups must run before copyToRealmOrUpdate, which overwrites the stored rows.
        // Records with no stored match are written exactly as given. The incoming objects
        // themselves are changed, so the caller sees the new flags and serverIds.
        RealmTransaction.execute { realm ->
            stepBucketRecords.forEach { googleFitStepsBucketRecord ->
                realm.where(GoogleFitStepsBucketRecord::class.java)
                    .equalTo("bucketId", googleFitStepsBucketRecord.bucketId).findFirst()?.let { storedRecord ->
                        if (storedRecord.value == googleFitStepsBucketRecord.value && storedRecord.serverId != null) {
                            googleFitStepsBucketRecord.isIncludeToSync = false
                        }

                        // Carries the stored serverId over when the incoming record has none, so
                        // the overwrite does not clear it.
                        if (googleFitStepsBucketRecord.serverId == null) {
                            googleFitStepsBucketRecord.serverId = storedRecord.serverId
                        }
                    }
            }

            realm.copyToRealmOrUpdate(stepBucketRecords)
        }
    }

    override fun deleteOldRecords(olderThanInDays: Int) {
        // Uses the same cut-off as the other repositories: buckets starting at or before midnight
        // N days ago are removed.
        val oldDate = DateTime.now().withTimeAtStartOfDay().minusDays(olderThanInDays).millis
        RealmTransaction.execute { realm ->
            realm.where(GoogleFitStepsBucketRecord::class.java)
                .lessThanOrEqualTo("startDate", oldDate)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun getBucketForStartDateIfAny(startDateTimeInMillis: Long): GoogleFitStepsBucketRecord? {
        Realm.getDefaultInstance().let { realm ->
            val result = realm
                .where(GoogleFitStepsBucketRecord::class.java)
                .equalTo("startDate", startDateTimeInMillis)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
            realm.close()
            return result
        }
    }

    override fun getUnsynced(): List<GoogleFitStepsBucketRecord> {
        Realm.getDefaultInstance().let { realm ->
            return realm.copyFromRealm(
                realm.where(GoogleFitStepsBucketRecord::class.java)
                    .equalTo("includeToSync", true)
                    .findAll()
            ).also {
                realm.close()
            }
        }
    }
}
