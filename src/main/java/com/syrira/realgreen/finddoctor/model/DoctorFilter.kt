package com.syrira.realgreen.finddoctor.model

import com.brisavio.models.healthprovider.Gender
import com.brisavio.models.healthprovider.InsurancePlan
import java.io.Serializable

/**
 * The filters picked on the filter screen. A null field is not filtered on; the search sends the
 * gender, the years of experience and the ids of the insurance plans.
 */
class DoctorFilter(var gender: Gender? = null,
                   var experience: Int? = null,
                   var insurancePlanList: List<InsurancePlan>? = null) : Serializable {

    val numberOfFilters: Int
        get() = listOf(gender, experience, insurancePlanList).count { it != null }

    /**
     * The picked values for analytics, for example "MALE|10|Plan name"; empty with no filter.
     */
    val finalFilterValue: String
        get() = listOfNotNull(gender?.name, experience?.toString(),
                insurancePlanList?.joinToString(",") { it.name ?: "" }).joinToString("|")
}
