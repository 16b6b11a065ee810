/*
 * Stores and reads step buckets of one record type in the default Realm, returning detached copies
 * so no Realm instance stays open after a call. Reads open an instance, query, copy and close.
 * Writes go through RealmTransaction.execute, and the single-record save passes its record to the
 * batch save.
 */
package com.syrira.realgreen.tracker.service.steps.repository

import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord
import io.realm.Realm
import org.joda.time.DateTime

@Deprecated(message = "Used only in the tracker module and will be deleted")
class AndroidSdkStepsBucketRecordDataRepository : StepsBucketRecordRepository<AndroidSdkStepsBucketRecord> {

    override fun getBucketForExternalId(extId: String): AndroidSdkStepsBucketRecord? {
        // The match is copied before close because the copy stays readable afterwards. The result
        // is null when no bucketId matches, and only the first match is returned when several do.
        Realm.getDefaultInstance().let { realm ->
            val result = realm
                .where(AndroidSdkStepsBucketRecord::class.java)
                .equalTo("bucketId", extId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
            realm.close()
            return result
        }
    }

    override fun getAllForToday(): List<AndroidSdkStepsBucketRecord> {
        // Today means starting at or after local midnight and ending before the next one, so a
        // bucket from 23:30 to 00:30 is left out.
        val todayStart = DateTime().withTimeAtStartOfDay().millis
        val todayEnd = DateTime().plusDays(1).withTimeAtStartOfDay().millis
        Realm.getDefaultInstance().let { realm ->
            return realm.copyFromRealm(
                realm.where(AndroidSdkStepsBucketRecord::class.java)
                    .greaterThanOrEqualTo("startDate", todayStart)
                    .lessThan("endDate", todayEnd)
                    .findAll()
            ).also {
                realm.close()
            }
        }
    }

    override fun createOrUpdateRecord(stepBucketRecord: AndroidSdkStepsBucketRecord) {
        createOrUpdateRecords(listOf(stepBucketRecord))
    }

    override fun createOrUpdateRecords(stepBucketRecords: List<AndroidSdkStepsBucketRecord>) {
        RealmTransaction.execute { realm ->
            realm.copyToRealmOrUpdate(stepBucketRecords)
        }
    }

    override fun deleteOldRecords(olderThanInDays: Int) {
        // With N = 7 on the 10th, the cut-off is the 3rd at 00:00: a bucket starting exactly then
        // is deleted and one starting at 00:15 is kept. N = 0 removes every bucket starting at or
        // before today's midnight.
        val oldDate = DateTime.now().withTimeAtStartOfDay().minusDays(olderThanInDays).millis
        RealmTransaction.execute { realm ->
            realm.where(AndroidSdkStepsBucketRecord::class.java)
                .lessThanOrEqualTo("startDate", oldDate)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun getBucketForStartDateIfAny(startDateTimeInMillis: Long): AndroidSdkStepsBucketRecord? {
        Realm.getDefaultInstance().let { realm ->
            val result = realm
                .where(AndroidSdkStepsBucketRecord::class.java)
                .equalTo("startDate", startDateTimeInMillis)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
            realm.close()
            return result
        }
    }

    override fun getUnsynced(): List<AndroidSdkStepsBucketRecord> {
        // Lists buckets whose includeToSync is true, or an empty list when there are none.
        Realm.getDefaultInstance().let { realm ->
            return realm.copyFromRealm(
                realm.where(AndroidSdkStepsBucketRecord::class.java)
                    .equalTo("includeToSync", true)
                    .findAll()
            ).also {
                realm.close()
            }
        }
    }
}
