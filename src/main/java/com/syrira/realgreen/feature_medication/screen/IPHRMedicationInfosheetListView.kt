/*
 * View contract that receives a possibly null medication section for display.
 */
package com.syrira.realgreen.feature_medication.screen

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.IPHRBaseView

interface IPHRMedicationInfosheetListView : IPHRBaseView {
    fun showData(medicationSection: HPMedicationSection?)
}
