/*
 * Describes each personal health record section with string resource ids for its category heading,
 * per-item label and empty-state text. CONDITIONS, IMMUNIZATIONS, LABTESTS and PROCEDURES use the
 * nested PHRCipSectionMeta subclass, which adds a date heading. Because the hierarchy is sealed
 * and Serializable, a section can be passed as a Serializable value and matched exhaustively.
 */
package com.syrira.realgreen.core.util.phr

import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import java.io.Serializable

sealed class PHRSectionMeta(
    val sectionCategory: HealthCategory,
    val itemTitle: Int,
    val emptyText: Int
) : Serializable {

    /**
     * Taken from the category's stringId, so the section heading always follows the HealthCategory
     * resource.
     */
    val sectionTitle: Int = sectionCategory.stringId

    object ALLERGIES : PHRSectionMeta(HealthCategory.ALLERGIES, R.string.phr_item_allergy, R.string.phr_allergies_empty_description)
    object CONDITIONS : PHRCipSectionMeta(HealthCategory.CONDITIONS, R.string.phr_item_condition, R.string.phr_conditions_empty_description, R.string.phr_date_reported)
    object BIOMETRICS : PHRSectionMeta(HealthCategory.BIOMETRICS, R.string.phr_record, R.string.phr_measurement_empty_description)
    object IMMUNIZATIONS : PHRCipSectionMeta(HealthCategory.IMMUNIZATIONS, R.string.phr_item_immunization, R.string.phr_immunizations_empty_description, R.string.phr_date_of_service)
    object LABTESTS : PHRCipSectionMeta(HealthCategory.LAB_TESTS, R.string.phr_item_lab_test, R.string.phr_lab_tests_empty_description, R.string.phr_date_of_service)
    object MEDICATIONS : PHRSectionMeta(HealthCategory.MEDICATIONS, R.string.phr_item_medication, R.string.phr_medications_empty_description)
    object PROCEDURES : PHRCipSectionMeta(HealthCategory.PROCEDURES, R.string.phr_item_procedure, R.string.phr_procedures_empty_description, R.string.phr_date_of_service)

    /**
     * addDateTitle labels the date field: date reported for CONDITIONS, and date of service for
     * IMMUNIZATIONS, LABTESTS and PROCEDURES.
     */
    abstract class PHRCipSectionMeta(sectionCategory: HealthCategory, itemTitle: Int, emptyText: Int, val addDateTitle: Int) : PHRSectionMeta(sectionCategory, itemTitle, emptyText)
}
