/*
 * Keeps tracker measurement profiles as TrackerMeasurementRecord rows in Realm and rebuilds
 * TrackerMeasurement values from them. Each write and most reads run in their own
 * RealmTransaction.execute block, but the lookup by type alone goes through Origami's database
 * instance. Every read copies the matching rows out first, and when several rows match, the last
 * one is used.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.measurement

import com.brisavio.models.tracker.MeasurementProfile
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.database.model.fromMeasurementProfile
import java.util.Objects

class TrackerMeasurementDataRepository : TrackerMeasurementRepository {
    override fun clearMeasurementProfiles() {
        // Removes every TrackerMeasurementRecord in one transaction, whatever its type, unit or
        // market.
        RealmTransaction.execute { realm ->
            realm.delete(TrackerMeasurementRecord::class.java)
        }
    }

    override fun getMeasurementByType(measurementType: TrackerMeasurement.MeasurementType): TrackerMeasurement? {
        var trackerMeasurements = emptyList<TrackerMeasurementRecord>()
        // The sync keeps the measurement profiles in the origami store, so they are read there.
        Origami.getDatabaseInstance().doWithRealm { realm ->
            with(realm.where(TrackerMeasurementRecord::class.java).equalTo("measurementType", measurementType.name)) {
                // Copied out of Realm so the records stay readable once the Realm has closed.
                trackerMeasurements = realm.copyFromRealm(findAll())
            }
        }
        // An empty result gives null; if several records share the type, the last copied one wins.
        return if (trackerMeasurements.isEmpty()) null else TrackerMeasurement.fromTrackerMeasurementRecord(
            trackerMeasurements.last()
        )
    }

    override fun getMeasurementByTypeAndUnit(
        measurementType: TrackerMeasurement.MeasurementType,
        unit: String
    ): TrackerMeasurement? {
        var trackerMeasurements = emptyList<TrackerMeasurementRecord>()
        // Argument order feeds Objects.hash, so passing the unit before the type name would
        // produce a different id and find nothing.
        RealmTransaction.execute { realm ->
            // Record ids are the hash of the measurement type name and unit
            with(
                realm.where(TrackerMeasurementRecord::class.java)
                    .equalTo("id", Objects.hash(measurementType.name, unit))
            ) {
                trackerMeasurements = realm.copyFromRealm(findAll())
            }
        }
        return if (trackerMeasurements.isEmpty()) null else TrackerMeasurement.fromTrackerMeasurementRecord(
            trackerMeasurements.last()
        )
    }

    override fun saveMeasurementProfile(measurementProfile: MeasurementProfile) {
        // A profile that fails isValid() is dropped silently, and any record already stored stays
        // unchanged.
        if (measurementProfile.isValid()) {
            val recordToSave = TrackerMeasurementRecord().fromMeasurementProfile(measurementProfile)

            RealmTransaction.execute { realm ->
                realm.insertOrUpdate(recordToSave)
            }
        }
    }

    override fun hasMeasurementsForTypes(types: List<String>): Boolean {
        var trackerMeasurementsQuantity = 0
        RealmTransaction.execute { realm ->
            with(realm.where(TrackerMeasurementRecord::class.java)) {
                trackerMeasurementsQuantity = `in`("measurementType", types.toTypedArray()).count().toInt()
            }
        }
        // True only when the matching row count equals the list size, e.g. three types with rows
        // stored for two of them gives 2 != 3, so false.
        return trackerMeasurementsQuantity == types.size
    }

    override fun prepopulateWithDefaults(market: Market) {
        // With no else branch, every Market value must be listed, so a new market needs its own
        // branch here; MOCK and UNDEFINED reuse the US defaults.
        val measurementRecords = when (market) {
            Market.BR -> {
                TrackerMeasurementRecord.BR_DEFAULT_MEASUREMENT
            }
            Market.NZ -> {
                TrackerMeasurementRecord.NZ_DEFAULT_MEASUREMENT
            }
            Market.US, Market.MOCK, Market.UNDEFINED -> {
                TrackerMeasurementRecord.US_DEFAULT_MEASUREMENT
            }
        }

        // All default records for the market are written in a single transaction.
        RealmTransaction.execute { realm ->
            realm.insert(measurementRecords)
        }

    }
}
