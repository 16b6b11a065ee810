/*
 * Renders one dropdown row per medication for the selected date, plus a progress bar, from a view
 * model the class gets by delegating to an injector. Callers first set the date through
 * initWithType or initWithDate, which pass it to the view model, and then call
 * attachLifecycleOwner, which starts observing. The rows and the bar change only while that owner
 * is active.
 */
package com.syrira.realgreen.origami.presentation.submission.container.medication

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.brisavio.models.medicationdetail.Medication
import com.syrira.realgreen.origami.databinding.ItemSubmissionContainerMedicationBinding
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerMedicationBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import org.joda.time.DateTime

/**
 * Each view constructs its own injector, so each instance gets its own view model instead of one
 * shared through a lifecycle store.
 */
internal class MedicationSubmissionView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    SubmissionContainer,
    MedicationSubmissionContainerViewModelAccessor by MedicationSubmissionContainerViewModelInjector()
{

    private val binding: ViewSubmissionContainerMedicationBinding

    init {
        binding = ViewSubmissionContainerMedicationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        // The tracker type is ignored, and the date defaults to the current time.
        viewModel.setSelectedDate(DateTime.now())
    }

    override fun initWithDate(origamiTrackerType: OrigamiTrackerType, selectedDate: DateTime) {
        viewModel.setSelectedDate(selectedDate)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {

        viewModel.shouldShowProgressIndicator.observe(owner) {
            // GONE rather than INVISIBLE, so the hidden bar takes no space.
            binding.submissionProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.medications.observe(owner) { medications: List<Medication>? ->
            binding.submissionComponentContainer.removeAllViews()

            // A null or empty list leaves the container empty.
            if (medications != null && medications.isNotEmpty())
                for (medication in medications) {
                    val itemBinding = ItemSubmissionContainerMedicationBinding.inflate(LayoutInflater.from(context), binding.submissionComponentContainer, true)
                    itemBinding.medicationSubmissionItemTitle.text = medication.displayName
                    itemBinding.origamiDropdown.tag = medication.rxCode
                    itemBinding.origamiDropdown.hintValue = medication.dosage
                    itemBinding.origamiDropdown.attachLifecycleOwner(owner)
                    itemBinding.origamiDropdown.initWithType(TrackerMeasurement.SubmissionMeasurementType.MEDICATION)
                }
        }
    }
}
