/*
 * Hosts one smoke submission component, inflated from its layout binding, and connects it to the
 * shared SubmissionContainer calls. initWithType ignores the tracker type it is given and always
 * sets that component to SMOKE_CIGARETTES. attachLifecycleOwner then gives the owner to each
 * SubmissionComponent found in the component container.
 */
package com.syrira.realgreen.origami.presentation.submission.container.smoke

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerSmokeBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import org.joda.time.DateTime

internal class SmokeSubmissionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SubmissionContainer {
    private val binding = ViewSubmissionContainerSmokeBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithDate(origamiTrackerType: OrigamiTrackerType, selectedDate: DateTime) {
        super.initWithDate(origamiTrackerType, selectedDate)
    }

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        binding.smokeCigarettes.initWithType(TrackerMeasurement.SubmissionMeasurementType.SMOKE_CIGARETTES)
    }

    /**
     * No visibility filter is applied here, unlike the sleep container, so hidden
     * SubmissionComponent children also receive the owner. Non-component children are dropped by
     * filterIsInstance.
     */
    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>().forEach {
            it.attachLifecycleOwner(owner)
        }
    }
}
