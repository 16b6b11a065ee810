/*
 * Refreshes the tracker configuration in the background.
 * scheduleOneTimeTrackerConfigurationSyncJob enqueues a single run that needs a network
 * connection. doWork then asks ConfigurationRepositoryImpl to refresh using the current time,
 * provided a session is signed in.
 */
package com.syrira.realgreen.origami.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.ConfigurationRepositoryImpl
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class TrackerConfigurationSyncWorker(
    val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        L.d(TAG, "onStartJob")

        // Without a signed-in session the run fails and nothing is fetched, and a failed run is
        // not retried.
        if (!Session.isSignIn()) {
            return Result.failure()
        }

        val configurationRepository: ConfigurationRepository = ConfigurationRepositoryImpl.provideToExternalModule()
        // Exceptions from the refresh are not caught, so success is reported only if it returns
        // normally.
        configurationRepository.refreshConfiguration(DateTime.now())

        return Result.success()
    }

    companion object {
        val TAG: String = TrackerConfigurationSyncWorker::class.java.simpleName

        @JvmStatic
        fun scheduleOneTimeTrackerConfigurationSyncJob(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(TrackerConfigurationSyncWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

            // The unique name TAG with KEEP drops calls made while a sync is pending or running,
            // so at most one sync is queued.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, request)
        }
    }
}
