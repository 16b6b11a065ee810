/*
 * Adapts the Firebase JobDispatcher service to StepsDispatchJobServiceProxy: start, stop and
 * destroy calls go straight to the proxy, and the proxy calls back through finishJob to end the
 * job.
 */
package com.syrira.realgreen.tracker.service.steps.job

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

class StepsDispatchJobServiceFirebase : JobService(), StepsDispatchJobServiceProxy.Finishable {
    private val proxy = StepsDispatchJobServiceProxy(this)

    override fun onStartJob(jobParameters: JobParameters) = proxy.onStartJob(this, jobParameters)

    override fun onStopJob(job: JobParameters) = proxy.onStopJob()

    override fun onDestroy() {
        super.onDestroy()
        proxy.onDestroy()
    }

    override fun finishJob(jobParams: Any, needRestart: Boolean) {
        // The cast holds because the proxy only hands back the JobParameters object it received in
        // onStartJob.
        jobFinished(jobParams as JobParameters, needRestart)
    }
}
