/*
 * Wraps a rating bar and a title in a submission view whose state lives in a view model supplied
 * by delegation. initWithType passes the measurement type to the view model and hooks up the
 * rating listener. attachLifecycleOwner observes the default value and the configuration, so the
 * bar and title follow them.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radioimage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentRadioImageSelectorBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class OrigamiRadioImageSelector(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs), SubmissionComponent,
    OrigamiRadioImageSelectorViewModelAccessor by OrigamiRadioImageSelectorViewModelInjector() {

    /**
     * Inflated with attachToParent set to true, so the layout's children are added straight into
     * this RelativeLayout.
     */
    private val binding =
        ViewSubmissionComponentRadioImageSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        viewModel.initWithType(
            submissionMeasurementType = submissionMeasurementType
        )
        setupRadioSelector()
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.defaultValue.observe(owner) { defaultValue ->
            binding.ratingBar.rating = defaultValue.toFloat()
        }
        // A null configuration, which unsupported types produce, leaves the title as it was laid
        // out.
        viewModel.uiConfiguration.observe(owner) { uiConfiguration ->
            uiConfiguration?.let { binding.title.setText(it.titleRes) }
        }
    }

    private fun setupRadioSelector() {
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, isChanged ->
            if (isChanged) {
                viewModel.updateValue(rating.toInt())
            }
        }
    }
}
