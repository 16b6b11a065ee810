/*
 * Serves tracker measurements from a local DAO and fills that DAO from the remote tracker service.
 * Reads return the DAO's LiveData directly. The bound methods map those lists through
 * provideMinMaxOrInfinityPair, then through adjustMinMaxBounds, which swaps in fixed values for
 * some types. refreshTrackerMeasurementsSynchronously replaces the stored rows with the service's
 * valid profiles. If the service fails and rows are missing, it falls back to market defaults.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.brisavio.models.tracker.MeasurementProfile
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.TrackerMeasurementDao
import com.syrira.realgreen.origami.data.dao.trackerMeasurementModel
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import org.apache.commons.lang3.tuple.MutablePair

class TrackerMeasurementRepositoryImpl(
    private val trackerService: TrackerService,
    private val trackerMeasurementDao: TrackerMeasurementDao
) : TrackerMeasurementRepository {
    companion object {
        /**
         * Builds an instance from the global service factory and database; the cast assumes the
         * TRACKER service type yields a TrackerService.
         */
        @Suppress("unused")
        @Throws(IllegalAccessException::class)
        fun provideToExternalModule() = TrackerMeasurementRepositoryImpl(
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
            Origami.getDatabaseInstance().trackerMeasurementModel()
        )
    }

    override fun getMeasurementsByTrackerType(origamiTrackerType: OrigamiTrackerType?) =
        trackerMeasurementDao.getMeasurementsByTrackerType(origamiTrackerType)

    /**
     * Emits a new pair whenever this type's DAO list changes; for WEIGHT, an observed minimum of
     * 60 gives (60, 200) because only the upper bound is replaced.
     */
    override fun provideMinMaxBoundsForTrackerType(trackerType: OrigamiTrackerType) =
        Transformations.map(
            provideMinMaxValuesForMeasurements(trackerType)
        ) { minMaxBounds -> adjustMinMaxBounds(trackerType, minMaxBounds) }

    /**
     * Recomputes bounds for every OrigamiTrackerType from a single list of all measurements,
     * keeping only rows whose measurement type belongs to that tracker type.
     */
    override fun provideMinMaxBoundsForAllTrackerTypes(): LiveData<Map<OrigamiTrackerType, Pair<Int, Int>>> =
        Transformations.map(trackerMeasurementDao.getAllMeasurements()) { allMeasurements ->
            OrigamiTrackerType.values().associateWithTo(HashMap()) { trackerType ->
                allMeasurements
                    .filter { it.measurementType in trackerType.getMeasurementTypes() }
                    .provideMinMaxOrInfinityPair()
                    .apply { adjustMinMaxBounds(trackerType, this) }
                    .toPair()
            }
        }

    private fun provideMinMaxValuesForMeasurements(origamiTrackerType: OrigamiTrackerType) =
        Transformations.map(getMeasurementsByTrackerType(origamiTrackerType)) { measurements ->
            measurements.provideMinMaxOrInfinityPair()
        }

    override fun getMeasurementByTypeSynchronously(measurementType: TrackerMeasurement.MeasurementType) =
        trackerMeasurementDao.getMeasurementByTypeSynchronously(measurementType)

    @Throws(RemoteException::class)
    override fun refreshTrackerMeasurementsSynchronously() {
        // The same type list drives the request and both presence checks below.
        val types = TrackerMeasurement.MeasurementType.toStringList()
        try {
            // A null profile list leaves stored rows untouched; otherwise every row is deleted
            // first and only valid profiles are saved.
            trackerService.getMeasurementProfiles(types).measurementProfiles?.let { profiles ->
                clearMeasurementProfiles()
                saveMeasurementProfiles(profiles.filter { it.isValid() })
            }
        } catch (cause: RemoteException) {
            // A remote failure is swallowed when stored rows already cover the types; otherwise
            // the table is reset to market defaults, and the exception is rethrown only if the
            // defaults still leave the types uncovered.
            if (!hasMeasurementsForTypes(types)) {
                val market = ConfigurationManager().configuration.market
                clearMeasurementProfiles()
                prepopulateWithDefaults(market)
                if (!hasMeasurementsForTypes(types)) {
                    throw cause
                }
            }
        }
    }

    override fun getAllMeasurements() = trackerMeasurementDao.getAllMeasurements()

    private fun clearMeasurementProfiles() = trackerMeasurementDao.deleteTrackerMeasurements()

    private fun saveMeasurementProfiles(measurementProfiles: List<MeasurementProfile>) =
        trackerMeasurementDao.saveMeasurementProfiles(measurementProfiles)

    private fun hasMeasurementsForTypes(types: List<String>) =
        trackerMeasurementDao.hasMeasurementsForTypesSynchronously(types)

    private fun prepopulateWithDefaults(market: Market) =
        trackerMeasurementDao.saveMeasurementRecords(
            when (market) {
                // MOCK and UNDEFINED share the US defaults.
                Market.US, Market.MOCK, Market.UNDEFINED -> TrackerMeasurementRecord.US_DEFAULT_MEASUREMENT
                Market.NZ -> TrackerMeasurementRecord.NZ_DEFAULT_MEASUREMENT
                Market.BR -> TrackerMeasurementRecord.BR_DEFAULT_MEASUREMENT
            }
        )

    /**
     * Null limits rank as infinite so they never win. toInt truncates, so minimums 1.9 and 3.2
     * give 1. An empty or all-null list yields Int.MAX_VALUE for the minimum and Int.MIN_VALUE for
     * the maximum.
     */
    private fun List<TrackerMeasurement>.provideMinMaxOrInfinityPair() =
        MutablePair(
            this.minByOrNull { it.minimumValue ?: Double.POSITIVE_INFINITY }
                ?.minimumValue
                ?.toInt()
                ?: Double.POSITIVE_INFINITY.toInt(),
            this.maxByOrNull { it.maximumValue ?: Double.NEGATIVE_INFINITY }
                ?.maximumValue
                ?.toInt()
                ?: Double.NEGATIVE_INFINITY.toInt()
        )

    /**
     * Mutates the given pair before copying it. Most listed types get only a fixed upper bound;
     * SLEEP gets both, -7,200,000 and 36,000,000, and unlisted types keep their measured values.
     */
    private fun adjustMinMaxBounds(
        trackerType: OrigamiTrackerType,
        minMaxBounds: MutablePair<Int, Int>
    ) = minMaxBounds
        .apply {
            when (trackerType) {
                OrigamiTrackerType.WEIGHT -> right = 200
                OrigamiTrackerType.STEPS -> right = 2000
                OrigamiTrackerType.SLEEP -> {
                    left = -2 * 3600 * 1000
                    right = 10 * 3600 * 1000
                }
                OrigamiTrackerType.BLOOD_GLUCOSE -> right = 200
                OrigamiTrackerType.ALCOHOL -> right = 5
                OrigamiTrackerType.CHOLESTEROL -> right = 300
                OrigamiTrackerType.BLOOD_PRESSURE -> right = 130
                else -> {}
            }
        }
        .toPair()
}
