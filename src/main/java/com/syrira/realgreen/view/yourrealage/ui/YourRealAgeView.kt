/*
 * Callbacks the presenter uses: fill the pager from a position-to-item map, or hide the tab strip.
 */
package com.syrira.realgreen.view.yourrealage.ui

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.view.yourrealage.YourRealAgeTabItem

interface YourRealAgeView: MvpView {
    fun loadTabs(map: Map<Int, YourRealAgeTabItem>)
    fun hideTabViews()
}
