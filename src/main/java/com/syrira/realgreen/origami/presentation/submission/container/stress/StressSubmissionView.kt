/*
 * Hosts a stress-level submission form as a LinearLayout. Construction inflates the layout into
 * this view. initWithType binds the named stressLevel component to the stress-level measurement,
 * and attachLifecycleOwner gives the caller's LifecycleOwner to every SubmissionComponent found
 * directly under the component container. The two calls share no state in this class.
 */
package com.syrira.realgreen.origami.presentation.submission.container.stress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerStressBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class StressSubmissionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SubmissionContainer {
    /**
     * Because attachToParent is true, the inflated views are added to this LinearLayout at once,
     * so the binding's fields can be used from construction onward.
     */
    private val binding: ViewSubmissionContainerStressBinding =
        ViewSubmissionContainerStressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The measurement type is fixed to stress level, and the passed tracker type plays no part in
     * the result.
     */
    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        binding.stressLevel.initWithType(TrackerMeasurement.SubmissionMeasurementType.STRESS_LEVEL)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        // The lazy sequence is consumed once by forEach. Nested views deeper than the container's
        // own children are not visited, and views that are not SubmissionComponents get no owner.
        val submissionComponents = binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>()

        submissionComponents.forEach { submissionComponent ->
            submissionComponent.attachLifecycleOwner(owner)
        }
    }
}
