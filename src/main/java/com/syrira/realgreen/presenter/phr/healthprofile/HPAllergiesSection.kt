/*
 * Pairs an allergy record with its detail data as a detailed health profile section and adds no
 * members.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CICipDetailData
import com.syrira.phr.models.HPAllergyResult
import com.syrira.phr.models.HPDetailedSection

class HPAllergiesSection(
        hpRecord: HPAllergyResult?,
        ciDetailData: CICipDetailData?
) : HPDetailedSection<HPAllergyResult, CICipDetailData>(hpRecord, ciDetailData)
