/*
 * Refreshes today's GreenDay data from the backend as WorkManager work, either once or every day.
 * Both scheduling methods enqueue unique work that needs a connected network and use KEEP, so
 * calling them again while a job is queued or running changes nothing. doWork runs synchronously
 * on WorkManager's background thread and makes no repository call unless a session is signed in.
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
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.GreenDayRepositoryImpl
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * Recurrent worker for GreenDay sync w/ backend on a daily basis
 */
class GreenDaySyncWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        private const val GREEN_DAY_RECURRING_TAG = "green_day_recurring_tag"
        /**
         * Serves as the unique name of the one-time job.
         */
        val TAG = GreenDaySyncWorker::class.java.simpleName

        @JvmStatic
        fun scheduleOneTimeGreenDaySyncJob(context: Context) {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val getStepsWorker = OneTimeWorkRequest.Builder(GreenDaySyncWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, getStepsWorker)
        }

        @JvmStatic
        fun scheduleRecurringGreenDaySyncJob(context: Context) {

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // One day is far above WorkManager's 15-minute minimum, so the period is used as
            // given.
            val repeatInterval: Long = 1

            val periodicWorkRequest = PeriodicWorkRequest
                .Builder(GreenDaySyncWorker::class.java, repeatInterval, TimeUnit.DAYS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(GREEN_DAY_RECURRING_TAG, ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest)
        }
    }

    override fun doWork(): Result {
        L.d(TAG, "onStartJob")

        // Without a signed-in session the run ends as a failure before any repository call; for
        // the periodic job this does not cancel later periods.
        if (!Session.isSignIn()) {
            return Result.failure()
        }

        val greenDayRepo: GreenDayRepository = GreenDayRepositoryImpl.provideToExternalModule()
        // Today's date comes from the device clock in its default time zone and is formatted with
        // toTrackerDateString before it reaches the repository.
        val today = DateTime.now()
        greenDayRepo.refreshGreenDay(today.toTrackerDateString(), true)

        // Success is reported once refreshGreenDay returns without throwing; nothing about the
        // refresh outcome is checked here.
        return Result.success()
    }
}
