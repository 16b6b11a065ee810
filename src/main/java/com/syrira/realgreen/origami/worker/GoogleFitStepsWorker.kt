/*
 * Reads the recorded step history through GoogleFitTool inside a WorkManager RxWorker and keeps
 * collection going by re-enqueueing itself. The companion schedules two unique jobs that run this
 * same class: a one-time job named TAG and a periodic job named GOOGLE_FIT_RECURRING_JOB_TAG, both
 * needing a connected network. cancelGoogleFitTracking removes both jobs by those names. Each run
 * requests the jobs again from the listener callbacks, so the chain continues after a success or a
 * failure, while ExistingWorkPolicy.KEEP keeps copies from piling up.
 */
package com.syrira.realgreen.origami.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.brisavio.utils.RxWrapperUtil
import com.google.android.gms.fitness.result.DataReadResponse
import com.syrira.realgreen.core.type.FrequencyType
import com.syrira.realgreen.devpanel.util.FrequencyUtil
import com.syrira.realgreen.origami.tool.sources.GoogleFitTool
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * A job responsible for getting steps from Google fit and store in db for uploading to backend later.
 */
class GoogleFitStepsWorker(val context: Context, params: WorkerParameters) : RxWorker(context, params) {

    companion object {
        private const val GOOGLE_FIT_RECURRING_JOB_TAG = "google_fit_recurring_job_tag"

        // Base repeat interval in seconds, adjusted by FrequencyUtil
        private const val STEPS_WINDOW_START = 1500
        /**
         * Also serves as the unique work name of the one-time job, so scheduling and cancelling
         * must both use this value.
         */
        val TAG = GoogleFitStepsWorker::class.java.simpleName

        fun scheduleOneTimeGetStepsFromGoogleFitAndStoreInDbJob(context: Context) {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Exponential backoff starts at 30 000 ms and doubles on each retry, giving 30 s, 60
            // s, 120 s and so on, up to WorkManager's own cap.
            val getStepsWorker = OneTimeWorkRequest.Builder(GoogleFitStepsWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

            // KEEP leaves any pending or running work with this name in place, so repeated calls
            // do not stack extra runs.
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, getStepsWorker)
        }

        fun scheduleRecurringGetStepsFromGoogleFitAndStoreInDbJob(context: Context) {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val getStepsWorker =
                PeriodicWorkRequest.Builder(
                    GoogleFitStepsWorker::class.java,
                    FrequencyUtil.applyFrequencyForType(FrequencyType.COLLECTING_STEPS_FROM_GF, STEPS_WINDOW_START).toLong(),
                    TimeUnit.SECONDS
                )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(GOOGLE_FIT_RECURRING_JOB_TAG, ExistingPeriodicWorkPolicy.KEEP, getStepsWorker)
        }

        @JvmStatic
        fun cancelGoogleFitTracking(context: Context) {
            // Both jobs are enqueued as unique work, so they are cancelled by their unique names
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
            WorkManager.getInstance(context).cancelUniqueWork(GOOGLE_FIT_RECURRING_JOB_TAG)
        }
    }

    /**
     * The listener sets result inside this lambda, and the lambda returns whatever value is
     * present once getRecordedStepsHistory returns.
     */
    override fun createWork(): Single<Result> = RxWrapperUtil.create(RxWrapperUtil.RemoteTransaction<Result> {
        var result: Result? = null
        GoogleFitTool.getRecordedStepsHistory(context, object : GoogleFitTool.RequestListener<DataReadResponse> {
            override fun onSuccess(response: DataReadResponse) {
                result = Result.success()
                // After a successful read both the one-time and the periodic job are requested
                // again; KEEP turns each call into a no-op while work of that name is still queued
                // or running.
                scheduleOneTimeGetStepsFromGoogleFitAndStoreInDbJob(context)
                scheduleRecurringGetStepsFromGoogleFitAndStoreInDbJob(context)
            }

            override fun onFail(e: Exception) {
                result = Result.failure()
                // A failed read requests only the periodic job again, so collection resumes on the
                // next period rather than right away.
                scheduleRecurringGetStepsFromGoogleFitAndStoreInDbJob(context)
            }

            override fun onComplete() {
            }
        })

        return@RemoteTransaction result!!
    }).doOnSuccess {
        // TODO: if cant get a success need to retry later for how long?
    }.onErrorReturn {
        // Any error from the Single becomes a failure result, so WorkManager receives
        // Result.failure() instead of an error.
        Result.failure()
    }
}
