/*
 * Dropdown submission component that gets its view model by delegation and forwards initWithType
 * to it. attachLifecycleOwner then subscribes to the view model's LiveData streams. Value lists
 * arrive either as strings or as string resource ids, and both feed the same adapter setup. Hint
 * and bounds updates restyle the text input layout, and a user pick is written back through
 * updateValue. The view's tag is read at each call and passed along only when it is a String; any
 * other tag sends null.
 */
package com.syrira.realgreen.origami.presentation.submission.component.dropdown

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentDropdownBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.model.DropdownHintContainer
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

class OrigamiDropdown(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    OrigamiDropdownViewModelAccessor by OrigamiDropdownViewModelInjector(),
    SubmissionComponent {
    private val binding =
        ViewSubmissionComponentDropdownBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        viewModel.initWithType(submissionMeasurementType, tag as? String)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.dropdownStringValues.observe(owner) { pair: Pair<String, List<String>> ->
            initDropDown(pair.first, pair.second)
        }

        // Resolves the default id and each item id to text, then reuses the string path. For
        // example, an id pair with two items produces three resource lookups.
        viewModel.dropdownIntResValues.observe(owner) { pair: Pair<Int, List<Int>> ->
            val defaultValue: String = resources.getString(pair.first)
            val dropDownValues: MutableList<String> = mutableListOf<String>()
            pair.second.forEach {
                dropDownValues.add(resources.getString(it))
            }

            initDropDown(defaultValue, dropDownValues)
        }

        // hintValue is read when each container arrives, so changing it later only takes effect on
        // the next emission.
        viewModel.hintContainer.observe(owner) { container: DropdownHintContainer ->
            binding.textInputLayout.hint = container.provideHint(resources, hintValue)
        }

        viewModel.minMaxBounds.observe(owner) { pair: Pair<String, String?> ->
            val min = pair.first
            val max = pair.second
            // The bounds are shown through the error slot, and a null max renders as empty text.
            // clearError then recolours that slot with neutral type colours, so it reads as a
            // description rather than a failure.
            binding.textInputLayout.error = String.format(
                context.getString(R.string.tracker_input_number_description),
                min, max.orEmpty()
            )
            clearError()
        }
    }

    private fun initDropDown(defaultValue: String, values: List<String>) {
        val adapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.gdt_row_spn, values)
        adapter.setDropDownViewResource(R.layout.row_spn_dropdown)
        binding.apply {
            filledExposedDropdown.setDropDownBackgroundResource(R.color.surface)
            // The listener is replaced on every value list and captures that call's adapter.
            // Passing false to setText keeps the chosen item from filtering the list.
            filledExposedDropdown.onItemClickListener =
                OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                    if (adapter.getItem(i) != null) {
                        val dropdownValue: String = adapter.getItem(i)!!
                        filledExposedDropdown.setText(dropdownValue, false)
                        viewModel.updateValue(dropdownValue, tag as? String)
                    }
                }
            // The default appears only as text. It need not be one of the values, and it is not
            // sent to updateValue.
            filledExposedDropdown.setText(defaultValue)
            filledExposedDropdown.setAdapter(adapter)
        }
    }

    /**
     * Restyling happens only while the layout is visible. It also requests focus, so focus moves
     * to this field each time bounds arrive.
     */
    private fun clearError() {
        binding.textInputLayout.apply {
            if (isVisible) {
                setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.type_medium)))
                errorIconDrawable = null
                setBoxStrokeErrorColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.type_low)))
                requestFocus()
            }
        }
    }

    /**
     * Passed unchanged to provideHint, together with resources, whenever a hint container is
     * emitted.
     */
    var hintValue: Any? = null
}
