/*
 * Shows the blood pressure entry form as two components, systolic and diastolic, in a LinearLayout
 * that inflates its layout on construction. initWithType assigns each component its own
 * measurement type. attachLifecycleOwner passes the owner to every SubmissionComponent directly in
 * the container, and initWithDate stays the interface's empty default.
 */
package com.syrira.realgreen.origami.presentation.submission.container.bloodpressure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerBloodPressureBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

/**
 *  Blood pressure submission view
 */
class BloodPressureSubmissionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SubmissionContainer {

    /**
     * The layout is attached at inflation, so the systolic and diastolic components exist as soon
     * as this view is constructed.
     */
    private val binding: ViewSubmissionContainerBloodPressureBinding = ViewSubmissionContainerBloodPressureBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The tracker type parameter is unused; both measurement types are fixed here.
     */
    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        binding.systolic.initWithType(TrackerMeasurement.SubmissionMeasurementType.BLOOD_PRESSURE_SYSTOLIC)
        binding.diastolic.initWithType(TrackerMeasurement.SubmissionMeasurementType.BLOOD_PRESSURE_DIASTOLIC)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        // Each direct child implementing SubmissionComponent gets the same owner; other children
        // and nested views are skipped.
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>().forEach {
            it.attachLifecycleOwner(owner)
        }
    }
}
