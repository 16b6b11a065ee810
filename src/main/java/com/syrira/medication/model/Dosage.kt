/*
 * Mutable data class pairing a nullable form string with a nullable value string.
 */
package com.syrira.medication.model

data class Dosage(
        var form: String?,
        var value: String?)
