/*
 * Shows one medication's name and daily dosage and lets the user pick a dosage between 0 and 20
 * from a dropdown. Every constructor inflates the bound layout. setMedication must be called
 * before getRxCode, because the tracked medication is lateinit and reading it while unset throws.
 * The chosen dosage is read back by parsing the dropdown's text, not its selected position.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.brisavio.models.medicationdetail.Medication
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewMedicationDosagePickerBinding

class MedicationDosagePicker : LinearLayout {

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate()
    }

    private lateinit var binding: ViewMedicationDosagePickerBinding
    private lateinit var trackedMedication: Medication

    private fun inflate() {
        // Passing this with attach set to true makes the inflated layout a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_medication_dosage_picker,
            this,
            true
        )
        binding.executePendingBindings()
    }

    fun setMedication(
        medicationDetail: Medication,
        dosage: Int,
        defaultValue: Int?
    ) {
        this.trackedMedication = medicationDetail
        initComponents(dosage, defaultValue)
    }

    fun setOnChangeListener(listener: AdapterView.OnItemSelectedListener) {
        // Item clicks, not selection events, are forwarded. The given selection listener's
        // onItemSelected is called from inside the click handler with the same arguments.
        binding.medicationSpinner.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.medicationSpinner.setListSelection(position)
                    listener.onItemSelected(parent, view, position, id)
                }

            }

    }

    private fun initComponents(dosage: Int, defaultValue : Int?) {
        binding.medicationName.text = trackedMedication.displayName
        binding.medicationDesc.text =
            context.getString(R.string.medication_detail_dosage_daily, dosage)

        val adapter =
            ArrayAdapter(context, R.layout.row_spn_dropdown, (0..20).toList())
        binding.medicationSpinner.setDropDownBackgroundResource(R.color.surface)

        // A null default shows 0, so getSelectedDosage returns 0 until the user picks another row.
        binding.medicationSpinner.setText(defaultValue?.toString() ?: "0")

        binding.medicationSpinner.setAdapter(adapter)
    }

    fun getRxCode(): String {
        return trackedMedication.rxCode

    }

    fun getSelectedDosage(): Int {
        // Empty or non-numeric text falls back to 0.
        return try {
            binding.medicationSpinner.text.toString().toInt()
        } catch (e: NumberFormatException) {
            0
        }

    }


}
