/*
 * Once the base presenter finishes attaching, takes the medication section from the view's bundle
 * extras and passes it to the view to list its infosheets.
 */
package com.syrira.realgreen.feature_medication.presenter

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.feature_medication.screen.IPHRMedicationInfosheetListView

class PHRMedicationInfosheetListPresenter : PHRBasePresenter<IPHRMedicationInfosheetListView>() {

    override fun onViewAttached() {
        super.onViewAttached()
        // Nothing is read or shown when the base reports the view as not attached.
        if (isViewAttached) {
            val view = view
            val medicationDetailData = view.getBundleExtraPhrData<HPMedicationSection>()
            view.showData(medicationDetailData)
        }
    }
} // end PHRMedicationInfosheetListPresenter class
