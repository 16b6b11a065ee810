/*
 * Implemented by fragments shown at a root tab, which report their tab and handle new intents and
 * reselection.
 */
package com.syrira.realgreen.core.navigation

import android.content.Intent

interface RootFragment {
    fun getDestination(): RootDestination
    fun onNewIntent(intent: Intent)
    fun handleReselectedEvent()
}
