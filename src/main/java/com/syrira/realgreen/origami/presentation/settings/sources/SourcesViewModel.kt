/*
 * Declares what the tracker sources settings screen needs from its view model for three sources:
 * Google Fit, Fitbit and Samsung. Each source has navigation signals for the view to watch, a way
 * to read whether it is connected, and a callback the view invokes once the user finishes
 * connecting. Google Fit's state is read through plain calls, while Fitbit and Samsung expose
 * theirs as live preferences.
 */
package com.syrira.realgreen.origami.presentation.settings.sources

import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference

interface SourcesViewModel {

    val shouldNavigateToAuthorizationForGoogleFit: NavigationLiveData
    val shouldNavigateToGoogleFitSetup: NavigationLiveData
    val shouldNavigateToPlayStoreForGoogleFit: NavigationLiveData // Open Play Store
    val shouldNavigateToGoogleFitConfirmation: NavigationLiveData
    val shouldNavigateToGoogleFitError: NavigationLiveData
    val shouldNavigateToSourceDetailsForGoogleFit: NavigationLiveData
    val shouldShowSnackBar: NavigationLiveData
    /**
     * Computed on each call rather than observed, so the view must query it again after a
     * connection change.
     */
    fun isGoogleFitConnected(): Boolean

    val shouldNavigateToAuthorizationForFitbit: NavigationLiveData
    val isFitbitConnected: LivePreference<Boolean>
    val shouldNavigateToDataSourceDetailsForFitbit: NavigationLiveData
    val shouldNavigateToFitbitConfirmation: NavigationLiveData
    val shouldNavigateToFitbitError: NavigationLiveData

    val shouldNavigateToAuthorizationForSamsung: NavigationLiveData
    val shouldNavigateToDataSourceDetailsForSamsung: NavigationLiveData
    val isSamsungConnected: LivePreference<Boolean>
    val shouldNavigateToSamsungConfirmation: NavigationLiveData
    val shouldNavigateToSamsungError: NavigationLiveData

    fun onGoogleFitConnected()
    fun onFitbitConnected(token: String)
    fun onSamsungConnected(token: String)


    fun needToShowSnackBar(): Boolean
    fun needToShowAuthorizationPage(): Boolean
    fun needToShowSourceDetailsForGoogleFit(): Boolean
}
