/*
 * Lists the CIP records of a section, fetching currentPageSize records per page with "-updateDate"
 * as the sort. Detail results for the grouped medication codes are fetched in one call. Each
 * detail is then paired with the listed record that matches its matchCode.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter

import io.reactivex.Single

class PHRCipListPresenter (dependentId : String? = null) : PHRSectionListPresenter<HPResult, HPCipSection>(dependentId) {

    override fun getSingleList(start: Int): PHRListRequest {
        return PHRListRequest(repository.getHpCipRecords(
            sectionCategory,
            start, currentPageSize, "-updateDate", dependentId), currentPageSize)
    }

    override fun getExtrasComposedList(codes : List<List<CIMedicationCode>>, hpRecords : List<HPResult>) : Single<List<HPCipSection>> {
        return repository.getCiCipDetails(sectionCategory, codes).map { detailResults ->
            detailResults.map {
                // The pairing is done by findMatchedHpRecord, which receives the whole fetched
                // page of records.
                HPCipSection(PHRBasePresenter.findMatchedHpRecord(it.result.matchCode, hpRecords), it.result)
            }
        }
    }


}
