/*
 * Holds a frequency as nullable number and unit strings, both kept as text.
 */
package com.syrira.medication.model

data class Frequency(
        var number: String?,
        var unit: String?)
