/*
 * Handles step and sleep auto-tracking toggles. Each update compares the requested value with the
 * current live preference and acts only when they differ. On a change it hands the new value to
 * the tracker settings repository together with a callback, which starts or stops local tracking
 * through OrigamiTrackerSettingsChangeListener. Right after making that request it clears the
 * stored dashboard last-updated moment.
 */
package com.syrira.realgreen.origami.presentation.settings.autotracking

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.sharedpreferencies.LivePreference
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerSettingsRepository

class AutoTrackingViewModelImpl constructor(
    private val trackerSettingsRepository: TrackerSettingsRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : ViewModel(), AutoTrackingViewModel {

    /**
     * Returns the private property declared further down; this is safe because it is only read
     * after construction has finished.
     */
    override fun isSleepAutoTracked(): LivePreference<Boolean> = isSleepAutoTracked

    override fun isStepsAutoTracked(): LivePreference<Boolean> = isStepsAutoTracked

    override val shouldShowConfirmationDialog: NavigationLiveData = NavigationLiveData()
    override val shouldShowPermissionDialog: NavigationLiveData = NavigationLiveData()

    /**
     * Each preference is read from the repository once, when the view model is constructed, and
     * reused afterwards.
     */
    private val isSleepAutoTracked = liveSharedPreferencesRepository.isSleepAutoTrackedAsLiveData()
    private val isStepsAutoTracked = liveSharedPreferencesRepository.isStepsAutoTrackedAsLiveData()

    override fun updateSteps(isAutoTracked: Boolean, context: Context) {
        // value may be null if the preference has not emitted yet; null never equals a Boolean, so
        // for example null against true still performs the update.
        val currentValue = isStepsAutoTracked.value
        if (currentValue != isAutoTracked) {
            trackerSettingsRepository.updateSteps(
                isAutoTracked
            ) {
                // The repository decides when to run this lambda; it uses the captured
                // isAutoTracked and context.
                OrigamiTrackerSettingsChangeListener.onSettingsChanged(
                    SettingType.STEPS,
                    isAutoTracked,
                    context
                )
            }
            // This runs as soon as the request is issued and does not wait for the callback.
            sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
        }
    }

    override fun updateSleep(isAutoTracked: Boolean, context: Context) {
        val currentValue = isSleepAutoTracked.value
        // Same rule as for steps: null or a differing value triggers the update, an equal value
        // does nothing.
        if (currentValue != isAutoTracked) {
            trackerSettingsRepository.updateSleep(
                isAutoTracked
            ) {
                OrigamiTrackerSettingsChangeListener.onSettingsChanged(
                    SettingType.SLEEP,
                    isAutoTracked,
                    context
                )
            }
            sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
        }
    }
}
