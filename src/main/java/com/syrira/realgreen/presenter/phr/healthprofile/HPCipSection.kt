/*
 * Pairs a generic HPResult record with detail data as a detailed health profile section and adds
 * no members.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CICipDetailData
import com.syrira.phr.models.HPDetailedSection
import com.syrira.phr.models.HPResult

class HPCipSection(
        hpRecord: HPResult?,
        ciDetailData: CICipDetailData?
) : HPDetailedSection<HPResult, CICipDetailData>(hpRecord, ciDetailData)
