/*
 * Turns a toggled tracker setting into starting or stopping background collection: sleep drives
 * the sensor and motion collecting services together, and steps goes through the steps tracking
 * wrapper.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

import android.content.Context
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.tracker.service.sleep.service.MotionCollectingService
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService
import com.syrira.realgreen.tracker.service.steps.StepsTrackingWrapper

object TrackerSettingsChangeListener {
    @JvmStatic
    fun onSettingsChanged(setting: SettingType, newValue: Boolean, context: Context) {
        // Any SettingType other than SLEEP or STEPS falls to the empty else branch and changes
        // nothing, whatever newValue is.
        when (setting) {
            SettingType.SLEEP -> {
                if (newValue) {
                    SensorsCollectingService.start(context)
                    MotionCollectingService.start(context)
                } else {
                    SensorsCollectingService.stop(context)
                    MotionCollectingService.stop(context)
                }
            }
            SettingType.STEPS -> {
                if (newValue) {
                    StepsTrackingWrapper.ensureStepsTrackingRunning(context)
                } else {
                    StepsTrackingWrapper.disableStepsTracking(context)
                }
            }
            else -> {}
        }
    }
}
