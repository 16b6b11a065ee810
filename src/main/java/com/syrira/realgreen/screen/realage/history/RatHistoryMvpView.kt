/*
 * Screen contract for the RealAge history: loader toggling, server error and offline states,
 * network checks and showing completed assessments.
 */
package com.syrira.realgreen.screen.realage.history

import com.syrira.realage.models.AssessmentHistory
import com.syrira.realgreen.core.mvp.MvpView

interface RatHistoryMvpView : MvpView {

    fun showLoader()

    fun hiderLoader()

    fun showServerError()

    fun showRealAgeValue(completedAssessments: List<AssessmentHistory>)

    fun isOfflineMode()

    fun isNetworkAvailable(): Boolean
}
