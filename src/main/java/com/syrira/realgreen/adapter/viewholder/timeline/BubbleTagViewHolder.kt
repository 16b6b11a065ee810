/*
 * Binds a template component that shows a group of bubble tags. initialize first runs the base
 * TemplateViewHolder setup, then keeps the activity and both event handlers on the holder.
 * applyAttributes passes the binding's tag group and the attribute map to the inherited
 * applyBubbleTagsText.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateComponentBubbleChipGroupBinding

class BubbleTagViewHolder(private val binding: TemplateComponentBubbleChipGroupBinding,
                          component: TemplateComponent, rootAnalytics: List<TemplateAnalytics>)
    : TemplateViewHolder(binding.root, component, rootAnalytics) {

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    /**
     * The attribute map may be null and is passed on unchanged, so how a missing map is handled is
     * decided by applyBubbleTagsText.
     */
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        val tagGroup = binding.tagGroup
        applyBubbleTagsText(tagGroup, attributes)
    }
}
