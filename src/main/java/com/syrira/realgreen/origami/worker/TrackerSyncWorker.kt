/*
 * Pushes locally stored tracker data to the server as one-time background work.
 * scheduleOneTimeTrackerSyncJob enqueues the job under a unique name chosen by the caller. doWork
 * builds a TrackerRepositoryImpl from remote services and database DAOs, then runs two batch
 * uploads one after the other. Any Throwable during these steps turns the run into a failure
 * instead of letting it escape the worker.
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
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.greenDayModel
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerRepositoryImpl
import java.util.concurrent.TimeUnit

class TrackerSyncWorker(
    val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        L.d(TAG, "onStartJob")

        // When no session is signed in, the run fails before any service or repository is created.
        if (!Session.isSignIn()) {
            return Result.failure()
        }

        try {
            val trackerService = ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService

            val greenDayService = ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService

            // The repository is built anew on every run from the shared database instance and
            // services made by the factory.
            val trackerRepository = TrackerRepositoryImpl(
                trackerService,
                greenDayService,
                Origami.getDatabaseInstance().trackerModel(),
                Origami.getDatabaseInstance().trackerHistoryModel()
            )

            // A separate GreenDayRepositoryImpl with its own GreenDayService from the factory is
            // passed in. batchUploadTracker runs first, and if it throws, batchUploadTrackerMs
            // below is skipped.
            trackerRepository.batchUploadTracker(
                GreenDayRepositoryImpl(
                    ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService,
                    Origami.getDatabaseInstance().greenDayModel()
                )
            )

            trackerRepository.batchUploadTrackerMs()

            L.d(TAG, "Last job finished")
            return Result.success()

        } catch (e: Throwable) {
            // Catching Throwable also covers errors such as a failed cast of a factory service,
            // and the run then ends as failed without a retry.
            L.e(TAG, e)
            return Result.failure()
        }
    }

    companion object {
        val TAG: String = TrackerSyncWorker::class.java.simpleName

        /**
         * The tag is the unique work name, so KEEP drops a request only when one with the same tag
         * is pending or running, and different tags can queue syncs side by side.
         */
        fun scheduleOneTimeTrackerSyncJob(context: Context, tag: String) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(TrackerSyncWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request)
        }

    }
}
