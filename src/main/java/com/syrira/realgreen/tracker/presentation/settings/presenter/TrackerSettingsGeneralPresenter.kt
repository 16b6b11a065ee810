/*
 * Handles the sleep and steps auto-tracking switches of a tracker settings screen. A toggle is
 * first compared with the stored preference, and only a real change calls
 * updateTrackerUserSettings with a listener. On success the listener stores the value in the user
 * settings repository, sends an opt-in or opt-out analytics action and tells the view; on failure
 * it asks the view to show an error. Other queries report whether data sources exist, whether the
 * GDT configuration supports a source type, and whether neither Fitbit nor Samsung Health is
 * connected.
 */
package com.syrira.realgreen.tracker.presentation.settings.presenter

import android.content.Context
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfiguration
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsGeneralMvpView
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

open class TrackerSettingsGeneralPresenter<T : TrackerSettingsGeneralMvpView>(
        private val trackerUserSettingsRepository: TrackerUserSettingsRepository)
    : TrackerSettingsBasePresenter<T>(trackerUserSettingsRepository) {


    /**
     * Looked up once per presenter instance and cast to GDTConfiguration, but exposed with the
     * broader FeatureConfiguration type, so callers cast it again.
     */
    protected val gdtConfiguration: FeatureConfiguration = ConfigurationManager()
            .configuration.getFeatureConfiguration(FeatureConfigurationType.GDT) as GDTConfiguration

    /**
     * Returns true unless the tracker has at least one data source. A null or empty list counts as
     * missing, and any type other than SLEEP or STEPS is always missing.
     */
    fun isMissingDataSource(trackerType: TrackerUserSettingType): Boolean {
        val isMissingSource = true
        return when (trackerType) {
            TrackerUserSettingType.SLEEP -> if (getSleepDataSources()?.isNotEmpty() == true) {
                false
            } else {
                isMissingSource
            }
            TrackerUserSettingType.STEPS -> if (getStepsDataSources()?.isNotEmpty() == true) {
                false
            } else {
                isMissingSource
            }
            else -> isMissingSource
        }
    }

    /**
     * Returns false when the configuration is not a GDTConfiguration; otherwise it returns the
     * configuration's own answer for the source type.
     */
    fun isTrackerSourceSupported(sourceType: Source.SourceType) =
            (gdtConfiguration as? GDTConfiguration)?.isTrackerSourceSupported(sourceType)
                    ?: false

    /**
     * Types other than SLEEP and STEPS are ignored.
     */
    fun onTrackerValueChanged(trackerType: TrackerUserSettingType,
                              isChecked: Boolean) = when (trackerType) {
        TrackerUserSettingType.SLEEP -> onSleepCheckChangedTo(isChecked)
        TrackerUserSettingType.STEPS -> onStepsCheckChangedTo(isChecked)
        else -> {
        }
    }

    /**
     * True only when neither Fitbit nor Samsung Health is marked connected in the tracker
     * preferences.
     */
    fun noDataSourceConnected(context: Context) = !TrackerPreferenceStore.getRepo().isFitBitConnected() &&
            !TrackerPreferenceStore.getRepo().isSamsungHealthConnected()
    protected fun onSleepCheckChangedTo(checked: Boolean) {
        // Unchanged values are skipped, which avoids a redundant update and a duplicate analytics
        // event. For example, delivering true while sleep is already auto-tracked does nothing.
        if (TrackerPreferenceStore.getRepo().isSleepAutoTracked() != checked) {
            updateTrackerUserSettings(TrackerUserSettingType.SLEEP,
                    checked,
                    object : TrackerSettingsPresenter.OnTrackerSettingsListener {
                        override fun onSuccess() = updateSleepSetting(checked)
                        override fun onFail() {
                            mvpView?.onSleepCheckError()
                        }
                    })

        }
    }

    protected fun onStepsCheckChangedTo(checked: Boolean) {
        if (TrackerPreferenceStore.getRepo().isStepsAutoTracked() != checked) {
            updateTrackerUserSettings(TrackerUserSettingType.STEPS,
                    checked,
                    object : TrackerSettingsPresenter.OnTrackerSettingsListener {
                        override fun onSuccess() = updateStepsSetting(checked)
                        override fun onFail() {
                            mvpView?.onStepsCheckError()
                        }
                    })
        }
    }

    /**
     * Runs only from the success callback, so the repository, analytics and view change together
     * after the update reports success.
     */
    private fun updateSleepSetting(checked: Boolean) {
        trackerUserSettingsRepository.sleep = checked
        with(SettingType.SLEEP) {
            reportSettingChange(if (checked) checkInAnalyticsKey else checkOutAnalyticsKey,
                "sleep",
                if (checked) "rg.optin" else "rg.optout"
            )
        }
        mvpView?.onSleepChanged(checked)
    }

    private fun updateStepsSetting(checked: Boolean) {
        trackerUserSettingsRepository.steps = checked
        with(SettingType.STEPS) {
            reportSettingChange(if (checked) checkInAnalyticsKey else checkOutAnalyticsKey,
                "step",
                if (checked) "rg.optin" else "rg.optout"
            )
        }
        mvpView?.onStepsChanged(checked)
    }

    /**
     * The state string becomes a parameter name, not a value. Enabling sleep sends the check-in
     * key with category "sleep", site section "GreenDay" and "rg.optin" set to "true".
     */
    private fun reportSettingChange(analyticsKey: String, optInOptOutCategory: String, state: String) {
        AnalyticsCore.action(analyticsKey)
                .customParam("rg.optin_out_category", optInOptOutCategory)
                .customParam("rg.sitesection", "GreenDay")
                .customParam(state, "true")
    }
}
