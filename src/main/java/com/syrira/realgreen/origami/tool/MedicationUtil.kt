/*
 * Helpers that turn medication data into display text and drive a dosage picker. Shape and color
 * names map to localized strings through enums, with a readable fallback for unknown names. The
 * picker maps between dosage values and list positions within the dosage range.
 */
package com.syrira.realgreen.origami.tool

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.type.healthprofile.MedicationColorType
import com.syrira.realgreen.core.type.healthprofile.MedicationShapeType
import com.syrira.realgreen.origami.R

object MedicationUtil {
    const val FIRST_PAGE = 1
    const val MEDICATIONS_PER_PAGE = 100
    const val MEDICATIONS_SORT_FIELD = "-updateDate"
    /**
     * Both ranges include their end values, so the dosage range offers 20 choices, from 1 to 20.
     */
    val MEDICATION_INTAKE_RANGE = 0..20
    val MEDICATION_DOSAGE_RANGE = 1..20

    /**
     * Nulls are dropped and the rest is joined with single spaces; if the result is blank, for
     * example with no arguments or only nulls, null is returned. Example: "10", "mg", null gives
     * "10 mg".
     */
    fun joinOfNotNull(vararg elements: String?): String? {
        return listOfNotNull(*elements).joinToString(separator = " ").takeIf { it.isNotBlank() }
    }

    fun getLocalizedShapeName(apiShape: String?, resources: Resources): String {
        return apiShape?.let { shape ->
            try {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and the catch then shows the raw name lowercased with its first letter raised,
                // so "XYZ" shows as "Xyz".
                resources.getString(MedicationShapeType.valueOf(shape.toUpperCase()).medResId)
            } catch (e: IllegalArgumentException) {
                shape.toLowerCase().capitalize()
            }
        } ?: "-"
    }

    fun getMedicationColorsText(colors: List<String>?, resources: Resources): String {
        // A null list gives "-", but an empty list gives an empty string.
        return colors?.map {
            try {
                resources.getString(MedicationColorType.valueOf(it.toUpperCase()).colorResId)
            } catch (e: IllegalArgumentException) {
                it.toLowerCase().capitalize()
            }
        }?.joinToString(separator = ", ") ?: "-"
    }

    fun getMedicationDescription(medicationDetailData: CIMedicationDetailData): String? {
        return joinOfNotNull(
            medicationDetailData.strength?.number,
            medicationDetailData.strength?.unit,
            medicationDetailData.form
        )
    }

    fun getMedicationFullTitle(medicationDetailData: CIMedicationDetailData): String {
        // The title is the dose form code's name, followed by the generic label in parentheses
        // only when that label is not blank.
        return medicationDetailData.genericLabel?.takeIf { it.isNotBlank() }?.let { genericLabel ->
            "${medicationDetailData.doseFormCode.name} ($genericLabel)"
        } ?: medicationDetailData.doseFormCode.name
    }

    fun showDosageDialog(context: Context, dosage: Int, selectionHandler: (dosage: Int) -> Unit) {
        val range = MEDICATION_DOSAGE_RANGE
        DialogTool.showPickerDialog(
            context,
            context.getString(R.string.medication_detail_dosage),
            range.map { it.toString() },
            range.indexOf(dosage),
            DialogInterface.OnClickListener { _, selectedIndex ->
                selectionHandler(range.elementAt(selectedIndex))
            })
    }
}
