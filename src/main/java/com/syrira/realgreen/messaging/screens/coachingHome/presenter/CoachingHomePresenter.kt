/*
 * Loads the user's coaching enrollment details from the repository when the view attaches and
 * hands them to the view. The loader is shown before the request and hidden on both the success
 * and the error path.
 */
package com.syrira.realgreen.messaging.screens.coachingHome.presenter

import com.brisavio.messaging.CoachingEnrollmentDetails
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.messaging.screens.coachingHome.ui.CoachingHomeView

import javax.inject.Inject

class CoachingHomePresenter @Inject constructor(private val coachingHomeRepository: CoachingHomeRepository) :
    MvpPresenter<CoachingHomeView>() {

    override fun onViewAttached() {
        getCoachingEnrollmentDetails()
    }

    private fun getCoachingEnrollmentDetails() {
        view.showLoader()
        RxWrapperUtil.handleDisposable(coachingHomeRepository.getCoachingEnrollmentDetails().withDefaultSchedulers(),
            { coachingEnrollmentDetails: CoachingEnrollmentDetails? ->
                view.setupCoachingEnrollmentDetails(coachingEnrollmentDetails)
                view.hideLoader()
            },
            onError = {
                L.e(it)
                view.setupCoachingEnrollmentDetails(null)
                view.hideLoader()
            })
    }
}
