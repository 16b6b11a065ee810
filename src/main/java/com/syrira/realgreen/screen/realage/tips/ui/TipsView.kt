/*
 * Callbacks through which the tips screen is told to render its list, show an error state or open
 * linked screens.
 */
package com.syrira.realgreen.screen.realage.tips.ui

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.model.HeaderTip

interface TipsView : MvpView {
    fun openRecommendationsPage(item: HeaderTip)

    fun renderListData(list: List<HeaderTip>)

    fun openSeeAllPage(title: Int)

    fun showErrorView()

}
