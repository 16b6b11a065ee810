/*
 * Coordinates the completion screen. On attach it lets the view set itself up, then either fetches
 * recommendations when the repository reports RAP enabled or tells the view to hide the programs
 * section. The fetch shows the loader and delivers the result to addCarouselView. On error it
 * shows a message and hides the section. doFinally hides the loader after success, error or
 * disposal.
 */
package com.syrira.realgreen.screen.realage.completion

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.realage.model.Recommendations
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository

class RatCompletionPresenter(private val repository: RealAgeProgramRepository
) : BasePresenter<RatCompletionView>() {

    override fun attachView(mvpView: RatCompletionView) {
        super.attachView(mvpView)
        mvpView.initViews()
        if (repository.isRapEnable()) {
            getPostRatData()
        } else {
            mvpView.adjustForEndpointError()
        }
    }

    private fun getPostRatData() {
        mvpView?.showProgress(true)
        // Every callback uses mvpView?. because the view may detach before the request ends;
        // errors also reach L.e through the subscribe error handler.
        addDisposable(repository.getRecommendations()
                .withDefaultSchedulers()
                .doFinally { mvpView?.showProgress(false) }
                .doOnError {
                    mvpView?.showErrorMessage()
                    mvpView?.adjustForEndpointError()
                }
                .subscribe({ response -> mvpView?.addCarouselView(response) }, { L.e(it) }))

    }

    fun openImproveRealAge(recommendations: Recommendations) {
        // Empty lists are ignored, so See-all does nothing before recommendations arrive.
        if (recommendations.items.isNotEmpty()) {
            mvpView?.openImproveRealAgePage()
        }
    }

}
