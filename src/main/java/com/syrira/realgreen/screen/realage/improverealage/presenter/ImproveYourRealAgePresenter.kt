/*
 * Loads recommendation cards for the improve RealAge screen and drives its view through loading,
 * success and failure.
 */
package com.syrira.realgreen.screen.realage.improverealage.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.screen.realage.improverealage.ui.ImproveYourRealAgeView

class ImproveYourRealAgePresenter(
    private val repository: RealAgeProgramRepository
) : BasePresenter<ImproveYourRealAgeView>() {

    fun getPostRatData() {
        mvpView?.showProgress(true)
        // doFinally hides the loader after both success and error; on error doOnError shows the
        // message and the subscribe error handler only logs, so the failure isn't rethrown.
        addDisposable(
            repository.getRecommendations()
                .withDefaultSchedulers()
                .doFinally { mvpView?.showProgress(false) }
                .doOnError { mvpView?.showErrorMessage() }
                .subscribe(
                    { mvpView.renderCards(it) },
                    { L.e(it) })
        )
    }
}
