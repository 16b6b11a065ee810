/*
 * All metadata fields are nullable; only dataQuality lacks a default, so callers must pass it.
 */
package com.syrira.medication.model

data class Meta(
    var batchId: String? = null,
    var dataQuality: String?,
    var resourceKey: String? = null,
    var sendingSystem: String? = null,

    var persistentRecordId: String? = null
)
