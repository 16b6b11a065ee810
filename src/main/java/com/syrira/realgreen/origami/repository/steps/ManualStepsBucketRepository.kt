/*
 * Declares the manual steps bucket repository. Besides the shared tracker, pruning and server-id
 * operations, it creates or edits one bucket for a chosen date, reports pending trackers and
 * removes buckets pending deletion.
 */
package com.syrira.realgreen.origami.repository.steps

import com.brisavio.models.tracker.StepsTracker
import com.brisavio.remote.responses.tracker.TrackerIdData

import org.joda.time.DateTime

interface ManualStepsBucketRepository {

    fun provideStepsTrackers(): List<StepsTracker>

    fun deleteOldBuckets(olderThanInDays: Int)

    fun createOrUpdateBuckets(trackerIdDataList: List<TrackerIdData>)

    fun createOrUpdateBucket(withStepsToStart: Int, isEditMode: Boolean, extId: String,
                             selectedDate: DateTime)

    fun anyPendingTrackers(): Boolean

    fun deletePendingDeletionBuckets()
}
