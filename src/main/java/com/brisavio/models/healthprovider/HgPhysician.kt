/*
 * Immutable record of one physician's identity, names, qualification, address, coordinates, phone,
 * specialty, locale and update time.
 */
package com.brisavio.models.healthprovider

/**
 * Only addressLine2 may be null, and generated equality compares all nineteen fields.
 */
data class HgPhysician(
    val id: String,
    val pwid: String,
    val firstName: String,
    val lastName: String,
    val qualification: String,
    val displayName: String,
    val gender: String,
    val profileURL: String,
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val latitude: Double,
    val longitude: Double,
    val primaryPhoneNumber: String,
    val specialty: String,
    val locale: String,
    val lastUpdated: Long
)
