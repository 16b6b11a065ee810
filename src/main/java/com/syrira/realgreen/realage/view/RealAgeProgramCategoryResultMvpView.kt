package com.syrira.realgreen.realage.view

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.realage.service.model.HistoryGraphResponse
import com.syrira.realgreen.realage.service.model.SleepHistoryGraphResponse

import java.util.ArrayList

/**
 * Screen contract for a category's results: graph, tracker sync, error and navigation back to
 * selection or the You page.
 */
interface RealAgeProgramCategoryResultMvpView : MvpView {
    fun showProgress(status: Boolean)
    fun goToCategorySelectionPage()
    fun goToYouPage()
    fun reload()
    fun showError(error: Throwable)
    /**
     * Draws the line graph from the sleep history or from the general history response; the other
     * one is null.
     */
    fun showLineGraph(responseSleep: SleepHistoryGraphResponse?, response: HistoryGraphResponse?)
    fun loadGraph()
    fun updateGraphRange(range: ArrayList<String>)
    fun syncTracker(id: String)
    fun hideTodaysEntry()
    fun hideHabits()
}
