/*
 * Stores dated medication settings through Monarchy and finds the configuration in force for a
 * given date. Reads load every record newest-first as LiveData. They keep the first one whose date
 * is on or before the requested key. Writes map each Configurations to a record and
 * insert-or-update the whole list asynchronously.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import com.brisavio.models.tracker.Configurations
import com.syrira.realgreen.origami.arc.livedata.mapSkipNulls
import com.syrira.realgreen.origami.data.medicationSettings
import com.syrira.realgreen.tracker.MedicationConfigurationRecord
import io.realm.Sort

class MedicationConfigurationDao : BaseDao() {

    fun getMedicationConfiguration(dateKey: String): LiveData<Configurations?> {
        return database.findAllMappedWithChanges(
            { realm ->
                realm
                    .where(MedicationConfigurationRecord::class.java)
                    .sort("dateKey", Sort.DESCENDING)
            },
            { r ->
                r.dateKey?.let { date ->
                    Configurations(
                        date,
                        medicationSettings = r.medicationSettings
                    )
                }
            }
        ).mapSkipNulls { list ->
            list.firstOrNull { it!!.date < dateKey || it.date == dateKey }
        }
    }

    fun saveMedicationConfigurations(configurations: List<Configurations>?) {
        // A null list writes nothing.
        if (configurations != null) {
            val list = configurations.map { it ->
                MedicationConfigurationRecord(it.date).apply {
                    medicationSettings = it.medicationSettings
                }
            }
            database.writeAsync {
                it.insertOrUpdate(list)
            }
        }
    }
}
