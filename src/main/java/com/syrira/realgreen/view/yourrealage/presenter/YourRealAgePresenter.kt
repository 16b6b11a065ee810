/*
 * Builds the ordered tabs for the real-age screen from two flags and passes them to the attached
 * view, hiding the tab strip when only one tab results.
 */
package com.syrira.realgreen.view.yourrealage.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.view.yourrealage.YourRealAgeTabItem
import com.syrira.realgreen.view.yourrealage.ui.YourRealAgeView

class YourRealAgePresenter(
    private val isRatCompleted: Boolean,
    private val isProgramsVisible: Boolean
) : BasePresenter<YourRealAgeView>() {

    fun initTabs() {
        val tabItems = addTabs(isRatCompleted, isProgramsVisible)
        if(tabItems.count() == 1) {
            mvpView?.hideTabViews()
        }
        mvpView?.loadTabs(tabItems)
    }

    /**
     * Keys are consecutive positions from 0 and SCORE is always first; for example, programs
     * hidden and RAT completed gives {0: SCORE, 1: TIPS}.
     */
    private fun addTabs(isRatCompleted: Boolean, isProgramsVisible: Boolean): Map<Int, YourRealAgeTabItem> {
        val tabs =  mutableMapOf(0 to YourRealAgeTabItem.SCORE)
        var position = 0
        if (isProgramsVisible) {
            tabs[++position] = YourRealAgeTabItem.PROGRAM
        }
        if(isRatCompleted) {
            tabs[++position] = YourRealAgeTabItem.TIPS
        }

        return tabs
    }
}
