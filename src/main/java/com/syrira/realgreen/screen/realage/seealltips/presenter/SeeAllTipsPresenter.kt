/*
 * Builds the tip list for one tip type when the view attaches, and hands taps on tips back to the
 * view for navigation.
 */
package com.syrira.realgreen.screen.realage.seealltips.presenter

import com.syrira.realage.models.Recommendation
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.model.HeaderTip
import com.syrira.realgreen.screen.realage.seealltips.ui.SeeAllTipsView
import com.syrira.realgreen.screen.realage.tips.TipTypeEnum
import com.syrira.realgreen.util.getTipType

class SeeAllTipsPresenter(private val mTipType: TipTypeEnum, val recommendations: List<Recommendation>?) : BasePresenter<SeeAllTipsView>() {

    override fun attachView(mvpView: SeeAllTipsView) {
        super.attachView(mvpView)
        // Keeps recommendations that have a benefitCost and match mTipType, then sorts them by
        // their first results entry, so each kept recommendation needs at least one entry; a null
        // list gives an empty list.
        val tips = recommendations?.filter { it.benefitCost != null }
                ?.filter { it.getTipType() == mTipType }
                ?.sortedBy { it.results[0] }
                ?.map { HeaderTip(tip = it) }
                ?: emptyList<HeaderTip>()
        mvpView.initList(tips)
    }


    fun handleItemClick(item: HeaderTip) {
        // Headers without a tip are ignored; the view receives the tip body and its first result
        // as the title.
        item.tip?.apply {
            mvpView?.onClickListItem(body, results[0])
        }
    }
}
