/*
 * Stores step counts as timestamped StepsRecord rows in the default Realm, and adds a row only
 * when a reading beats the newest one. Reads open and close their own Realm instance, while writes
 * go through RealmTransaction.
 */
package com.syrira.realgreen.tracker.service.steps.repository

import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.tracker.record.StepsRecord
import io.realm.Realm
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class StepsRecordDataRepository: StepsRecordRepository {

    override fun insertZeroValue() {
        insertNewValue(value = 0)
    }

    override fun hasAnyEntries(): Boolean {
        Realm.getDefaultInstance().use {realm ->
            val count = realm.where(StepsRecord::class.java).count()
            return count > 0
        }
    }

    override fun getLastRecord(): StepsRecord? {
        // Sorting ascending by createDate puts the newest row last. copyFromRealm detaches that
        // row, so it stays readable after use closes the Realm.
        Realm.getDefaultInstance().use { realm ->
            val stepsRecord = realm.where(StepsRecord::class.java)
                .sort("createDate")
                .findAll()
            return realm.copyFromRealm(stepsRecord.last())
        }
    }

    override fun insertNewValueIfBigger(value: Int) {
        // hasAnyEntries is checked first because last() on an empty result throws rather than
        // returning null.
        if (hasAnyEntries()) {
            val lastRecord = getLastRecord()
            // The value must be strictly greater. If the last stored value is 120, a reading of
            // 150 is stored and a reading of 120 is skipped.
            if (lastRecord != null && value > lastRecord.value) {
                insertNewValue(value)
            }
        } else {
            insertNewValue(value)
        }
    }

    private fun insertNewValue(value: Int) {
        val stepsRecord = StepsRecord()
        stepsRecord.value = value
        stepsRecord.createDate = DateTime.now(DateTimeZone.UTC).millis
        RealmTransaction.execute { realm ->
            realm.copyToRealmOrUpdate(stepsRecord)
        }
    }
}
