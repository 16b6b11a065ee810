/*
 * Runs the tracker upload as a background job. scheduleTrackersNowJob queues it to run at once
 * under a fixed tag. onStartJob starts a worker thread only when signed in with a network; that
 * thread runs TrackersUploader and then TrackersMsUploader, and calls jobFinished with no
 * reschedule on success and with reschedule on any throwable. The volatile destroyed flag, set in
 * onDestroy on the main thread, stops the worker from calling jobFinished after the service is
 * gone.
 */
package com.syrira.realgreen.tracker.service.gdt.service

import android.content.Context

import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.Trigger
import com.firebase.jobdispatcher.JobService
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Used only in the tracker module and will be deleted
 */
@Deprecated("Used only in the tracker module and will be deleted")
class TrackersSyncJobService : JobService() {

    companion object {
        @Deprecated("Used only in the tracker module and will be deleted")
        fun scheduleTrackersNowJob(context: Context) {
            val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
            // Fixed tag. Scheduling again replaces a pending job with that tag instead of
            // adding another.
            val job = dispatcher.newJobBuilder()
                    .setService(TrackersSyncJobService::class.java)
                    .setTag(TrackersSyncJobService::class.java.name)
                    // Trigger.NOW makes the job run as soon as possible.
                    .setTrigger(Trigger.NOW)
                    .setReplaceCurrent(true)
                    .build()
            // mustSchedule throws when scheduling fails instead of returning a result code.
            dispatcher.mustSchedule(job)

            Single.zip(emptyList<Single<Boolean>>(), Function<Array<Any>, Boolean> { allTrackersSuccessfullyUploaded ->
                @Suppress("UNCHECKED_CAST")
                for (b in allTrackersSuccessfullyUploaded as Array<Boolean>) {
                    if (!b)
                        return@Function false
                }
                return@Function true
            })
        }
    }

    /**
     * Held so onDestroy can check whether the worker is still running.
     */
    private var dispatchThread: Thread? = null
    /**
     * Volatile because onDestroy writes it while the worker thread reads it.
     */
    @Volatile
    private var destroyed = false

    override fun onStartJob(params: JobParameters): Boolean {
        L.d(TrackersSyncJobService::class.java.name, "onStartJob")
        // Returning false here tells the dispatcher there is no pending work, so the job ends
        // without a retry.
        if (Session.isSignIn() && NetworkUtil.isNetworkAvailable(this)) {
            dispatchThread = Thread(Runnable {
                try {
                    L.d(TrackersSyncJobService::class.java.name, "dispatchThread started")
                    // Both uploads block this thread, in this order. TrackersMsUploader logs its
                    // request failures instead of throwing them, so those failures do not reach
                    // the catch below.
                    TrackersUploader(GreenDayTrackerDataRepository(),
                            LogEntriesDataRepository()).upload()
                    TrackersMsUploader(GreenDayTrackerMsDataRepository()).upload()
                    L.d(TrackersSyncJobService::class.java.name, "Last job finished")
                    if (!destroyed) {
                        // false: the work is done and the job is not rescheduled.
                        jobFinished(params, false)
                    }
                } catch (e: Throwable) {
                    L.d(TrackersSyncJobService::class.java.name, "dispatchThread error $e")
                    if (!destroyed) {
                        // true asks the dispatcher to retry the job later.
                        jobFinished(params, true)
                    }
                }
            }, "Dispatch Thread")
            dispatchThread?.start()
            // true tells the dispatcher the work continues on the thread until jobFinished is
            // called.
            return true
        } else {
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        L.d(TrackersSyncJobService::class.java.name, "onDestroy")
        // Set before the stop attempt, so a worker that keeps running skips jobFinished.
        destroyed = true
        try {
            if (dispatchThread != null && dispatchThread!!.isAlive)
                dispatchThread?.stop()//TODO safe?
        } catch (e: Exception) {
        }
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks the dispatcher to reschedule a job that was stopped before it
        // finished.
        return true
    }
}
