/*
 * Runs the real-age calculation for the calculating screen. Attaching a view starts it, and the
 * recommendation groups and the calculation are fetched together. After a fixed delay, the result
 * is written into the stored real-age status before the view moves on to the complete screen.
 * Subscriptions live in one CompositeDisposable that detachView clears, so a result that arrives
 * later does not reach a detached view.
 */
package com.syrira.realgreen.screen.realage.calculating.presenter

import com.syrira.realage.models.Calculation
import com.syrira.realage.models.Recommendation
import com.syrira.realage.models.RecommendationGroup
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.realage.calculating.repository.RATCalculatingDataRepository
import com.syrira.realgreen.screen.realage.calculating.repository.RATCalculatingRepository
import com.syrira.realgreen.screen.realage.calculating.ui.RATCalculatingMVP

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

class RATCalculatingPresenter(
        private val realAgeRepository: RATCalculatingRepository = RATCalculatingDataRepository(),
        private val compositeSubscription: CompositeDisposable = CompositeDisposable()
) : BasePresenter<RATCalculatingMVP>() {

    override fun attachView(mvpView: RATCalculatingMVP) {
        super.attachView(mvpView)
        calculateRealAge()
    }

    override fun detachView() {
        // Clearing before super.detachView disposes the pending, possibly delayed, request while
        // the view is still attached.
        compositeSubscription.clear()
        super.detachView()
    }

    fun calculateRealAge() {
        mvpView.showLoader()
        // zip waits for both sources and pairs their results; if either one fails, the error
        // callback shows an error.
        val single = Single.zip(
                realAgeRepository.getRecommendationsGroupsObservable(),
                realAgeRepository.getCalculationObservable(),
                BiFunction<List<RecommendationGroup>, Calculation, Pair<List<RecommendationGroup>, Calculation>> { t1, t2 -> Pair(t1, t2) })
                .doOnSuccess {
                    // These steps run on success before the delay, so topic tags are updated even
                    // while the animation wait is pending.
                    handleEmptyResponse(it.first, it.second)
                    realAgeRepository.updateTopicTags(it.first)
                }

        // The result is held back ANIMATION_DELAY_TIME seconds on observeScheduler, so the loader
        // stays up for at least that long after the data arrives.
        compositeSubscription.add(withDefaultSchedulers(single)
                .delay(ANIMATION_DELAY_TIME, TimeUnit.SECONDS, observeScheduler)
                .subscribe(
                        {
                            val realAgeValue = it.second.realAge
                            val biologicalAge = it.second.calendarAge
                            val dateLastCompleted = it.second.dateOfRun

                            val realAgeStatus = realAgeRepository.getRealAgeStatus()
                            val recommendations = java.util.ArrayList<Recommendation>()

                            // Recommendations are flattened in group order, so groups holding 2
                            // and 3 items give one list of 5.
                            recommendations.addAll(it.first.flatMap { it.recommendations }.toList())

                            if (realAgeStatus != null) {
                                realAgeStatus.apply {
                                    this.recommendations = recommendations
                                    // The run date from the calculation is used as both the
                                    // last-taken and the last-completed date, and the test is
                                    // marked fully done.
                                    this.setPercentCompleted(100.0)
                                    this.setDateLastTaken(dateLastCompleted)
                                    this.setRealAgeValue(realAgeValue)
                                    this.biologicalAge = biologicalAge
                                    this.setCompleted(true)
                                    this.setDateLastCompleted(dateLastCompleted)
                                }
                                realAgeRepository.setRealAgeStatus(realAgeStatus)
                                mvpView.hideLoader()
                                mvpView.goToRatCompleteActivity()
                            } else {
                                mvpView.showError()
                            }
                        },
                        { mvpView.showError() })
        )
    }

    private fun handleEmptyResponse(recommendationGroups: List<RecommendationGroup>?, calculation: Calculation?) {
        if (calculation == null || recommendationGroups == null) {
            mvpView.showError()
        }
    }

    companion object {
        private val ANIMATION_DELAY_TIME = 5L
    }
}
