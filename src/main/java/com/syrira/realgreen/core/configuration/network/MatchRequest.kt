package com.syrira.realgreen.core.configuration.network

/**
 * The user data the eligibility service matches against the sponsors' member lists.
 */
data class MatchRequest(
    val dateOfBirth: String,
    val firstName: String,
    val gender: String,
    val lastName: String,
    val postalCode: String,
    val country: String
)
