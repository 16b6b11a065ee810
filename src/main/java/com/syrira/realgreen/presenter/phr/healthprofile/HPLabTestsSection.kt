/*
 * Pairs a lab tests record with its lab tests detail data as a detailed health profile section and
 * declares no members of its own.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CILabTestsDetailData
import com.syrira.phr.models.HPDetailedSection
import com.syrira.phr.models.HPLabTestsResult

class HPLabTestsSection(
        hpRecord: HPLabTestsResult?,
        ciDetailData: CILabTestsDetailData?
) : HPDetailedSection<HPLabTestsResult, CILabTestsDetailData>(hpRecord, ciDetailData)
