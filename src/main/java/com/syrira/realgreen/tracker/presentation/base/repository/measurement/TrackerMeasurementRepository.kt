/*
 * Declares the storage contract for tracker measurement profiles: clearing them, seeding market
 * defaults, lookups, saving and a presence check.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.measurement

import com.brisavio.models.tracker.MeasurementProfile
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

interface TrackerMeasurementRepository {
    fun clearMeasurementProfiles()
    fun prepopulateWithDefaults(market: Market)
    fun getMeasurementByType(measurementType: TrackerMeasurement.MeasurementType): TrackerMeasurement?
    fun getMeasurementByTypeAndUnit(measurementType: TrackerMeasurement.MeasurementType, unit: String): TrackerMeasurement?
    fun saveMeasurementProfile(measurementProfile: MeasurementProfile)
    /**
     * Takes type names as plain strings, while the lookups take
     * TrackerMeasurement.MeasurementType.
     */
    fun hasMeasurementsForTypes(types: List<String>): Boolean
}
