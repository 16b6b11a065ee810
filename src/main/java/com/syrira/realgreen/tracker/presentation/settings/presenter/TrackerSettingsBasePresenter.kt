/*
 * Turns a single tracker opt-in toggle into a settings update sent through the repository, and
 * gives subclasses the tracker feature's sleep and steps provider lists. Each public toggle
 * handler calls updateTrackerUserSettings. That method builds a TrackerUserSettings with only the
 * matching opt-in field set, then subscribes to the repository update on the default schedulers.
 * The outcome goes to an optional listener; a failure with no listener goes to the attached view.
 */
package com.syrira.realgreen.tracker.presentation.settings.presenter

import com.brisavio.remote.responses.tracker.TrackerUserSettings
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.TrackerConfiguration
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsBaseMvpView
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

open class TrackerSettingsBasePresenter<T : TrackerSettingsBaseMvpView>(
    private val trackerUserSettingsRepository: TrackerUserSettingsRepository
) : BasePresenter<T>() {

    /**
     * Read once, when the presenter is built. The provider getters below cast it, so a
     * configuration of another type gives null lists.
     */
    private val trackerConfiguration =
        ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.TRACKER)

    fun onGoogleFitChangedTo(status: Boolean) {
        updateTrackerUserSettings(TrackerUserSettingType.GOOGLE_FIT, status, null)
    }

    fun onFitbitChangedTo(status: Boolean) {
        updateTrackerUserSettings(TrackerUserSettingType.FIT_BIT, status, null)
    }

    fun onSamsungHealthChangedTo(status: Boolean) {
        updateTrackerUserSettings(TrackerUserSettingType.SAMSUNG_HEALTH, status, null)
    }

    protected fun updateTrackerUserSettings(
        userSettingType: TrackerUserSettingType,
        checked: Boolean,
        listener: TrackerSettingsPresenter.OnTrackerSettingsListener?
    ) {
        val trackerUserSettings = getTrackerUserSettings(userSettingType, checked)

        RxWrapperUtil.handleDisposable(
            trackerUserSettingsRepository.updateTrackerUserSettings(trackerUserSettings)
                .withDefaultSchedulers(),
            {
                // Success is reported only to a listener, and the three toggle handlers above pass
                // null, so they get no success callback. On error, a passed listener gets onFail;
                // with no listener, the view's handleError is called instead.
                listener?.onSuccess()
            },
            onError = { e ->
                listener?.onFail() ?: mvpView?.handleError()
                L.e(e)
            }
        )
    }

    /**
     * Returns null when the tracker configuration is absent or is not a TrackerConfiguration;
     * getStepsDataSources below works the same way.
     */
    protected fun getSleepDataSources(): List<String>? {
        return (trackerConfiguration as? TrackerConfiguration)?.sleepTrackerProviders
    }

    protected fun getStepsDataSources(): List<String>? {
        return (trackerConfiguration as? TrackerConfiguration)?.stepsTrackerProviders
    }

    /**
     * Sets exactly one opt-in field, chosen by type. For example, SLEEP with true gives
     * TrackerUserSettings(sleepOptIn = true). Any type not listed gets settings built with no
     * arguments.
     */
    private fun getTrackerUserSettings(type: TrackerUserSettingType, value: Boolean): TrackerUserSettings {
        return when (type) {
            TrackerUserSettingType.GOOGLE_FIT -> TrackerUserSettings(
                googleFitOptIn = value
            )
            TrackerUserSettingType.FIT_BIT -> TrackerUserSettings(
                fitbitOptIn = value
            )
            TrackerUserSettingType.SAMSUNG_HEALTH -> TrackerUserSettings(
                samsungOptIn = value
            )
            TrackerUserSettingType.STEPS -> TrackerUserSettings(
                stepsOptIn = value
            )
            TrackerUserSettingType.SLEEP -> TrackerUserSettings(
                sleepOptIn = value
            )
            TrackerUserSettingType.BLOOD_GLUCOSE -> TrackerUserSettings(
                bloodGlucoseOptIn = value
            )
            TrackerUserSettingType.BLOOD_PRESSURE -> TrackerUserSettings(
                bloodPresureOptIn = value
            )
            else -> TrackerUserSettings()
        }
    }
}
