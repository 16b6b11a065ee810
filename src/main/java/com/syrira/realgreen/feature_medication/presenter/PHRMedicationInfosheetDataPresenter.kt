/*
 * After the base presenter's attach handling, reads the infosheet data from the view's bundle
 * extras and shows it.
 */
package com.syrira.realgreen.feature_medication.presenter

import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.feature_medication.screen.IPHRMedicationInfosheetDataView

class PHRMedicationInfosheetDataPresenter : PHRBasePresenter<IPHRMedicationInfosheetDataView>() {

    override fun onViewAttached() {
        super.onViewAttached()
        // Does nothing if the base reports no attached view.
        if (isViewAttached) {
            val view = view
            val infosheetData = view.getBundleExtraPhrData<PHRMedicationInfosheetData>()
            view.showData(infosheetData)
        }
    }
} // end PHRMedicationInfosheetDataPresenter class
