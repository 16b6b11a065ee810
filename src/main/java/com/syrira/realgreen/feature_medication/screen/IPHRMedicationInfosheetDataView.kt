/*
 * View contract through which medication info-sheet data, possibly null, is handed to the screen.
 */
package com.syrira.realgreen.feature_medication.screen

import com.syrira.realgreen.core.base.phr.IPHRBaseView
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationInfosheetData

interface IPHRMedicationInfosheetDataView : IPHRBaseView {
    fun showData(infosheetData: PHRMedicationInfosheetData?)
}
