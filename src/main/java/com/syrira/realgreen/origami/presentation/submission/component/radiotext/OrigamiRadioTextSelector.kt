/*
 * Custom view that shows up to three text radio buttons and keeps the chosen option in step with
 * its view model. A caller first calls initWithType, which prepares the view model and then sets
 * labels and the change listener from its configuration. attachLifecycleOwner then observes the
 * default value and checks the matching button. User choices flow back as 1, 2 or 3 through
 * updateValue.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiotext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentRadioTextSelectorBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class OrigamiRadioTextSelector(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), OrigamiRadioTextSelectorViewModelAccessor by OrigamiRadioTextSelectorViewModelInjector(), SubmissionComponent {

    private val binding = ViewSubmissionComponentRadioTextSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view model must know the type before setupRadioSelector asks it for labels, otherwise
     * provideUiConfiguration has nothing to match.
     */
    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        viewModel.initWithType(submissionMeasurementType)
        setupRadioSelector()
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.defaultValue.observe(owner) {
            binding.radioGroup.run {
                // The listener is removed while checking programmatically, so restoring the
                // default does not call updateValue again; values other than 1 to 3 leave the
                // selection unchanged.
                setOnCheckedChangeListener(null)
                when (it) {
                    1 -> check(R.id.radio_button_one)
                    2 -> check(R.id.radio_button_two)
                    3 -> check(R.id.radio_button_three)
                }
                setCheckedChangeListener()
            }
        }
    }

    private fun setupRadioSelector() {
        viewModel.provideUiConfiguration()?.run {
            // Each label is set only if the list is long enough, so a list of two leaves the third
            // button's layout text in place.
            if (this.labelList.size > 0) binding.radioButtonOne.setText(this.labelList[0])
            if (this.labelList.size > 1) binding.radioButtonTwo.setText(this.labelList[1])
            if (this.labelList.size > 2) binding.radioButtonThree.setText(this.labelList[2])
        }
        setCheckedChangeListener()
    }

    private fun setCheckedChangeListener() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.updateValue(
                when (checkedId) {
                    R.id.radio_button_one -> 1
                    R.id.radio_button_two -> 2
                    R.id.radio_button_three -> 3
                    else -> 0
                }
            )
        }
    }
}
