/*
 * Turns the recommendations of a RealAgeStatus into the sectioned list the tips screen shows, and
 * routes clicks on that list. initTipsList builds the list, then renders it, or shows the error
 * view when it is empty. handelItemClick opens a recommendation page for tip rows or a see-all
 * page for title rows.
 */
package com.syrira.realgreen.screen.realage.tips.presenter

import com.syrira.realage.models.Recommendation
import com.syrira.realgreen.core.model.RealAgeStatus
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.model.HeaderTip
import com.syrira.realgreen.screen.realage.tips.TipTypeEnum
import com.syrira.realgreen.screen.realage.tips.ui.TipsView
import com.syrira.realgreen.util.getTipType

class TipsPresenter (var realAgeStatus: RealAgeStatus?): BasePresenter<TipsView>() {
    companion object {
        private const val MAX_TIPS_SIZE = 3
    }

    /**
     * Not cleared when realAgeStatus is null, so a later build reuses the previous
     * recommendations.
     */
    private var result = listOf<Recommendation>()

    fun initTipsList() {
        val items = makeItemsToShow()
        if (items.isEmpty()) mvpView.showErrorView() else (mvpView as TipsView).renderListData(items)
    }

    private fun makeItemsToShow(): List<HeaderTip> {
        realAgeStatus?.let { rAgeStatus ->
            result = rAgeStatus.let { ageStatus ->
                ageStatus.recommendations.filter { it.benefitCost != null }
            }
        }
        return if (result.isEmpty()) {
            listOf<HeaderTip>()
        } else {
            return getTitleWithSectionItems(TipTypeEnum.MAKING_YOU_OLDER) +
                    getTitleWithSectionItems(TipTypeEnum.STAYING_ON_TRACK) +
                    getTitleWithSectionItems(TipTypeEnum.MAKING_YOU_YOUNGER)
        }
    }

    private fun getTitleWithSectionItems(tipTypeItem: TipTypeEnum): List<HeaderTip> {
        // Keeps at most MAX_TIPS_SIZE tips per section, in source order. For example, five tips of
        // one type become a title plus three rows, and a type with no tips adds nothing, not even
        // its title.
        val tipWithSection = result.filter { it.getTipType() == tipTypeItem }.take(MAX_TIPS_SIZE)
        return tipWithSection.map { HeaderTip(tip = it) }.takeUnless { it.isEmpty() }?.let {
            listOf(HeaderTip(title = tipTypeItem.title)) + it
        } ?: listOf()
    }


    fun sendAnalyticsData(info: FeedItemAnalyticsInfo) = FeedItemAnalytics.reportCardInteractionAction(info)

    fun handelItemClick(item: HeaderTip): Unit? = mvpView?.run {
        when {
            item.tip != null -> openRecommendationsPage(item)
            item.title != null -> openSeeAllPage(item.title!!)
        }
    }
}
