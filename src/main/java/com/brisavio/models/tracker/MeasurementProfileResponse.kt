/*
 * Wraps a nullable list of MeasurementProfile entries in one object.
 */
package com.brisavio.models.tracker

data class MeasurementProfileResponse (
        val measurementProfiles: List<MeasurementProfile>?
)
