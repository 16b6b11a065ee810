/*
 * Uploads recorded steps in the background through WorkManager, and starts or stops the step
 * sources that feed it. ensureStepsTrackingRunning reads the auto-tracking flag from shared
 * preferences. If it is set, the method starts the on-device pedometer service when permitted and
 * schedules the Google Fit collection jobs when that app is installed and subscribed. It then
 * enqueues a periodic and a one-time upload job. Each upload run hands off to OrigamiStepsUploader
 * once a session is signed in and a network is available, and disableStepsTracking undoes the
 * Google Fit and pedometer parts.
 */
package com.syrira.realgreen.origami.worker

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.FrequencyType
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.devpanel.util.FrequencyUtil
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool
import com.syrira.realgreen.tracker.service.steps.repository.StepsRecordDataRepository
import com.syrira.realgreen.tracker.service.steps.service.AndroidSdkStepsService
import java.util.concurrent.TimeUnit

/**
 * WorkManager creates this worker for both the one-time and the periodic request built in the
 * companion, and the same doWork runs for each.
 */
class StepsUploadWorker(
    val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * Created per worker instance, so each run gets a fresh uploader.
     */
    private val stepsUploader = OrigamiStepsUploader()

    override fun doWork(): Result {
        L.d(TAG, "doWork")

        // Both checks run again here even though the requests already require a connected network,
        // because the session can end after the job was scheduled. A failure ends this run without
        // any upload.
        if (!Session.isSignIn() || !NetworkUtil.isNetworkAvailable(context)) {
            return Result.failure()
        }

        // Exceptions thrown by upload are not caught here, so success is returned only after
        // upload completes without throwing.
        stepsUploader.upload()
        L.d(TAG, "Last job finished")
        return Result.success()
    }

    companion object {
        val TAG: String = StepsUploadWorker::class.java.simpleName
        /**
         * Base value passed with FrequencyType.COLLECTING_STEPS_FROM_GF to FrequencyUtil, and the
         * returned number is used as the periodic interval in seconds.
         */
        private const val STEPS_WINDOW_START = 1500

        /**
         * Unique name for the periodic job, kept apart from TAG so the one-time and periodic jobs
         * can both be enqueued at once.
         */
        private const val STEPS_RECURRING_JOB_TAG = "steps_recurring_job_tag"

        fun scheduleOneTimeStepsJob(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(StepsUploadWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

            // KEEP turns repeated calls into no-ops while a job named TAG is still pending or
            // running.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, request)
        }

        fun scheduleRecurringStepsJob(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // WorkManager raises intervals below its 15-minute minimum, so a smaller value from
            // FrequencyUtil still gives a period of at least 15 minutes.
            val request = PeriodicWorkRequest.Builder(
                StepsUploadWorker::class.java,
                FrequencyUtil.applyFrequencyForType(FrequencyType.COLLECTING_STEPS_FROM_GF, STEPS_WINDOW_START).toLong(),
                TimeUnit.SECONDS
            )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

            // KEEP leaves an already enqueued periodic job with its original interval, so a
            // changed frequency only applies once that job is gone.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    STEPS_RECURRING_JOB_TAG,
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
        }

        fun ensureStepsTrackingRunning(context: Context) {
            val origamiSharedPreferencesRepository = OrigamiSharedPreferencesRepositoryImpl(
                Origami.getSharedPreferencesExternal(context)
            )
            val enabled = origamiSharedPreferencesRepository.isStepsAutoTracked()

            // With auto-tracking off, nothing is started or scheduled, including the upload jobs.
            if (!enabled) return

            // Below Android Q the pedometer service starts without a permission check; from Q on
            // it starts only when the STEPS permission is granted. Either way, the upload jobs
            // below are still scheduled.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || PermissionsUtil.arePermissionsGranted(context, PermissionsUtil.PermissionValue.STEPS)) {
                AndroidSdkStepsService.start(context)
            }

            val applicationContext = context.applicationContext

            // Google Fit jobs are scheduled only when both checks pass, with the recurring job
            // enqueued before the one-time job, as for the upload jobs below.
            if (GoogleFitTool.isGoogleFitInstalled(applicationContext) && GoogleFitTool.isUserSubscribed(context)) {
                GoogleFitStepsWorker.scheduleRecurringGetStepsFromGoogleFitAndStoreInDbJob(
                    context
                )
                GoogleFitStepsWorker.scheduleOneTimeGetStepsFromGoogleFitAndStoreInDbJob(
                    context
                )
            }

            // The one-time job gives an upload soon after this call instead of waiting for the
            // first periodic run.
            scheduleRecurringStepsJob(context)
            scheduleOneTimeStepsJob(context)
        }

        @JvmStatic
        fun disableStepsTracking(context: Context) {
            // Stops the Google Fit jobs and the pedometer service, and leaves the upload jobs
            // enqueued by ensureStepsTrackingRunning as they are.
            GoogleFitStepsWorker.cancelGoogleFitTracking(context)
            cancelPedometerService(context)
        }

        @JvmStatic
        fun putZeroStepsBucket() {
            // Builds a new repository on each call and inserts a zero-valued steps record.
            StepsRecordDataRepository().insertZeroValue()
        }

        private fun cancelPedometerService(context: Context) {
            AndroidSdkStepsService.stop(context)
        }
    }
}
