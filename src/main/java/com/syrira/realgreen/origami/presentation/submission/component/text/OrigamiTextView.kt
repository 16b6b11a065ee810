/*
 * A numeric text-entry submission component that mirrors its view model's LiveData into a text
 * input and pushes each edit back as a Double. Callers need initWithType to set the measurement
 * type and attachLifecycleOwner to start observing. The observers then apply the hint, the bounds
 * message, the decimal input type and the starting text.
 */
package com.syrira.realgreen.origami.presentation.submission.component.text

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentTextViewBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType

class OrigamiTextView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), OrigamiTextViewViewModelAccessor by OrigamiTextViewViewModelInjector(), SubmissionComponent {

    private val binding = ViewSubmissionComponentTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(submissionMeasurementType: SubmissionMeasurementType) {
        viewModel.initWithType(submissionMeasurementType)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {

        viewModel.shouldShowError.observe(owner) { shouldShowError ->
            if (shouldShowError == true) setError()
            else clearError()
        }

        viewModel.hintContainer.observe(owner) { textHintContainer ->
            binding.textInputContainer.hint = textHintContainer.provideHint(resources)
        }

        // The bounds message goes into the container's error slot, with the pair filling the
        // format in order, and clearError then gives it the neutral colours.
        viewModel.minMaxBounds.observe(owner) { minMaxPair ->
            binding.textInputContainer.error =
                context.getString(R.string.tracker_input_number_description).format(minMaxPair.first, minMaxPair.second)
            clearError()
        }

        // Only true changes the input type. False or null keeps the layout's own type.
        viewModel.isDecimalAllowed().observe(owner) { isDecimalAllowed ->
            if (isDecimalAllowed == true) binding.textInputLayout.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }


        // Clears the error style and passes the parsed number to the view model, or null when the
        // text does not parse, such as "" or "1.2.3".
        fun afterTextChanged(value: String?) {
            clearError()
            viewModel.updateValue(value?.toDoubleOrNull())
        }

        // The text is set before the watcher is added, so placing the default value does not
        // itself call updateValue.
        viewModel.defaultValue.observe(owner, object : Observer<String> {
            override fun onChanged(o: String?) {
                binding.textInputLayout.setText(o)
                binding.textInputLayout.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The argument is a String, so this resolves to the local helper above and
                        // not to this override.
                        afterTextChanged(s?.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // no-op
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no-op
                    }
                })
            }
        })
    }

    /**
     * Shows the alert colours and icon and takes focus, but only while the container is visible.
     */
    private fun setError() {
        with(binding.textInputContainer) {
            if (visibility == View.VISIBLE) {
                setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.alert)))
                setBoxStrokeErrorColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.alert)))
                setErrorIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tofu_error_alert))
                requestFocus()
            }
        }
    }

    /**
     * Restores the neutral colours and removes the icon while leaving the bounds message shown,
     * and only acts while the container is visible.
     */
    private fun clearError() {
        with(binding.textInputContainer) {
            if (visibility == View.VISIBLE) {
                setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.type_medium)))
                errorIconDrawable = null
                setBoxStrokeErrorColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.type_low)))
                requestFocus()
            }
        }
    }
}
