/*
 * Adds an allergy record for the user or for a dependent. The presenter keeps the chosen severity
 * and builds the record from the base default record plus that severity. The view receives the
 * severity when it attaches, opens a picker that starts at the current value, and is updated after
 * each change.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.HPAllergyResult
import com.syrira.phr.models.HPAllergySeverity
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.screen.phr.detail.IPHRAllergiesAddView

import io.reactivex.Single

class PHRAllergiesAddPresenter (dependentId: String? = null) : PHRBaseAddPresenter<HPAllergyResult, IPHRAllergiesAddView>(dependentId) {

    /**
     * Stays MODERATE until the view reports another choice.
     */
    private var severity: HPAllergySeverity = HPAllergySeverity.MODERATE

    override fun onViewAttached() {
        super.onViewAttached()

        if (isViewAttached) {
            view.updateSeverity(severity)
        }
    }

    override fun createRecord(): HPAllergyResult {
        return HPAllergyResult(createDefaultRecord(), severity)
    }

    /**
     * Sends a list holding one freshly built record, not the passed records, along with
     * dependentId.
     */
    override fun getAddSingle(category: HealthCategory, records: List<HPAllergyResult>): Single<List<HPAllergyResult>>
        = repository.addHpAllergies(listOf(createRecord()), dependentId)

    //region Called from View
    fun onSeverityAreaClick() {
        if (isViewAttached) {
            view.showSeverityPicker(severity)
        }
    }

    fun onSeverityChanged(selectedSeverity: HPAllergySeverity) {
        severity = selectedSeverity

        if (isViewAttached) {
            view.updateSeverity(severity)
        }
    }

    //endregion
}
