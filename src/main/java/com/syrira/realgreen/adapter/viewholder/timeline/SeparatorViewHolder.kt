/*
 * Renders a single separator view whose height and background colour come from the template
 * attributes.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateComponentSeparatorBinding

class SeparatorViewHolder(
    private val binding: TemplateComponentSeparatorBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>?
) : TemplateViewHolder(binding.root, component, rootAnalytics) {

    override fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        super.initialize(
            activity,
            itemRecord,
            navigationAwayAllowed,
            feedEventsHandler,
            feedImpressionEventsHandler,
            position
        )
        // Only the activity is stored again here. The event handlers passed in are left to the
        // base initialization.
        this.activity = activity
    }

    /**
     * super.applyAttributes is not called, so this override applies only the height and the
     * background colour, both to the same view.
     */
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        applySeparatorHeight(binding.view, attributes)
        applyBackgroundColor(binding.view, attributes)
    }
}
