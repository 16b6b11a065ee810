/*
 * Keeps the user's tracker opt-in flags in shared preferences in step with the backend,
 * optimistically. Each update method first writes the new flag locally, then builds a payload with
 * only the matching field set through getTrackerUserSettings and sends it through trackerService.
 * On error, the local flag is set to the opposite of what was requested. The steps and sleep
 * variants also run a caller callback once the backend accepts the change, and each request uses
 * its own anonymous observer that disposes itself when the Single finishes.
 */
package com.syrira.realgreen.origami.repository

import com.brisavio.remote.responses.tracker.TrackerUserSettings
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody

class TrackerSettingsRepositoryImpl(
    private val trackerService: TrackerService,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : TrackerSettingsRepository {

    /**
     * Update Google Fit Settings on BE, reverting the local value on failure
     */
    override fun updateGoogleFit(isConnected: Boolean) {
        // The flag is stored before the request so it reflects the choice at once. onError
        // restores the negation of this value, so a failed request to connect (true) leaves false
        // stored.
        sharedPreferencesRepository.setGoogleFitConnected(isConnected)
        GoogleFitTool.setConnected()

        // The payload sets only googleFitOptIn, and every other field keeps its
        // TrackerUserSettings default.
        val trackerUserSettings = getTrackerUserSettings(TrackerUserSettingType.GOOGLE_FIT, isConnected)

        trackerService
            .updateTrackerUserSettingsAsync(trackerUserSettings)
            .withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                override fun onSuccess(t: ResponseBody) {
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    // This reverts by negating the argument rather than restoring a saved previous
                    // value, so the flag ends up as !isConnected whatever it held before the call.
                    sharedPreferencesRepository.setGoogleFitConnected(!isConnected)
                    dispose()
                }
            })
    }

    /**
     * Update Fitbit Settings on BE, reverting the local value on failure
     */
    override fun updateFitbit(isConnected: Boolean) {
        // This follows the same write-first, revert-on-error order as updateGoogleFit, without the
        // GoogleFitTool call.
        sharedPreferencesRepository.setFitbitConnected(isConnected)

        val trackerUserSettings = getTrackerUserSettings(TrackerUserSettingType.FIT_BIT, isConnected)

        trackerService
            .updateTrackerUserSettingsAsync(trackerUserSettings)
            .withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                override fun onSuccess(t: ResponseBody) {
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    // The revert writes the opposite of the requested value, so a failed request
                    // with isConnected = false leaves true stored.
                    sharedPreferencesRepository.setFitbitConnected(!isConnected)
                    dispose()
                }
            })
    }

    /**
     * Update Samsung Preferences on BE, reverting the local value on failure
     */
    override fun updateSamsungHealth(isConnected: Boolean) {
        // The flag is stored locally before the backend request, and onError below writes back its
        // negation.
        sharedPreferencesRepository.setSamsungHealthConnected(isConnected)

        val trackerUserSettings = getTrackerUserSettings(TrackerUserSettingType.SAMSUNG_HEALTH, isConnected)

        trackerService
            .updateTrackerUserSettingsAsync(trackerUserSettings)
            .withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                override fun onSuccess(t: ResponseBody) {
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    sharedPreferencesRepository.setSamsungHealthConnected(!isConnected)
                    dispose()
                }
            })
    }

    /**
     * Update Steps tracking settings on BE, reverting the local value on failure
     */
    override fun updateSteps(isAutoTracked: Boolean, onSuccess: () -> Unit) {
        sharedPreferencesRepository.setStepsAutoTracked(isAutoTracked)

        // The payload carries only stepsOptIn, set from isAutoTracked.
        val trackerUserSettings = getTrackerUserSettings(TrackerUserSettingType.STEPS, isAutoTracked)

        trackerService
            .updateTrackerUserSettingsAsync(trackerUserSettings)
            .withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                override fun onSuccess(t: ResponseBody) {
                    // The caller's onSuccess runs only after the backend confirms. On failure it
                    // is never invoked, and only the stored flag is reverted.
                    onSuccess.invoke()
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    // Reverting to !isAutoTracked undoes the optimistic write made at the top of
                    // this method.
                    sharedPreferencesRepository.setStepsAutoTracked(!isAutoTracked)
                    dispose()
                }
            })
    }

    /**
     * Update Sleep tracking settings on BE, reverting the local value on failure
     */
    override fun updateSleep(isAutoTracked: Boolean, onSuccess: () -> Unit) {
        sharedPreferencesRepository.setSleepAutoTracked(isAutoTracked)

        val trackerUserSettings = getTrackerUserSettings(TrackerUserSettingType.SLEEP, isAutoTracked)

        trackerService
            .updateTrackerUserSettingsAsync(trackerUserSettings)
            .withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                override fun onSuccess(t: ResponseBody) {
                    // The callback fires before dispose, so the caller hears about success while
                    // this observer is still live.
                    onSuccess.invoke()
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    sharedPreferencesRepository.setSleepAutoTracked(!isAutoTracked)
                    dispose()
                }
            })
    }

    /**
     * Maps a setting type to a TrackerUserSettings with one opt-in field taken from booleanValue.
     * For example, (SLEEP, true) gives sleepOptIn = true with all other fields left at their
     * defaults. A type not listed falls to the else branch and yields an all-default payload, in
     * which case booleanValue is ignored.
     */
    private fun getTrackerUserSettings(type: TrackerUserSettingType, booleanValue: Boolean) =
        when (type) {
            TrackerUserSettingType.GOOGLE_FIT -> TrackerUserSettings(googleFitOptIn = booleanValue)
            TrackerUserSettingType.FIT_BIT -> TrackerUserSettings(fitbitOptIn = booleanValue)
            TrackerUserSettingType.SAMSUNG_HEALTH -> TrackerUserSettings(samsungOptIn = booleanValue)
            TrackerUserSettingType.STEPS -> TrackerUserSettings(stepsOptIn = booleanValue)
            TrackerUserSettingType.SLEEP -> TrackerUserSettings(sleepOptIn = booleanValue)
            // BLOOD_GLUCOSE and BLOOD_PRESSURE are mapped here even though no update method in
            // this class passes those types.
            TrackerUserSettingType.BLOOD_GLUCOSE -> TrackerUserSettings(bloodGlucoseOptIn = booleanValue)
            TrackerUserSettingType.BLOOD_PRESSURE -> TrackerUserSettings(bloodPresureOptIn = booleanValue)
            else -> TrackerUserSettings()
        }
}
