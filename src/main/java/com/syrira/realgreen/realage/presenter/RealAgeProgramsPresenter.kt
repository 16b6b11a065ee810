/*
 * Loads the user's enrolled program and sends the view down one of two paths. If the response has
 * redirect set, its category is used for a second request, and that category's status is shown as
 * a category result; otherwise the view is asked to present category selection. Both requests go
 * through withDefaultSchedulers and are registered with addDisposable. Failures show the error
 * message and are logged.
 */
package com.syrira.realgreen.realage.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.realage.view.RealAgeProgramsMvpView

class RealAgeProgramsPresenter(
    private val repository: RealAgeProgramRepository
) : BasePresenter<RealAgeProgramsMvpView>() {

    init {
        // This runs during construction, so the request may start before a view is attached; every
        // view call uses a safe call and is skipped while mvpView is null.
        getUserEnrolledProgram()
    }

    fun getUserEnrolledProgram() {
        addDisposable(repository.getEnrolledProgram().withDefaultSchedulers()
            .doOnError {
                mvpView?.showErrorMessage()
            }
            .subscribe({ response ->
                mvpView?.hideErrorMessage()
                if (response.redirect) {
                    // A redirect response whose category is null never reaches the status request;
                    // it ends in the error message.
                    getRealAgeStatus(response.getCategory())
                } else {
                    mvpView?.presentCategorySelection()
                }
            }, {
                L.e(it)
            })
        )
    }

    private fun getRealAgeStatus(category: String?) {
        if (category == null) {
            mvpView?.showErrorMessage()
            return
        }
        addDisposable(repository.getRealAgeStatus(category).withDefaultSchedulers()
            .doOnError {
                mvpView?.showErrorMessage()
            }
            .subscribe({ result ->
                mvpView?.presentCategoryResult(result)
            }, {
                L.e(it)
            })
        )
    }

}
