/*
 * After the device finishes booting, restarts steps tracking and the motion and sensor collecting
 * services, but only while a user session is signed in.
 */
package com.syrira.realgreen.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.origami.worker.StepsUploadWorker
import com.syrira.realgreen.tracker.service.sleep.service.MotionCollectingService
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService

class GeneralOnBootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action does nothing, and signed-out users get no background
        // work.
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action && Session.isSignIn()) {
            StepsUploadWorker.putZeroStepsBucket()
            StepsUploadWorker.ensureStepsTrackingRunning(context)
            MotionCollectingService.start(context)
            SensorsCollectingService.start(context)
        }
    }

}
