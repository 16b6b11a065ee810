/*
 * Job service that only logs when a job starts and returns true to report the work as still
 * running. On stop it also returns true, which asks the dispatcher to reschedule the job.
 */
package com.syrira.realgreen.tracker.service.steps.service

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.syrira.realgreen.core.tool.L

@Deprecated("Used only in the tracker module and will be deleted")
class GoogleFitStepsJobService: JobService() {

    companion object {
        private val TAG: String = GoogleFitStepsJobService::class.java.simpleName
    }

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        L.d(TAG, "onStartJob!!!")
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return true
    }
}
