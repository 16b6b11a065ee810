/*
 * Binds an icon template component. initialize keeps the activity, and applyAttributes then sets
 * the icon's URL, size and alignment, plus the surrounding stack's padding and background, from
 * the attribute map.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateComponentIconBinding

class IconViewHolder(
        var binding: TemplateComponentIconBinding,
        component: TemplateComponent,
        rootAnalytics: List<TemplateAnalytics>)
    : TemplateViewHolder(binding.root, component, rootAnalytics) {

    override fun initialize(activity: Activity,
                            itemRecord: ItemRecord,
                            navigationAwayAllowed: Boolean,
                            feedEventsHandler: FeedEventsHandler,
                            feedImpressionEventsHandler: FeedImpressionEventsHandler?,
                            position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        this.activity = activity
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // The URL, size and alignment go on the image view, while padding and background go on the
        // iconStack container.
        applyIconUrl(binding.image, attributes)
        // The size uses the activity's display metrics, so initialize must run before this; a null
        // activity throws here.
        applyIconSize(binding.image, attributes, activity!!.resources.displayMetrics)
        applyPadding(binding.iconStack, attributes)
        applyIconAlignment(binding.image, attributes)
        applyBackgroundColor(binding.iconStack, attributes)
    }
}
