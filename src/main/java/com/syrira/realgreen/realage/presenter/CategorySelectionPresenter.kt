/*
 * Fetches the category list from the repository and moves the view through loading, success and
 * failure. The progress indicator is shown first. On success the categories appear with the error
 * hidden; on failure the indicator is hidden and the error is shown.
 */
package com.syrira.realgreen.realage.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.realage.model.CategoryResponse
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.realage.view.RealAgeProgramCategorySelectionMvpView

class CategorySelectionPresenter(private val repository: RealAgeProgramRepository)
    : BasePresenter<RealAgeProgramCategorySelectionMvpView>() {

    fun loadCategories() {
        showProgressBarAndHideOtherWidgets()
        // The subscription is registered through addDisposable.
        addDisposable(
            repository.getCategory()
                .withDefaultSchedulers()
                .subscribe(this::handleResponse, this::handleError)
        )
    }

    private fun showProgressBarAndHideOtherWidgets() {
        mvpView?.showProgressIndicator()
    }

    private fun handleResponse(response: CategoryResponse) {
        mvpView?.apply {
            hideProgressIndicator()
            hideError()
            showCategories(response)
        }
    }

    /**
     * The throwable is not passed on, so every failure shows the same error.
     */
    private fun handleError(throwable: Throwable) {
        mvpView?.hideProgressIndicator()
        mvpView?.showError()
    }
}
