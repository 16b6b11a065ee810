/*
 * Data class pairing a nullable number string with a nullable unit string.
 */
package com.syrira.medication.model

data class Strength(
        var number : String?,
        var unit : String?
)
