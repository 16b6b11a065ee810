/*
 * Carries the Fitbit code, history collection start date, and redirect URI.
 */
package com.brisavio.remote.requests

import com.brisavio.models.EpochDate

data class FitbitOptInRequest(
    val fitBitCode: String,
    val histCollectingStartDate: EpochDate,
    val redirectUri: String
)
