/*
 * Hosts the diet submission form. Its inflated layout holds three inputs, for meal type, quality
 * and quantity, which initWithType tags with their measurement types. attachLifecycleOwner hands a
 * lifecycle owner to each input component found in the container.
 */
package com.syrira.realgreen.origami.presentation.submission.container.diet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerDietBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

class DietSubmissionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SubmissionContainer {

    private val binding = ViewSubmissionContainerDietBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        binding.mealType.initWithType(SubmissionMeasurementType.DIET_MEAL_TYPE)
        binding.quality.initWithType(SubmissionMeasurementType.DIET_MEAL_QUALITY)
        binding.quantity.initWithType(SubmissionMeasurementType.DIET_MEAL_QUANTITY)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        // Only direct children of the container that implement SubmissionComponent get the owner.
        // Other views and more deeply nested components are skipped, and an empty container does
        // nothing.
        binding.submissionComponentContainer.children.filterIsInstance<SubmissionComponent>()
            .forEach { it.attachLifecycleOwner(owner) }
    }
}
