/*
 * Lists allergies page by page, newest update first, and joins them with catalog details. After
 * the records load, details are fetched for their codes. Each detail is then paired with the
 * record whose code matches its matchCode.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPAllergyResult

import io.reactivex.Single

class PHRAllergiesListPresenter(dependentId:String? = null) : PHRSectionListPresenter<HPAllergyResult, HPAllergiesSection>(dependentId) {

    override fun getSingleList(start: Int): PHRListRequest {
        return PHRListRequest(repository.getHpAllergies(start, currentPageSize, "-updateDate", dependentId), currentPageSize)
    }

    override fun getExtrasComposedList(codes: List<List<CIMedicationCode>>, hpRecords: List<HPAllergyResult>): Single<List<HPAllergiesSection>> {
        // The result holds one section per returned detail, not per record.
        return repository.getCiCipDetails(sectionCategory, codes).map {
            it.map { ciCipDetailResult ->
                HPAllergiesSection(findMatchedHpRecord(ciCipDetailResult.result.matchCode, hpRecords), ciCipDetailResult.result)
            }
        }
    }
}
