/*
 * A compound LinearLayout that lets the user enter one numeric measurement through one of three
 * controls: a free text field, a number picker or an exposed dropdown. Each constructor inflates
 * the data-bound layout and creates its own presenter with this view as the MvpView.
 * setupWithValues shows the chosen control, stores the listener and gives the initial type and
 * value to the presenter. The view implements the MvpView init methods that configure each
 * control. Every edit reaches presenter.updateValue as a string, and owners read the result back
 * through provideUnitValuePair or provideValue.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericInputBinding
import com.syrira.realgreen.tracker.presentation.base.repository.measurement.TrackerMeasurementDataRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model.NumericViewType
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.presenter.NumericTrackerInputPresenter
import com.syrira.realgreen.tracker.type.TrackerUnitType

class NumericTrackerInputView : LinearLayout, NumericTrackerInputMvpView {

    /**
     * Holds the inflated layout's views; inflate assigns it, and every constructor calls inflate
     * before anything else uses it.
     */
    private lateinit var binding: ViewTrackerNumericInputBinding

    /**
     * Set only by setupWithValues; while it is null, value changes are not reported outward.
     */
    private var onValueUpdatedListener: OnValueUpdatedListener? = null

    internal lateinit var presenter: NumericTrackerInputPresenter


    /**
     * All four constructors do the same two steps: inflate first, then create the presenter with
     * this view.
     */
    constructor(context: Context) : super(context) {
        inflate()
        this.presenter = NumericTrackerInputPresenter(this, TrackerMeasurementDataRepository())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
        this.presenter = NumericTrackerInputPresenter(this, TrackerMeasurementDataRepository())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate()
        this.presenter = NumericTrackerInputPresenter(this, TrackerMeasurementDataRepository())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflate()
        this.presenter = NumericTrackerInputPresenter(this, TrackerMeasurementDataRepository())
    }

    /**
     * Must be called after construction and before the value is read; the view type decides which
     * of the three containers is visible.
     */
    fun setupWithValues(
        initialValues: Pair<TrackerMeasurement.MeasurementType, Double?>,
        viewType: NumericViewType,
        onValueUpdatedListener: OnValueUpdatedListener? = null
    ) {
        binding.textInputContainer.visibility =
            if (viewType == NumericViewType.TEXT) VISIBLE else GONE
        binding.pickerInput.visibility = if (viewType == NumericViewType.PICKER) VISIBLE else GONE
        binding.dropdownInput.visibility =
            if (viewType == NumericViewType.DROPDOWN) VISIBLE else GONE

        this.onValueUpdatedListener = onValueUpdatedListener

        // Visibility is set first because setError and clearError act only when the text container
        // is visible.
        presenter.setInitialValues(initialValues.first, initialValues.second)
        presenter.initUi(viewType)
    }

    /**
     * Attaches the layout to this LinearLayout and flushes pending bindings at once, so the views
     * are ready before the presenter is created.
     */
    private fun inflate() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tracker_numeric_input,
            this,
            true
        )

        binding.executePendingBindings()
    }

    /**
     * Returns the unit and value only when the presenter reports itself initialized, and relies on
     * both being non-null then. Otherwise it applies the alert styling and returns null, so
     * callers must handle null.
     */
    fun provideUnitValuePair(): Pair<String, Double>? {

        return if (presenter.isInitialized()) {
            presenter.provideUnit()!! to presenter.provideValue()!!
        } else {
            setError()
            null
        }
    }

    override fun onValueUpdated() {
        onValueUpdatedListener?.onValueUpdated()
    }

    /**
     * Reads the value straight from the presenter, without the error styling that
     * provideUnitValuePair applies.
     */
    fun provideValue() = presenter.provideValue()

    override fun initSpinner(
        values: List<String>,
        defaultValue: String,
        unit: String,
        trackerMeasurementTypeStringResource: Int
    ) {
        binding.pickerUi.apply {
            this.minValue = 0
            // Picker indexes match list positions. For values 10, 20, 30 the range is 0 to 2, and
            // an empty list still gives a 0..0 range.
            this.maxValue = if (values.isNotEmpty()) values.size - 1 else 0
            this.displayedValues = values.toTypedArray()

            // Falls back to the first entry when the default value is not in the list.
            val valueIndex = values.indexOf(defaultValue)
            this.value = if (valueIndex >= 0) {
                valueIndex
            } else {
                0
            }
        }

        // When the unit is empty, the label falls back to the measurement type's own label.
        binding.unitLabel.text = if (unit.isNotEmpty()) {
            unit
        } else {
            context.getString(trackerMeasurementTypeStringResource)
        }

        // The picker reports an index, so the index is turned back into the displayed string
        // before it reaches the presenter. With the list above, newVal 2 sends "30".
        binding.pickerUi.setOnValueChangedListener { _, _, newVal ->
            presenter.updateValue(values[newVal])
        }
    }

    override fun initDropDown(
        values: List<String>,
        defaultValue: String,
        unit: String,
        trackerMeasurementTypeStringResource: Int
    ) {

        val adapter =
            ArrayAdapter(context, R.layout.gdt_row_spn, values)
        adapter.setDropDownViewResource(R.layout.row_spn_dropdown)

        // A unit known to TrackerUnitType is shown through its string resource, and an unknown
        // unit is shown as written. With no unit, the hint falls back to the measurement type
        // label.
        binding.textInputLayout.hint = if (unit.isNotEmpty()) {
            TrackerUnitType.fromString(unit)?.let {
                context.getString(it)
            } ?: unit
        } else {
            context.getString(trackerMeasurementTypeStringResource)
        }

        binding.filledExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->

                if (adapter.getItem(position) != null) {
                    adapter.getItem(position)?.let {
                        // Passing false keeps the dropdown from filtering its list down to the
                        // chosen text.
                        binding.filledExposedDropdown.setText(it, false)
                        presenter.updateValue(it)
                    }
                }
            }

        // The default text only fills the field and is not sent to the presenter, which changes
        // only on an item click.
        binding.filledExposedDropdown.setText(defaultValue)
        binding.filledExposedDropdown.setAdapter(adapter)

    }

    /**
     * The minimum and maximum are only shown in the range message; this method checks no range.
     */
    override fun initTextInputField(
        minimumValue: String,
        maximumValue: String,
        defaultValue: String,
        isDecimalAllowed: Boolean,
        unit: String,
        trackerMeasurementTypeStringResource: Int
    ) {
        binding.textInputContainer.apply {
            // With a unit, tracker_input_number_label is filled with the type label and the unit;
            // without one, only the type label is shown.
            hint =
                if (unit.isNotEmpty()) {
                    String.format(
                        context.getString(R.string.tracker_input_number_label),
                        context.getString(trackerMeasurementTypeStringResource),
                        unit
                    )
                } else {
                    context.getString(trackerMeasurementTypeStringResource)
                }
        }

        // Set before the watcher is added, so the default value does not trigger updateValue.
        binding.textInputField.setText(defaultValue)

        // When decimals are not allowed, the field keeps the input type from the layout.
        if (isDecimalAllowed) {
            binding.textInputField.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        // The range text goes into the error slot, and clearError then recolours it neutrally. It
        // reads as a hint until setError turns it alert-coloured.
        binding.textInputContainer.error = String.format(
            context.getString(R.string.tracker_input_number_description),
            minimumValue,
            maximumValue
        )

        clearError()

        binding.textInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit drops the alert styling and passes the raw text, which may be empty or
                // non-numeric, to the presenter to parse.
                clearError()
                presenter.updateValue(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Do nothing
            }
        })
    }

    /**
     * Only the text field has error styling, so picker and dropdown views show no visible change.
     */
    private fun setError() {
        if (binding.textInputContainer.visibility == VISIBLE) {
            binding.textInputContainer.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.alert
                    )
                )
            )
            binding.textInputContainer.setBoxStrokeErrorColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.alert
                    )
                )
            )
            binding.textInputContainer.errorIconDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_tofu_error_alert)
            binding.textInputContainer.requestFocus()
        }
    }

    /**
     * Restores the neutral colours and removes the error icon, but keeps the error text that holds
     * the range description.
     */
    private fun clearError() {
        if (binding.textInputContainer.visibility == VISIBLE) {
            binding.textInputContainer.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.type_medium
                    )
                )
            )
            binding.textInputContainer.errorIconDrawable = null
            binding.textInputContainer.setBoxStrokeErrorColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.type_low
                    )
                )
            )
            binding.textInputContainer.requestFocus()
        }
    }
}
