/*
 * Holds the job logic shared by both job services. On start it checks that a user is signed in and
 * the network is up, then runs StepsUploader.upload() on a background thread and asks the owning
 * service to finish the job when the upload returns. onDestroy sets a flag that the worker thread
 * reads, so a job that completes after destruction is not reported.
 */
package com.syrira.realgreen.tracker.service.steps.job

import android.content.Context
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.NetworkUtil

class StepsDispatchJobServiceProxy(private val finishable: Finishable) {
    companion object {
        val TAG: String = StepsDispatchJobServiceProxy::class.java.simpleName
    }

    private var dispatchThread: Thread? = null
    @Volatile
    private var destroyed = false
    private val stepsUploader = StepsUploader()

    fun onStartJob(context: Context, jobParameters: Any): Boolean {
        L.d(TAG, "onStartJob")
        if (!Session.isSignIn() || !NetworkUtil.isNetworkAvailable(context)) {
            // Returning false tells the scheduler no work is in progress, so the job ends at once
            // with nothing uploaded.
            return false
        }

        // The thread reference is kept so that onDestroy can try to stop an upload that is still
        // running.
        dispatchThread = Thread(Runnable {
            stepsUploader.upload()

            L.d(TAG, "Last job finished")
            if (!destroyed) {
                // needRestart is false because upload() handles its own failures and leaves unsent
                // data for the next run.
                finishable.finishJob(jobParameters, false)
            }
        }, "Dispatch Thread")
        dispatchThread!!.start()

        return true
    }

    fun onDestroy() {
        L.d(TAG, "onDestroy")
        destroyed = true
        try {
            if (dispatchThread != null && dispatchThread!!.isAlive) {
                dispatchThread!!.stop()
            }
        } catch (ex: Exception) {
        }
    }

    fun onStopJob(): Boolean {
        // Returning true asks the scheduler to run the job again when it is stopped before
        // finishing.
        return true
    }


    interface Finishable {
        fun finishJob(jobParams: Any, needRestart: Boolean)
    }
}
