/*
 * Loads the user's completed assessment history into the history view. When the network is
 * unavailable, it only switches the view to offline mode. Otherwise it shows a loader and asks the
 * repository for assessments, passing a cutoff of three years before today. It then either hands
 * the history to the view or logs the error and shows a server error. The loader is hidden in both
 * cases, and the subscription is registered through addDisposable.
 */
package com.syrira.realgreen.presenter.realage

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.realage.RatRepository
import com.syrira.realgreen.screen.realage.history.RatHistoryMvpView
import com.syrira.realgreen.tool.AppDateUtil
import java.util.Calendar

class RatPresenter constructor(private val repository: RatRepository) :
    BasePresenter<RatHistoryMvpView>() {

    fun fetchAssessmentsCompleted() {
        if (!mvpView.isNetworkAvailable()){
            mvpView.isOfflineMode()
        } else {

            // The cutoff is computed before the loader appears, so a date failure never leaves a
            // loader showing.
            val endDate = getDurationToRetrieveCompletedAssessment()

            mvpView.showLoader()
            addDisposable(
                    repository.getAssessmentCompleted(endDate)
                            .withDefaultSchedulers()
                            .subscribe(
                                    { assessmentHistory ->
                                        mvpView.showRealAgeValue(assessmentHistory)
                                        mvpView.hiderLoader()
                                    },
                                    { error ->
                                        L.e(error.message, error)
                                        mvpView.hiderLoader()
                                        mvpView.showServerError()
                                    }
                            )
            )

        }
    }


    /**
     * Returns epoch milliseconds for today's calendar moved back three years, so a call on 10
     * March returns the millis for 10 March three years earlier. The add call changes the calendar
     * returned by AppDateUtil.todayCalendar.
     */
    private fun getDurationToRetrieveCompletedAssessment() : Long {
        val calendar = AppDateUtil.todayCalendar
        calendar.add(Calendar.YEAR, -3)
        return calendar.timeInMillis
    }
}
