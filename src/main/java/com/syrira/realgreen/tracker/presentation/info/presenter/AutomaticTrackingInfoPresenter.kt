/*
 * Turns the sleep or steps tracker off locally and pushes the current opt-in flags to the server.
 * disableTracker stores the flag in the repository and then tells any attached view.
 * updateUserTrackerSettingsRemotely reads both flags back, so calling it after disableTracker
 * sends the disabled state.
 */
package com.syrira.realgreen.tracker.presentation.info.presenter

import com.brisavio.remote.responses.tracker.TrackerUserSettings
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.info.model.InfoPage
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticInfoTrackingMvp
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository
import com.syrira.realgreen.tracker.repository.greenday.TrackerUserSettingsDataRepository
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class AutomaticTrackingInfoPresenter(
    private val trackerUserSettingsRepository: TrackerUserSettingsRepository = TrackerUserSettingsDataRepository()
) : MvpPresenter<AutomaticInfoTrackingMvp>() {

    /**
     * Update user tracker settings remotely with current local ones
     */
    @Suppress("EmptyFunctionBlock")
    fun updateUserTrackerSettingsRemotely() {
        // The request runs on the default schedulers with empty completion and error handlers, so
        // no outcome reaches the caller or the view.
        trackerUserSettingsRepository.updateTrackerUserSettings(trackerUserSettings).withDefaultSchedulers()
            .subscribe(Action { }, Consumer { })
    }

    /**
     * Rebuilt on every access from the repository's current sleep and steps flags; nothing is
     * cached here.
     */
    private val trackerUserSettings: TrackerUserSettings
        get() {
            val sleepTracker = trackerUserSettingsRepository.sleep
            val stepsTracker = trackerUserSettingsRepository.steps

            return TrackerUserSettings(sleepOptIn = sleepTracker, stepsOptIn = stepsTracker)
        }

    fun disableTracker(page: InfoPage) {
        when (page.settingType) {
            SettingType.SLEEP -> trackerUserSettingsRepository.sleep = false
            SettingType.STEPS -> trackerUserSettingsRepository.steps = false
        }

        // The flag is stored whether or not a view is attached; only the notification is skipped.
        if (isViewAttached) view.settingsChanged(page.settingType)
    }

    @Suppress("EmptyFunctionBlock")
    override fun onViewAttached() {

    }
}
