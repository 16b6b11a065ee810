/*
 * Stores MedicationRecord rows in Realm through the Monarchy held in database, which must be
 * assigned before any method runs. Lookups return LiveData of copied objects that re-emits on
 * every change. Saves and removals queue asynchronous write transactions, so observers see new
 * data only after the commit.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.data.setMedication
import com.syrira.realgreen.tracker.MedicationRecord
import com.zhuinden.monarchy.Monarchy

class MedicationDao : BaseDao() {

    /**
     * Emits null when no record matches; with several matches, the first is used.
     */
    fun getMedication(code: String): LiveData<MedicationRecord?> {
        return database.findAllCopiedWithChanges(Monarchy.Query {
            it.where(MedicationRecord::class.java)
                .equalTo("code", code)
        }).map { it.firstOrNull() }
    }

    /**
     * A null list writes nothing; otherwise all converted records go in one transaction.
     */
    fun saveMedications(hpMedicationSection: List<HPMedicationSection>?) {
        if (hpMedicationSection != null) {
            val medications = hpMedicationSection.map { hpMed ->
                MedicationRecord().also {
                    it.setMedication(hpMed)
                }
            }
            database.writeAsync {
                it.insertOrUpdate(medications)
            }
        }
    }

    fun saveMedication(hpMedicationSection: HPMedicationSection) {
        val medication = MedicationRecord().also {
            it.setMedication(hpMedicationSection)
        }
        database.writeAsync {
            it.insertOrUpdate(medication)
        }
    }

    fun removeMedication(code: String) {
        database.writeAsync {
            val sharingNotifications = it.where(MedicationRecord::class.java)
                .equalTo("code", code)
                .findAll()
            sharingNotifications.deleteAllFromRealm()
        }
    }
}
