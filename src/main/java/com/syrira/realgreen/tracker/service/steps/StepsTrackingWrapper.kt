package com.syrira.realgreen.tracker.service.steps

import android.content.Context
import android.os.Build
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.tool.jobscheduler.JobScheduler
import com.syrira.realgreen.tracker.service.steps.job.StepsDispatchJobServiceNative
import com.syrira.realgreen.tracker.service.steps.service.AndroidSdkStepsService
import com.syrira.realgreen.tracker.tool.jobscheduler.TrackerJobFactory

/**
 * This facade class starts, syncs and stops steps tracking.
 */
@Deprecated("Used only in the tracker module and will be deleted")
object StepsTrackingWrapper {
    const val TAG = "StepsTrackingWrapper"

    /**
     * This method ensures steps tracking is running when steps auto tracking is enabled.
     */
    @Deprecated("Used only in the tracker module and will be deleted")
    @JvmStatic
    fun ensureStepsTrackingRunning(context: Context) {
        if (TrackerPreferenceStore.getRepo().isStepsAutoTracked()) {
            /* Start the steps tracking service below API 29, or when the permission is granted */
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || PermissionsUtil.arePermissionsGranted(context, PermissionsUtil.PermissionValue.STEPS)) {
                AndroidSdkStepsService.start(context)
            }

            /* Run the recurring steps sync job */
            JobScheduler.get().scheduleJob(TrackerJobFactory.createSyncStepsJob())

            // Triggers one sync at once rather than waiting for the recurring job's first run.
            syncStepsRightNow(context)
        }
    }

    /**
     * Schedules an immediate steps sync
     */
    @Deprecated("Used only in the tracker module and will be deleted")
    @JvmStatic
    fun syncStepsRightNow(context: Context) {
        // API 23 and up use the native job service, and older versions fall back to the
        // JobScheduler wrapper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StepsDispatchJobServiceNative.scheduleStepsNowJob(context)
        } else {
            JobScheduler.get().scheduleJob(TrackerJobFactory.createSyncStepsNowJob())
        }
    }

    @JvmStatic
    @Deprecated("Used only in the tracker module and will be deleted")
    fun disableStepsTracking(context: Context) {
        // Cancels the sync jobs before stopping the steps service, undoing what
        // ensureStepsTrackingRunning set up.
        cancelGoogleFitTracking()
        cancelPedometerService(context)
    }

    private fun cancelGoogleFitTracking() {
        JobScheduler.get().cancelJob("STEPS_NOW_JOB_TAG")
        JobScheduler.get().cancelJob(TrackerJobFactory.STEPS_RECURRING_JOB_TAG)
    }

    private fun cancelPedometerService(context: Context) {
        AndroidSdkStepsService.stop(context)
    }

}
