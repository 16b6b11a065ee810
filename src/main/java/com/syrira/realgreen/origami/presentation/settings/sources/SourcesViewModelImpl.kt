/*
 * Backs the sources settings screen by asking the Google Fit repository for Google Fit state on
 * each query and by turning Fitbit and Samsung connection results into navigation signals. For
 * Fitbit and Samsung, the token from the view goes to the matching tool's opt-in call. Its
 * listener then either raises the confirmation signal and records the source as enabled in tracker
 * settings, or raises the error signal and logs the failure. The Fitbit and Samsung connection
 * state comes from live preferences obtained once, at construction.
 */
package com.syrira.realgreen.origami.presentation.settings.sources

import androidx.lifecycle.ViewModel

import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.repository.GoogleFitRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerSettingsRepository
import com.syrira.realgreen.origami.tool.sources.FitbitTool
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool
import com.syrira.realgreen.origami.tool.sources.RequestListener
import com.syrira.realgreen.origami.tool.sources.SamsungHealthTool

/**
 * The live preferences repository is used only by the property initializers below and is not kept
 * as a field.
 */
class SourcesViewModelImpl(
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val trackerSettingsRepository: TrackerSettingsRepository,
    private val googleFitRepository: GoogleFitRepository
) : ViewModel(), SourcesViewModel {

    /**
     * Private holders behind the read-only Google Fit properties below, so each getter returns the
     * same instance every time.
     */
    private val _shouldNavigateToAuthorizationForGoogleFit = NavigationLiveData()
    private val _shouldNavigateToGoogleFitSetup = NavigationLiveData()
    private val _shouldNavigateToPlayStoreForGoogleFit = NavigationLiveData()
    private val _shouldNavigateToGoogleFitConfirmation = NavigationLiveData()
    private val _shouldNavigateToGoogleFitError = NavigationLiveData()
    private val _shouldNavigateToSourceDetailsForGoogleFit = NavigationLiveData()
    private val _shouldShowSnackBar = NavigationLiveData()
    override val shouldNavigateToAuthorizationForFitbit = NavigationLiveData()
    override val isFitbitConnected: LivePreference<Boolean> = liveSharedPreferencesRepository.isFitBitConnectedAsLiveData()
    override val shouldNavigateToDataSourceDetailsForFitbit = NavigationLiveData()
    override val shouldNavigateToFitbitConfirmation = NavigationLiveData()
    override val shouldNavigateToFitbitError: NavigationLiveData = NavigationLiveData()

    override val shouldNavigateToAuthorizationForSamsung = NavigationLiveData()
    override val shouldNavigateToDataSourceDetailsForSamsung: NavigationLiveData = NavigationLiveData()
    override val isSamsungConnected: LivePreference<Boolean> =
        liveSharedPreferencesRepository.isSamsungHealthConnectedAsLiveData()
    override val shouldNavigateToSamsungConfirmation = NavigationLiveData()
    override val shouldNavigateToSamsungError = NavigationLiveData()


    override val shouldNavigateToAuthorizationForGoogleFit: NavigationLiveData
        get() = _shouldNavigateToAuthorizationForGoogleFit
    override val shouldNavigateToGoogleFitSetup: NavigationLiveData
        get() = _shouldNavigateToGoogleFitSetup
    override val shouldNavigateToPlayStoreForGoogleFit: NavigationLiveData
        get() = _shouldNavigateToPlayStoreForGoogleFit
    override val shouldNavigateToGoogleFitConfirmation: NavigationLiveData
        get() = _shouldNavigateToGoogleFitConfirmation
    override val shouldNavigateToGoogleFitError: NavigationLiveData
        get() = _shouldNavigateToGoogleFitError
    override val shouldNavigateToSourceDetailsForGoogleFit: NavigationLiveData
        get() = _shouldNavigateToSourceDetailsForGoogleFit
    override val shouldShowSnackBar: NavigationLiveData
        get() = _shouldShowSnackBar

    /**
     * Together with the two checks below, this splits Google Fit into three cases. When it is not
     * installed, only this check is true. When it is installed but not subscribed,
     * needToShowAuthorizationPage is true. When it is installed and subscribed,
     * needToShowSourceDetailsForGoogleFit is true.
     */
    override fun needToShowSnackBar(): Boolean {
        return !googleFitRepository.isGoogleFitInstalled()
    }

    override fun needToShowAuthorizationPage(): Boolean {
        return googleFitRepository.isGoogleFitInstalled() && !googleFitRepository.isUserSubscribed()
    }

    override fun needToShowSourceDetailsForGoogleFit(): Boolean {
        return googleFitRepository.isGoogleFitInstalled() && googleFitRepository.isUserSubscribed()
    }

    /**
     * Uses the same condition as needToShowSourceDetailsForGoogleFit.
     */
    override fun isGoogleFitConnected(): Boolean {
        return googleFitRepository.isGoogleFitInstalled() && googleFitRepository.isUserSubscribed()
    }

    /**
     * Has no failure path and raises no navigation signal. The tool is marked connected before
     * tracker settings are updated.
     */
    override fun onGoogleFitConnected() {
        GoogleFitTool.setConnected()
        trackerSettingsRepository.updateGoogleFit(true)
    }

    override fun onFitbitConnected(token: String) {
        // On success, the confirmation signal is requested before updateFitbit is called. On
        // failure, the setting is left unchanged, and the only results are the error signal and
        // the log entry.
        FitbitTool.optInIfValid(token, "trackersettings", object: RequestListener{
            override fun onSuccess() {
                shouldNavigateToFitbitConfirmation.requestNavigation()
                trackerSettingsRepository.updateFitbit(true)
            }

            override fun onFail(throwable: Throwable) {
                shouldNavigateToFitbitError.requestNavigation()
                L.e(throwable)
            }
        })
    }

    override fun onSamsungConnected(token: String) {
        // Follows the same flow as Fitbit, but goes through SamsungHealthTool.optIn, and a
        // successful opt-in records the Samsung Health setting.
        SamsungHealthTool.optIn(token,"trackersettings",object: RequestListener{
            override fun onSuccess() {
                shouldNavigateToSamsungConfirmation.requestNavigation()
                trackerSettingsRepository.updateSamsungHealth(true)
            }

            override fun onFail(throwable: Throwable) {
                shouldNavigateToSamsungError.requestNavigation()
                L.e(throwable)
            }
        })
    }
}
