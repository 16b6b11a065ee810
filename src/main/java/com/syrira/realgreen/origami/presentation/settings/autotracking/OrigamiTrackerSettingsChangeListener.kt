/*
 * Turns a changed tracker setting into local tracking actions. Turning steps on or off ensures or
 * disables step tracking through StepsUploadWorker. Turning sleep on or off starts or stops both
 * the sensor and the motion collecting services. Any other setting type is ignored.
 */
package com.syrira.realgreen.origami.presentation.settings.autotracking

import android.content.Context
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.origami.worker.StepsUploadWorker
import com.syrira.realgreen.tracker.service.sleep.service.MotionCollectingService
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService

object OrigamiTrackerSettingsChangeListener {

    @JvmStatic
    fun onSettingsChanged(setting: SettingType, newValue: Boolean, context: Context) {
        when (setting) {
            SettingType.STEPS -> {
                when (newValue) {
                    true -> {
                        StepsUploadWorker.ensureStepsTrackingRunning(context)
                    }

                    false -> {
                        StepsUploadWorker.disableStepsTracking(context)
                    }
                }
            }

            SettingType.SLEEP -> {
                when (newValue) {
                    true -> {
                        // Both services are started together, sensors first, and stopped in the
                        // same order below.
                        SensorsCollectingService.start(context)
                        MotionCollectingService.start(context)
                    }

                    false -> {
                        SensorsCollectingService.stop(context)
                        MotionCollectingService.stop(context)
                    }
                }
            }

            // Other setting types need no tracker changes
            else -> {}
        }
    }
}
