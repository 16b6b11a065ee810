/*
 * Extends the article details screen so it can supply a grouped-item fragment built from the
 * article presenter's group info, or null when the article has no group.
 */
package com.syrira.realgreen.screen.feed

import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view.DynamicGroupedItemFragment
import com.syrira.realgreen.core.content.article.ArticleDetailsActivity
import com.syrira.realgreen.core.content.article.ArticlePresenter

class ArticleDetailsFragment : ArticleDetailsActivity() {
    override fun getDynamicGroupedItemFragment(): DynamicGroupedItemFragment? {
            // This cast throws if the presenter is null or is not an ArticlePresenter.
            val groupInfo = (presenter!! as ArticlePresenter).groupInfo
            if (groupInfo != null) {
                // groupId and groupTitle are asserted non-null and throw if missing. The subtitle
                // may be null, and the fourth argument is always null.
                return DynamicGroupedItemFragment.makeInstance(
                    groupInfo.groupId!!,
                    groupInfo.groupTitle!!,
                    groupInfo.groupSubtitle,
                    null,
                    itemRecordServerId
                )
            }
            return null
        }
}
