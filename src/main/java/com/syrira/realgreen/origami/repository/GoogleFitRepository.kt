package com.syrira.realgreen.origami.repository

/**
 * The implementation needs an Android Context for these checks.
 */
interface GoogleFitRepository {

    /**
     * Determine if the Google Fit application is currently installed.
     */
    fun isGoogleFitInstalled(): Boolean

    /**
     * Determine if the user is subscribed to Google Fit.
     */
    fun isUserSubscribed(): Boolean
}
