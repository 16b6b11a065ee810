/*
 * Declares settings updates: steps and sleep auto-tracking toggles with success callbacks, and
 * three connection flags.
 */
package com.syrira.realgreen.origami.repository

interface TrackerSettingsRepository {
    fun updateSteps(isAutoTracked: Boolean, onSuccess: () -> Unit)
    fun updateSleep(isAutoTracked: Boolean, onSuccess: () -> Unit)
    fun updateSamsungHealth(isConnected: Boolean)
    fun updateFitbit(isConnected: Boolean)
    fun updateGoogleFit(isConnected: Boolean)
}
