/*
 * Hosts the cholesterol submission form as a LinearLayout. Construction inflates its layout into
 * this view. initWithType gives the total-cholesterol input its measurement type.
 * attachLifecycleOwner passes an owner down to the input components in the container.
 */
package com.syrira.realgreen.origami.presentation.submission.container.cholesterol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerCholesterolBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

class CholesterolSubmissionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SubmissionContainer {

    /**
     * Inflating with attachToRoot set to true adds the layout's views as children of this view, so
     * they exist before any other method runs.
     */
    private val binding = ViewSubmissionContainerCholesterolBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        binding.cholesterolTotal.initWithType(SubmissionMeasurementType.CHOLESTEROL_TOTAL)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        // Only direct children that implement SubmissionComponent receive the owner.
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>()
            .forEach { it.attachLifecycleOwner(owner) }
    }
}
