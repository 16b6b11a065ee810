/*
 * Contract the presenter drives: initList receives the filtered tips, and onClickListItem receives
 * a tapped tip's body and title.
 */
package com.syrira.realgreen.screen.realage.seealltips.ui

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.model.HeaderTip

interface SeeAllTipsView : MvpView {
    fun initList(list: List<HeaderTip>)
    fun onClickListItem(body: String, titleName: String)
}
