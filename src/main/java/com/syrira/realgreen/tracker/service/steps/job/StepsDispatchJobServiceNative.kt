/*
 * Does the same job as the Firebase service but for the platform JobScheduler: lifecycle calls go
 * to a StepsDispatchJobServiceProxy, which runs the upload on its own thread and reports
 * completion through finishJob. The companion can also queue this service for immediate execution.
 */
package com.syrira.realgreen.tracker.service.steps.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context

class StepsDispatchJobServiceNative : JobService(), StepsDispatchJobServiceProxy.Finishable {
    companion object {
        @Deprecated("Used only in the tracker module and will be deleted")
        fun scheduleStepsNowJob(context: Context) {
            val componentName = ComponentName(context, StepsDispatchJobServiceNative::class.java)
            // The job id is fixed at 0, so scheduling again replaces any pending job with the same
            // id instead of queueing a second one.
            val jobBuilder = JobInfo.Builder(0, componentName)
            // A zero minimum latency together with a zero override deadline asks the scheduler to
            // run the job as soon as possible.
            jobBuilder.setMinimumLatency(0)
            jobBuilder.setOverrideDeadline(0)
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(jobBuilder.build())
        }
    }

    private val proxy = StepsDispatchJobServiceProxy(this)

    override fun onStartJob(jobParameters: JobParameters) = proxy.onStartJob(this, jobParameters)

    override fun onStopJob(params: JobParameters) = proxy.onStopJob()

    override fun onDestroy() {
        super.onDestroy()
        proxy.onDestroy()
    }

    override fun finishJob(jobParams: Any, needRestart: Boolean) {
        jobFinished(jobParams as JobParameters, needRestart)
    }
}
