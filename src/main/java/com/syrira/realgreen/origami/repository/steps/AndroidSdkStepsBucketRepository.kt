/*
 * Defines operations on stored Android SDK step buckets: exposing unsynced ones as trackers,
 * pruning old ones and applying server ids.
 */
package com.syrira.realgreen.origami.repository.steps

import com.brisavio.models.tracker.StepsTracker
import com.brisavio.remote.responses.tracker.TrackerIdData

interface AndroidSdkStepsBucketRepository {

    fun provideStepsTrackers(): List<StepsTracker>

    fun deleteOldBuckets(olderThanInDays: Int)

    fun createOrUpdateBuckets(trackerIdDataList: List<TrackerIdData>)

}
