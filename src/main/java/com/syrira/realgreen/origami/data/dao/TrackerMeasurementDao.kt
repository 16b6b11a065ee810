/*
 * Reads and writes tracker measurement records in Realm through Monarchy and turns stored records
 * into TrackerMeasurement models. Writes run as asynchronous transactions. Reads come in two
 * forms: methods ending in Synchronously return a snapshot at once, and the others return LiveData
 * that emits again when matching records change. The companion's chart check runs on a Realm the
 * caller already holds, while instance methods use the database set by the Monarchy extension.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.MeasurementProfile
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.database.model.fromMeasurementProfile
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm

class TrackerMeasurementDao : BaseDao() {

    companion object {
        /**
         * Maps every record into a model eagerly, so the result does not depend on the Realm
         * staying open.
         */
        private fun getAllMeasurementsSynchronously(realm: Realm): List<TrackerMeasurement> {
            return realm.where(TrackerMeasurementRecord::class.java).findAll()
                        .map { TrackerMeasurement.fromTrackerMeasurementRecord(it) }
        }

        // Sleep charts are always shown; other trackers need a stored measurement for each of their
        // measurement types, and smoke and relationship trackers never show charts.
        fun canShowChartsSynchronously(realm: Realm): Map<String, Boolean> {
            val measurements = getAllMeasurementsSynchronously(realm)
            return OrigamiTrackerType.values().map { trackerType ->
                trackerType.name to when (trackerType) {
                    OrigamiTrackerType.SLEEP -> true
                    else -> {
                        // Only records whose type belongs to this tracker are kept.
                        val typeMeasurements =
                                measurements.filter { trackerType.getMeasurementTypes().contains(it.measurementType) }

                        // A record count is compared, not a set of types: a tracker with two
                        // measurement types and one stored record gives 1 versus 2, so false.
                        typeMeasurements.size == trackerType.getMeasurementTypes().size && trackerType !in listOf(OrigamiTrackerType.SMOKE, OrigamiTrackerType.RELATIONSHIP)
                    }
                }
            }.toMap()
        }
    }

    /**
     * Clears every measurement record inside one transaction, so the table is never left partly
     * deleted.
     */
    fun deleteTrackerMeasurements() = database.doWithRealm {
        it.executeTransaction { realm ->
            realm.where(TrackerMeasurementRecord::class.java).findAll().deleteAllFromRealm()
        }
    }

    fun saveMeasurementProfiles(measurementProfiles: List<MeasurementProfile>) {
        database.writeAsync {
            // Each profile is turned into a new record first, and copyToRealmOrUpdate writes the
            // whole list in a single call.
            it.copyToRealmOrUpdate(measurementProfiles.map {
                TrackerMeasurementRecord().fromMeasurementProfile(
                    it
                )
            })
        }
    }

    fun saveMeasurementRecords(measurementRecords: List<TrackerMeasurementRecord>) {
        database.writeAsync {
            it.copyToRealmOrUpdate(measurementRecords)
        }
    }

    /**
     * Compares the number of matching records with the number of names asked for, so the answer
     * depends on how many records share a type. For example, three names and two matching records
     * give false.
     */
    fun hasMeasurementsForTypesSynchronously(measurementTypeNames: List<String>): Boolean {
        val measurementRecords: List<TrackerMeasurementRecord> =
                database.fetchAllCopiedSync { realm ->
                    realm.where(TrackerMeasurementRecord::class.java)
                         .`in`("measurementType", measurementTypeNames.toTypedArray())
                }

        return measurementRecords.size == measurementTypeNames.size
    }

    /**
     * Returns the first matching record as a model, or null when none is stored.
     */
    fun getMeasurementByTypeSynchronously(measurementType: TrackerMeasurement.MeasurementType): TrackerMeasurement? {
        return database.fetchAllMappedSync({
            it.where(TrackerMeasurementRecord::class.java)
              .equalTo("measurementType", measurementType.name)
        }, {
            TrackerMeasurement.fromTrackerMeasurementRecord(it)
        }).firstOrNull()
    }

    fun getMeasurementByType(measurementType: TrackerMeasurement.MeasurementType): LiveData<TrackerMeasurement?> {
        return database.findAllMappedWithChanges({
            it.where(TrackerMeasurementRecord::class.java)
              .equalTo("measurementType", measurementType.name)
        }, {
            TrackerMeasurement.fromTrackerMeasurementRecord(it)
        }).map {
            // Maps each emitted list to its first element, so an empty result emits null.
            it.firstOrNull()
        }
    }

    private fun getMeasurementsForTypes(types: List<TrackerMeasurement.MeasurementType>): LiveData<List<TrackerMeasurement>> {
        return database.findAllMappedWithChanges({
            it.where(TrackerMeasurementRecord::class.java)
              .`in`("measurementType", types.map { type -> type.name }.toTypedArray())
        }, {
            TrackerMeasurement.fromTrackerMeasurementRecord(it)
        })
    }

    fun getMeasurementsByTrackerType(origamiTrackerType: OrigamiTrackerType?): LiveData<List<TrackerMeasurement>> {
        // A null tracker type falls back to UNDEFINED, so the query still runs with a single type.
        val measurementTypes = origamiTrackerType?.getMeasurementTypes()
            ?: listOf(TrackerMeasurement.MeasurementType.UNDEFINED)
        return getMeasurementsForTypes(measurementTypes)
    }

    fun getAllMeasurements(): LiveData<List<TrackerMeasurement>> {
        return database.findAllMappedWithChanges({
            it.where(TrackerMeasurementRecord::class.java)
        }, {
            TrackerMeasurement.fromTrackerMeasurementRecord(it)
        })
    }
}
