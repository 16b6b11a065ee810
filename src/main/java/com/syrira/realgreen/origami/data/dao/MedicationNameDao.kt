/*
 * Keeps code and name pairs as MedicationNameRecord rows in Realm via the Monarchy in database,
 * and exposes them as Medications values. Queries map each record to a plain Medications object
 * inside Monarchy, so observers never hold Realm-managed objects. Writes run as asynchronous
 * transactions.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.Medications
import com.syrira.realgreen.tracker.MedicationNameRecord
import com.zhuinden.monarchy.Monarchy

class MedicationNameDao : BaseDao() {

    fun getMedicationNames(): LiveData<List<Medications>> {
        return database.findAllMappedWithChanges(
            Monarchy.Query { it.where(MedicationNameRecord::class.java) },
            { Medications(it.code, it.name) })
    }

    /**
     * Null when no name has this code; with duplicates, the first match is returned.
     */
    fun getMedicationName(code: String): LiveData<Medications?> {
        return database.findAllMappedWithChanges(Monarchy.Query {
            it.where(MedicationNameRecord::class.java)
                .equalTo("code", code)
        },
            { Medications(it.code, it.name) }).map { it.firstOrNull() }
    }

    /**
     * A null list is skipped; otherwise all records are inserted or updated in a single
     * transaction.
     */
    fun saveMedicationNames(medications: List<Medications>?) {
        if (medications != null) {
            val medications = medications.map { med ->
                MedicationNameRecord(med.code, med.name)
            }
            database.writeAsync {
                it.insertOrUpdate(medications)
            }
        }
    }

    fun saveMedicationName(medications: Medications) {
        val medication = MedicationNameRecord(medications.code, medications.name)
        database.writeAsync {
            it.insertOrUpdate(medication)
        }
    }

    /**
     * Deletes every record with this code; if none match, nothing changes.
     */
    fun removeMedication(code: String) {
        database.writeAsync {
            val sharingNotifications = it.where(MedicationNameRecord::class.java)
                .equalTo("code", code)
                .findAll()
            sharingNotifications.deleteAllFromRealm()
        }
    }
}
