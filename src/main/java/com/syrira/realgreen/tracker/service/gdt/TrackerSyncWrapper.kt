/*
 * Requests an immediate tracker sync. On Android M and later it schedules TrackersSyncJobService's
 * dispatcher job; below M it builds a sync job from TrackerJobFactory and hands it to the app's
 * JobScheduler.
 */
package com.syrira.realgreen.tracker.service.gdt

import android.content.Context
import android.os.Build

import com.syrira.realgreen.tool.jobscheduler.JobScheduler
import com.syrira.realgreen.tracker.service.gdt.service.TrackersSyncJobService
import com.syrira.realgreen.tracker.tool.jobscheduler.TrackerJobFactory

/**
 * Used only in the tracker module and will be deleted
 */
@Deprecated("Used only in the tracker module and will be deleted")
object TrackerSyncWrapper {

    @JvmStatic
    @Deprecated("Used only in the tracker module and will be deleted")
    fun syncTrackersRightNow(context: Context, tag: String, cancelJobPriorExecute: Boolean) {
        // tag and cancelJobPriorExecute only take effect in the pre-M branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TrackersSyncJobService.scheduleTrackersNowJob(context)
        } else {
            val job = TrackerJobFactory.createGdtSyncJob(tag)
            JobScheduler.get().scheduleJob(job, cancelJobPriorExecute)
        }
    }
}
