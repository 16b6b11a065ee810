/*
 * Declares access to stored tracker measurements: observable lists and per-type min/max bound
 * pairs, plus a blocking lookup by measurement type and a blocking refresh of the stored set.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

interface TrackerMeasurementRepository {
    fun getMeasurementsByTrackerType(origamiTrackerType: OrigamiTrackerType?): LiveData<List<TrackerMeasurement>>

    fun provideMinMaxBoundsForTrackerType(trackerType: OrigamiTrackerType): LiveData<Pair<Int, Int>>
    fun provideMinMaxBoundsForAllTrackerTypes(): LiveData<Map<OrigamiTrackerType, Pair<Int, Int>>>
    fun getAllMeasurements(): LiveData<List<TrackerMeasurement>>
    fun getMeasurementByTypeSynchronously(measurementType: TrackerMeasurement.MeasurementType): TrackerMeasurement?

    fun refreshTrackerMeasurementsSynchronously()
}
