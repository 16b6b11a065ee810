/*
 * Contract for submission widgets: each is configured by measurement type and bound to a lifecycle
 * owner for observing.
 */
package com.syrira.realgreen.origami.presentation.submission.component

import androidx.lifecycle.LifecycleOwner

import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

interface SubmissionComponent {

    fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType)

    fun attachLifecycleOwner(owner: LifecycleOwner)

}
