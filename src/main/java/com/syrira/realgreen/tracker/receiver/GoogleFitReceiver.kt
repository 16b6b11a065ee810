package com.syrira.realgreen.tracker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.fitness.result.DataReadResponse
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.tracker.service.steps.StepsTrackingWrapper
import com.syrira.realgreen.tracker.tool.sources.GoogleFitTool

/**
 * Receives the hourly alarm set by GoogleFitTool.startGoogleFitSendingData: reads the step
 * history from Google Fit into the step buckets and then syncs the steps to the server.
 */
class GoogleFitReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val appContext = context.applicationContext
        GoogleFitTool.getRecordedStepsHistory(appContext, object : GoogleFitTool.RequestListener<DataReadResponse> {
            override fun onComplete() {}

            override fun onSuccess(result: DataReadResponse) {
                StepsTrackingWrapper.syncStepsRightNow(appContext)
            }

            override fun onFail(e: Exception) {
                L.e(TAG, e)
            }
        })
    }

    companion object {
        private val TAG = GoogleFitReceiver::class.java.simpleName
    }
}
