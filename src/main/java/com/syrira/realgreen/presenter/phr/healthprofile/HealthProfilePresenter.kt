/*
 * Loads the health profile screen. It shows the tutorial once, shows a loader and makes sure the
 * RealAge general status is stored locally. It then fetches record counts and finally shows the
 * enabled categories. remoteSubscription holds whichever request is in flight, first the status
 * fetch and then the count fetch, and each request is also added to the presenter's disposables.
 * firstTime selects the default loader or the regular loader, and the flag is passed along so the
 * matching hide call is made.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.realage.models.GeneralStatus
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.phr.healthprofile.PHRDetailedRepository
import com.syrira.realgreen.screen.phr.healthprofile.HealthProfileMvpView
import com.syrira.realgreen.util.PhrUtil

import io.reactivex.disposables.Disposable

class HealthProfilePresenter(
        private val repository: PHRDetailedRepository
) : BasePresenter<HealthProfileMvpView>() {

    //region Variables
    private var remoteSubscription: Disposable? = null
    //endregion

    private fun hideLoader(firstTime: Boolean): Unit? = mvpView?.run {
        // Yields null and does nothing when no view is attached.
        if (firstTime) hideDefaultLoader() else hideLoader()
    }

    fun requestHealthProfile(firstTime: Boolean) {
        // The flag is set right after the tutorial is shown, so the tutorial appears only on the
        // first request.
        if (!repository.isPHRTutorialDisplayed()) {
            mvpView?.showTutorial()
            repository.setPHRTutorialDisplayed(true)
        }
        if (firstTime) {
            mvpView?.showDefaultLoader()
        } else {
            mvpView?.showLoader()
        }
        // A locally stored preference skips the remote status call.
        if (repository.getRealAgePreferenceLocally() != null) {
            fetchCountRecords(firstTime)
        } else {
            // Saving happens in doOnSuccess, so the status is stored before the success callback
            // starts fetching counts.
            remoteSubscription = repository.realAgeGeneralStatusRemotely
                    .doOnSuccess { status: GeneralStatus? ->
                        repository.saveRealAgePreferenceLocally(status)
                    }.withDefaultSchedulers()
                    .subscribe(
                            {
                                fetchCountRecords(firstTime)
                            },
                            {
                                L.e(it.message, it)
                                // On failure the counts are never fetched, so the loader must be
                                // hidden here before the empty screen is shown.
                                hideLoader(firstTime)
                                mvpView?.showEmptyScreen()
                            }
                    ).apply {
                        addDisposable(this)
                    }
        }
    }

    private fun fetchCountRecords(firstTime: Boolean) {
        // Releases the completed status subscription before the reference is overwritten.
        removeDisposable(remoteSubscription)
        // doFinally calls showHealthProfile after both success and error, so the categories are
        // shown and the loader is hidden in either case.
        remoteSubscription = PhrUtil.createCountSinglesList(repository, "Clinical")
                .doFinally { showHealthProfile(firstTime) }
                .subscribe(
                        { countResults ->
                            PhrUtil.processCountReply(repository, countResults)
                            // The timestamp is recorded only when the counts were processed
                            // successfully.
                            repository.setLastPhrCounterCall(System.currentTimeMillis())
                        },
                        {
                            L.e(it.message, it)
                        }
                )
        addDisposable(remoteSubscription)
    }

    private fun showHealthProfile(firstTime: Boolean) {
        mvpView?.showHealthProfile(repository.getEnabledHealthCategories())
        hideLoader(firstTime)
    }
}
