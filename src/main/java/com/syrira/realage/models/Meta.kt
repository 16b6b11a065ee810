/*
 * A key paired with a numeric value, listed under AssessmentHistory.meta.
 */
package com.syrira.realage.models

data class Meta(val key: String,
                val value: Double)
