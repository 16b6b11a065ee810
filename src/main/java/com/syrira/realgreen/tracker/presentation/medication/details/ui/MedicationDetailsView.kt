/*
 * Shows and edits one medication's tracking flag, dosage and appearance images. Each constructor
 * inflates the data-bound layout, so binding is set before any other call. initMedicationDetail
 * must run before the dosage row is tapped. It fills the switch and the dosage text, and wires the
 * picker dialog and the appearance screen. Callers read results back through isTracked and
 * getNumberOfPills.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.ui

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.brisavio.models.medicationdetail.Image
import com.brisavio.models.medicationdetail.LabelerImage
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewMedicationDetailsBinding

class MedicationDetailsView : LinearLayout {

    private var binding: ViewMedicationDetailsBinding? = null
    /**
     * Lazy, so the list is built on first use from the view's context.
     */
    private val dosages: List<String> by lazy { PHRMedicationUtil.getDosagesList(context) }
    private var selectedDosageIndex: Int? = null

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate()
    }

    fun initMedicationDetail(code: String, labelerImages: List<LabelerImage>?, isTracked: Boolean, dosage: Int) {
        // dosage is a 1-based pill count, the index points into the dosages list
        selectedDosageIndex = dosage - 1
        binding!!.trackSwitcher.isChecked = isTracked
        // Skips the toggle animation so the switch shows the restored state at once.
        binding!!.trackSwitcher.jumpDrawablesToCurrentState()
        setAppearance(labelerImages)
        // dosage must lie from 1 to dosages.size: for example, dosage 2 shows dosages[1], while 0
        // gives index -1 and throws.
        binding!!.dosageText.text = dosages[selectedDosageIndex!!]
        binding!!.dosageRow.setOnClickListener {
            DialogTool.showPickerDialog(
                    context, context.getString(R.string.medication_detail_dosage), dosages, selectedDosageIndex!!,
                    DialogInterface.OnClickListener { dialog, which ->
                        selectedDosageIndex = which
                        binding!!.dosageText.text = dosages[which]
                    })
        }
    }

    fun isTracked() = binding!!.trackSwitcher.isChecked

    private fun inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_medication_details, this, true)
        binding!!.executePendingBindings()
    }

    private fun setAppearance(labelerImages: List<LabelerImage>?) {
        if (labelerImages == null || labelerImages.isEmpty()) {
            binding!!.appearanceRow.visibility = View.GONE
        } else {
            binding!!.appearanceRow.visibility = View.VISIBLE
            // Images from all labelers are joined in order: two labelers with 2 and 3 images give
            // a list of 5.
            var images: List<Image> = ArrayList()
            labelerImages.forEach {
                images += it.images
            }
            binding!!.appearanceRow.setOnClickListener {
                MedicationAppearanceActivity.start(context, images)
            }
        }
    }

    /**
     * Maps the shown text back to its position plus one, so dosages[1] gives 2; text missing from
     * the list gives 0.
     */
    fun getNumberOfPills() = dosages.indexOf(binding!!.dosageText.text.toString()) + 1
}
