/*
 * View contract for a medication details screen: it receives results with a tracked flag and
 * section details, and handles moving up, opening an info sheet and closing the keyboard.
 */
package com.syrira.realgreen.feature_medication.screen

import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRMedicationDetailsView : IPHRSectionView {

    fun updateMedicationDetailsUI(hpMedicationResult: HPMedicationResult?, isTracked: Boolean)

    fun showDetails(details: HPMedicationSection?)

    fun goUp()

    fun goToMedicationInfoSheet(medicationSection: HPMedicationSection?)

    fun closeKeyboard()

}
