/*
 * Shows the blood glucose entry form inside this LinearLayout. The binding inflates the layout
 * when the view is built. initWithType gives the fasting component its measurement type, and
 * attachLifecycleOwner hands the owner to the components in the container. The date-based init is
 * left as the do-nothing default.
 */
package com.syrira.realgreen.origami.presentation.submission.container.bloodglucose

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerBloodGlucoseBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

/**
 *  Blood glucose submission view
 */
class BloodGlucoseSubmissionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SubmissionContainer {

    /**
     * Inflating with this view as parent and attach set to true makes the layout's views children
     * of this view, so they exist before either init call.
     */
    private val binding: ViewSubmissionContainerBloodGlucoseBinding = ViewSubmissionContainerBloodGlucoseBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        // Whatever tracker type is passed, the component always receives BLOOD_GLUCOSE_FASTING.
        binding.bloodGlucoseFasting.initWithType(TrackerMeasurement.SubmissionMeasurementType.BLOOD_GLUCOSE_FASTING)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        // Children that are not SubmissionComponent are filtered out, and only the container's
        // direct children are checked.
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>().forEach {
            it.attachLifecycleOwner(owner)
        }
    }
}
