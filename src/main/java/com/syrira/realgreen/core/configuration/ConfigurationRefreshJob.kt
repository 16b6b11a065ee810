/*
 * Background job that fetches the configuration again for the stored user email and reports
 * completion to the job dispatcher. The fetch runs on an io thread, and jobFinished asks for a
 * reschedule only when the fetch fails.
 */
package com.syrira.realgreen.core.configuration

import com.brisavio.utils.RxWrapperUtil
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NetworkUtil

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ConfigurationRefreshJob : JobService() {

    private var subscription: Disposable? = null

    override fun onStartJob(job: JobParameters): Boolean {
        val networkAndLoggedIn = NetworkUtil.isNetworkAvailable(this) && PreferenceStore.getUserEmailSetting() != null
        // Returning true tells the dispatcher that work goes on asynchronously until jobFinished,
        // while false ends the job at once when offline or logged out.
        if (networkAndLoggedIn) {
            subscription = RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
                override fun onRemoteCall() {
                    ConfigurationManager().requestAndSaveConfiguration(PreferenceStore.getUserEmailSetting()!!)
                }
            } )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ jobFinished(job, false) }, { jobFinished(job, true)  })
        }
        // still need to run the job
        return networkAndLoggedIn
    }

    override fun onStopJob(job: JobParameters): Boolean {
        // Cancels any fetch still running, and returning true asks the dispatcher to retry later.
        subscription?.dispose()
        return true
    }
}
