/*
 * Names the cache services as enum entries. getOrdinalByName maps a name to its entry's ordinal
 * regardless of case and throws IllegalArgumentException for an unknown name.
 */
package com.brisavio.remote

enum class CacheRegistry {
    STUB_FOR_ZERO_ORDINAL, // never used, so the real entries start at ordinal 1
    CI_MEDICATIONS_DETAILS,
    CI_MEDICATIONS_IMAGES,
    CI_MEDICATIONS_INFOSHEETS,
    CI_MEDICATIONS_DOSE_FORM_STRENGTHS,
    CI_CONDITIONS_DETAILS,
    CI_IMMUNIZATIONS_DETAILS,
    CI_PROCEDURES_DETAILS,
    CI_BIOMETRICS_CATEGORIES,
    CI_ALLERGIES_DETAILS,
    CI_LAB_TESTS_DETAILS;
    companion object {
        fun getOrdinalByName(name: String) : Int = CacheRegistry.valueOf(name.uppercase()).ordinal
    }
}
