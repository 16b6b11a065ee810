package com.syrira.realgreen.core.configuration.network

import java.io.Serializable

/**
 * The sponsor the eligibility service matched: what the sponsor-detected screen shows and where
 * its onboarding portal is. Passed between screens as a Serializable extra.
 */
data class SponsorMatchResponse(
    val sponsorId: String,
    val title: String?,
    val text: String?,
    val sponsorLogo: String?,
    val logoWidth: Float,
    val logoHeight: Float,
    val onboardingUrl: String?
) : Serializable
