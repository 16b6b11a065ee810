/*
 * Declares the Google Fit step bucket repository contract: the Android SDK operations plus
 * importing buckets from a Google Fit read response.
 */
package com.syrira.realgreen.origami.repository.steps

import com.brisavio.models.tracker.StepsTracker
import com.brisavio.remote.responses.tracker.TrackerIdData
import com.google.android.gms.fitness.result.DataReadResponse

interface GoogleFitStepsBucketRepository {

    fun provideStepsTrackers(): List<StepsTracker>

    fun deleteOldBuckets(olderThanInDays: Int)

    fun createOrUpdateBuckets(trackerIdDataList: List<TrackerIdData>)

    fun readAndSaveBuckets(dataReadResponse: DataReadResponse)

}
