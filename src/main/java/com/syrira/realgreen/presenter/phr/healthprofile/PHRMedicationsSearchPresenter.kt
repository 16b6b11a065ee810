/*
 * Supplies medication suggestions for the shared search screen, asking for up to 100 matches from
 * page 1.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CIMedicationDetailData
import io.reactivex.Single

class PHRMedicationsSearchPresenter : PHRSearchPresenter<CIMedicationDetailData>() {

    override fun getSuggestionsSingle(term: String): Single<List<CIMedicationDetailData>> = repository.getCiMedicationsSuggestions(term, FIRST_PAGE, SUGGESTIONS_PER_PAGE)

}
