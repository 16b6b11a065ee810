/*
 * Hosts the fitness submission form, whose single fitness-level input gets its measurement type in
 * initWithType. attachLifecycleOwner forwards a lifecycle owner to the input components in the
 * container.
 */
package com.syrira.realgreen.origami.presentation.submission.container.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerFitnessBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

class FitnessSubmissionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    SubmissionContainer {

    private val binding = ViewSubmissionContainerFitnessBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        // The fitness level view comes from the binding generated for the layout, which is
        // inflated in the constructor, so it is present by the time this runs.
        binding.fitnessLevel.initWithType(SubmissionMeasurementType.FITNESS_LEVEL)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>()
            .forEach { it.attachLifecycleOwner(owner) }
    }
}
