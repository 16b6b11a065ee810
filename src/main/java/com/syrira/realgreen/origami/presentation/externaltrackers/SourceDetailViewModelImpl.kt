/*
 * Backs the detail screen for one external tracker, where the tracker type given to the
 * constructor picks the toolbar title, the source name and which disconnect path runs. Each
 * disconnect path calls the matching tool. On success it clears the connected flag in the
 * preference repository and in the tracker settings repository, then asks the screen to finish.
 * Results reach the view only through the navigation live data fields, so the view must observe
 * them to react.
 */
package com.syrira.realgreen.origami.presentation.externaltrackers

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.repository.TrackerSettingsRepository
import com.syrira.realgreen.origami.tool.sources.FitbitTool
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool
import com.syrira.realgreen.origami.tool.sources.RequestListener
import com.syrira.realgreen.origami.tool.sources.SamsungHealthTool
import com.syrira.realgreen.tracker.R

/**
 * A null or unhandled tracker type is allowed: the title and name lookups then return null, and
 * disconnectSource does nothing.
 */
internal class SourceDetailViewModelImpl(
    private val trackerUserSettingType: TrackerUserSettingType?,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val trackerSettingsRepository: TrackerSettingsRepository,
) : ViewModel(), SourceDetailViewModel {
    /**
     * Disconnect outcomes are reported through shouldFinishScreen or shouldShowError; no method
     * here fires the support link or disconnect dialog events.
     */
    override val shouldNavigateToSupportLink: NavigationLiveData = NavigationLiveData()
    override var shouldNavigateToDisconnectDialog: NavigationLiveData = NavigationLiveData()
    override var shouldShowError: NavigationLiveData = NavigationLiveData()
    override var shouldFinishScreen: NavigationLiveData = NavigationLiveData()

    /**
     * Google Fit and Fitbit use a different string here than in provideSourceNameResource, while
     * Samsung Health uses the same string in both.
     */
    override fun provideToolbarTitleResource(): Int? {
        return when (trackerUserSettingType) {
            TrackerUserSettingType.GOOGLE_FIT -> R.string.google_fit_source
            TrackerUserSettingType.FIT_BIT -> R.string.fitbit_source
            TrackerUserSettingType.SAMSUNG_HEALTH -> R.string.samsung_health
            else -> null
        }
    }

    override fun provideSourceNameResource(): Int? {
        return when (trackerUserSettingType) {
            TrackerUserSettingType.GOOGLE_FIT -> R.string.google_fit
            TrackerUserSettingType.FIT_BIT -> R.string.fitbit
            TrackerUserSettingType.SAMSUNG_HEALTH -> R.string.samsung_health
            else -> null
        }
    }

    /**
     * Builds a new ConfigurationManager on each call and reads the path from its network
     * configuration; the !! turns a null path into an exception here instead of returning null.
     */
    override fun provideSupportUrl(): String {
        val networkConfiguration: NetworkConfiguration = ConfigurationManager().configuration.networkConfiguration
        return NetworkConfigurationUtils().getDevicesAndApplicationsSupportCustomerSupportPath(networkConfiguration)!!
    }

    override fun disconnectSource(context: Context) {
        when (trackerUserSettingType) {
            TrackerUserSettingType.GOOGLE_FIT -> disconnectGoogleFit(context)
            TrackerUserSettingType.FIT_BIT -> disconnectFitbit()
            TrackerUserSettingType.SAMSUNG_HEALTH -> disconnectSamsung()
            else -> {}
        }
    }

    private fun disconnectGoogleFit(context: Context) {
        // When offline the tool is never called and only the error event fires, so the source
        // stays marked as connected.
        if (NetworkUtil.isNetworkAvailable(context)) {
            GoogleFitTool.unsubscribeFromGoogleFit(context, object : GoogleFitTool.RequestListener<Void> {
                override fun onSuccess(result: Void) {
                    // Nothing to do here; the state is updated in onComplete
                }

                override fun onFail(e: Exception) {
                    L.e(e)
                }

                // Local state is cleared and the screen finished here rather than in onSuccess;
                // onFail only logs, so a failed unsubscribe raises no error event of its own.
                override fun onComplete() {
                    sharedPreferencesRepository.setGoogleFitConnected(false)

                    trackerSettingsRepository.updateGoogleFit(false)
                    shouldFinishScreen.requestNavigation()
                }
            })
        } else {
            shouldShowError.requestNavigation()
        }
    }

    private fun disconnectFitbit() {
        // On failure both connected flags are left as they were, so the source still shows as
        // connected while the error event fires.
        FitbitTool.optOut(object : RequestListener {
            override fun onSuccess() {
                sharedPreferencesRepository.setFitbitConnected(false)

                trackerSettingsRepository.updateFitbit(false)
                shouldFinishScreen.requestNavigation()
            }

            override fun onFail(throwable: Throwable) {
                L.e(throwable)
                shouldShowError.requestNavigation()
            }
        })
    }

    private fun disconnectSamsung() {
        SamsungHealthTool.optOut(object : RequestListener {
            override fun onSuccess() {
                // Samsung Health is also cleared in the store from
                // TrackerPreferenceStore.getRepo(), so three places are set to false before the
                // screen finishes.
                TrackerPreferenceStore.getRepo().setSamsungHealthConnected(false)
                sharedPreferencesRepository.setSamsungHealthConnected(false)
                trackerSettingsRepository.updateSamsungHealth(false)
                shouldFinishScreen.requestNavigation()
            }

            override fun onFail(throwable: Throwable) {
                L.e(throwable)
                shouldShowError.requestNavigation()
            }
        })
    }
}
