package com.syrira.realgreen.tracker.service.gdt.service

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import com.firebase.jobdispatcher.JobParameters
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
            val serviceComponent = ComponentName(context, TrackersSyncJobService::class.java)
            // Fixed job id 0. Scheduling again replaces a pending job with that id instead of
            // adding another.
            val builder = JobInfo.Builder(0, serviceComponent)
            // Zero latency and a zero override deadline make the job run as soon as possible.
            builder.setMinimumLatency(0)
            builder.setOverrideDeadline(0)
            val tm = context
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            tm.schedule(builder.build())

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

    private var dispatchThread: Thread? = null

    override fun onStartJob(params: JobParameters): Boolean {
        L.d(TrackersSyncJobService::class.java.name, "onStartJob")
        // Without sign-in or network, returning false reports that no work is pending.
        if (Session.isSignIn() && NetworkUtil.isNetworkAvailable(this)) {
            // Uploads run off the main thread, where onStartJob is called. Returning true keeps
            // the job open until jobFinished.
            dispatchThread = Thread(Runnable {
                try {
                    L.d(TrackersSyncJobService::class.java.name, "dispatchThread started")
                    TrackersUploader(GreenDayTrackerDataRepository(),
                            LogEntriesDataRepository()).upload()
                    // Regular trackers are uploaded before ms trackers.
                    TrackersMsUploader(GreenDayTrackerMsDataRepository()).upload()
                    L.d(TrackersSyncJobService::class.java.name, "Last job finished")
                    // Success finishes the job without a retry. Any throwable in the uploads asks
                    // for a reschedule.
                    jobFinished(params, false)
                } catch (e: Throwable) {
                    L.d(TrackersSyncJobService::class.java.name, "dispatchThread error $e")
                    jobFinished(params, true)
                }
            }, "Dispatch Thread")
            dispatchThread?.start()
            return true
        } else {
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        L.d(TrackersSyncJobService::class.java.name, "onDestroy")
        try {
            if (dispatchThread != null && dispatchThread!!.isAlive)
                dispatchThread?.stop()//TODO safe?
        } catch (e: Exception) {
        }
    }

    /**
     * Returning true asks for a retry when the job is stopped early.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }
}
