/*
 * The calls the presenter makes on the coaching screen: push enrollment details (null on failure)
 * and toggle the loader.
 */
package com.syrira.realgreen.messaging.screens.coachingHome.ui

import com.brisavio.messaging.CoachingEnrollmentDetails
import com.syrira.realgreen.core.mvp2.MvpView

interface CoachingHomeView : MvpView {
    fun setupCoachingEnrollmentDetails(coachingEnrollmentDetails: CoachingEnrollmentDetails?)
    fun showLoader()
    fun hideLoader()
}
