/*
 * Loads pages of lab test records, with the most recently updated first. It pairs each record with
 * detail data fetched by code.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPLabTestsResult
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import io.reactivex.Single

class PHRLabTestsListPresenter(dependentId: String? = null) : PHRSectionListPresenter<HPLabTestsResult, HPLabTestsSection>(dependentId) {
    /**
     * currentPageSize is used as both the page size and the requested count, so a short reply
     * marks the end of the data.
     */
    override fun getSingleList(start: Int): PHRListRequest =
        PHRListRequest(
            repository.getHpLabTests(
                start,
                currentPageSize,
                "-updateDate",
                dependentId
            ),
            currentPageSize
        )

    override fun getExtrasComposedList(
        codes: List<List<CIMedicationCode>>,
        hpRecords: List<HPLabTestsResult>
    ): Single<List<HPLabTestsSection>> {
        // The output follows the order of the detail list. Each detail is matched back to a
        // fetched record by its matchCode, and the cast throws if the matched value is not an
        // HPLabTestsResult.
        return repository.getCiLabTestsDetails(codes).map { list ->
            list.map {
                HPLabTestsSection(
                    PHRBasePresenter.findMatchedHpRecord(
                        it.result.matchCode,
                        hpRecords
                    ) as HPLabTestsResult,
                    it.result
                )
            }
        }
    }
}
