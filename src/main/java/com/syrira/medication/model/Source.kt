/*
 * Data class of four nullable fields; equals, hashCode and copy use all four.
 */
package com.syrira.medication.model

data class Source(
        var name : String?,
        var type : String?,
        var notes : String?,
        var meta : Meta?
)
