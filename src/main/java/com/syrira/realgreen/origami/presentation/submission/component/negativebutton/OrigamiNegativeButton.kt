/*
 * A RelativeLayout submission component that shows one button and asks for confirmation in a
 * dialog before storing a flag. It gets its view model by delegation to a new injector.
 * initWithType sets the type, button text and click handler. attachLifecycleOwner links visibility
 * and the dialog event to that view model. A click only fires the event, so no dialog appears
 * until attachLifecycleOwner has been called. Confirming stores true and then runs the action from
 * initConfirmAction.
 */
package com.syrira.realgreen.origami.presentation.submission.component.negativebutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentNegativeButtonBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class OrigamiNegativeButton(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet),
    OrigamiNegativeButtonViewModelAccessor by OrigamiNegativeButtonViewModelInjector(),
    SubmissionComponent {

    private val binding =
        ViewSubmissionComponentNegativeButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var confirmAction: (() -> Unit)? = null

    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {

        viewModel.initWithType(submissionMeasurementType)

        // A null configuration leaves the button text as the layout defines it.
        viewModel.provideUiConfiguration()?.let {

            binding.notSleeping.setText(it.buttonRes)
        }

        // The click does not open the dialog itself; it fires the event that attachLifecycleOwner
        // observes.
        binding.notSleeping.setOnClickListener { viewModel.shouldShowConfirmationDialog.requestNavigation() }
    }

    /**
     * Optional: if this is never called, confirming the dialog only stores the value.
     */
    fun initConfirmAction(confirmAction: () -> Unit) {
        this.confirmAction = confirmAction
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.isButtonVisible.observe(owner) {
            // A null or false preference value hides the button and removes it from layout.
            binding.notSleeping.visibility = if (it == true) VISIBLE else GONE
        }
        viewModel.shouldShowConfirmationDialog.observe(owner) {
            showDismissDialog()
        }
    }

    private fun showDismissDialog() {
        // Read again on every show, so it reflects the type set by the latest initWithType; null
        // shows nothing.
        viewModel.provideUiConfiguration()?.let {
            MaterialAlertDialogBuilder(context)
                .setTitle(it.titleRes)
                .setMessage(it.messageRes)
                .setPositiveButton(it.positiveButtonRes) { _, _ ->
                    viewModel.updateValue(true)
                    // Runs after the value is stored, so the action sees the updated preference.
                    confirmAction?.invoke()
                }
                .setNegativeButton(it.negativeButtonRes, null)
                .show()
        }
    }

}
