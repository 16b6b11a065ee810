/*
 * Extends the slideshow list screen so it returns a grouped-item fragment from the slideshow
 * presenter's group info, or null when that presenter has no group info.
 */
package com.syrira.realgreen.screen.feed

import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view.DynamicGroupedItemFragment
import com.syrira.realgreen.core.content.slideshow.list.SlideshowFragment
import com.syrira.realgreen.core.content.slideshow.list.SlideshowPresenter

class SlideshowDetailsFragment : SlideshowFragment() {
    override fun getDynamicGroupedItemFragment(): DynamicGroupedItemFragment? {
            // This throws if the presenter is null or not a SlideshowPresenter. Below, groupId and
            // groupTitle are also asserted non-null.
            val groupInfo = (presenter!! as SlideshowPresenter).groupInfo
            if (groupInfo != null) {
                return DynamicGroupedItemFragment.makeInstance(groupInfo.groupId!!, groupInfo.groupTitle!!, groupInfo.groupSubtitle, null, itemRecordServerId)
            }
            return null
        }
}
