/*
 * Holds one dependent profile and derives a display name and initials from its names.
 */
package com.syrira.realgreen.feature_shp.models

import io.realm.annotations.Ignore
import java.util.Locale

data class SecondaryProfile(
    var dependentId: String = "",
    var primaryId: String? = null,
    var eligibleDependent: Boolean = false,
    var firstName: String = "",
    var lastName: String = "",
    var relationship: String = "",
    var dob: String = "",
    var active: Boolean? = null,
    @Ignore var avatarUrl: String? = null,
    @Ignore var bearer: String? = null
) {
    val fullName: String
        get() = "$firstName $lastName".trim()

    /**
     * Each trimmed name gives its first letter, so " ann " and "lee" yield "AL"; an empty name
     * adds nothing.
     */
    val initialsAbbreviation: String
        get() = (firstName.trim().take(1) + lastName.trim().take(1)).trim().uppercase(Locale.getDefault())
}
