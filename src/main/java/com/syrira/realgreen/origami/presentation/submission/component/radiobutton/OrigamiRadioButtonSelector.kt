/*
 * Custom view that shows five radio options and keeps the checked one in sync with an integer
 * value held by its view model. The host must call initWithType, which wires the change listener
 * and hands the type to the view model. It must also call attachLifecycleOwner, which observes the
 * stored value and the title configuration. The options map one-to-one to the values 1 through 5
 * in both directions.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentRadioButtonSelectorBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

class OrigamiRadioButtonSelector(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs),
    OrigamiRadioButtonSelectorViewModelAccessor by OrigamiRadioButtonSelectorViewModelInjector(),
    SubmissionComponent {

    private val binding: ViewSubmissionComponentRadioButtonSelectorBinding

    override fun initWithType(submissionMeasurementType: SubmissionMeasurementType) {
        setupRadioSelector()
        viewModel.initWithType(submissionMeasurementType)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.defaultValue.observe(owner, {
            val radioGroup = binding.quantityRadioGroup
            // The listener is removed during the programmatic check so that restoring the stored
            // value does not fire updateValue and write the same value back. It is re-added
            // afterwards. A value outside 1..5 leaves the current check untouched.
            radioGroup.setOnCheckedChangeListener(null)

            when (it) {
                1 -> radioGroup.check(R.id.button_secondary_outlined_dense_rxs)
                2 -> radioGroup.check(R.id.button_secondary_outlined_dense_rs)
                3 -> radioGroup.check(R.id.button_secondary_outlined_dense_rm)
                4 -> radioGroup.check(R.id.button_secondary_outlined_dense_rl)
                5 -> radioGroup.check(R.id.button_secondary_outlined_dense_rxl)
            }

            setCheckedChangeListener()
        })

        viewModel.uiConfiguration.observe(owner, {
            if (it != null) {
                binding.textViewSize.setText(it.titleRes)
            }
        })
    }


    private fun setupRadioSelector() {
        setCheckedChangeListener()
    }

    private fun setCheckedChangeListener() {
        binding.quantityRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.updateValue(when (checkedId) {
                R.id.button_secondary_outlined_dense_rxs -> 1
                R.id.button_secondary_outlined_dense_rs -> 2
                R.id.button_secondary_outlined_dense_rm -> 3
                R.id.button_secondary_outlined_dense_rl -> 4
                R.id.button_secondary_outlined_dense_rxl -> 5
                else -> 0
            })
        }
    }

    /**
     * Inflates the layout into this view and keeps the binding, which the other methods rely on
     * being set at construction.
     */
    init {
        binding = ViewSubmissionComponentRadioButtonSelectorBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }
}
