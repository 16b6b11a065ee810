/*
 * Binds a single-text template component. initialize defers to the base class and keeps only the
 * activity, and applyAttributes styles the text view from the attributes map in a fixed sequence.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateComponentTextBinding

class TextViewHolder(
    private val binding: TemplateComponentTextBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>?
) :
    TemplateViewHolder(binding.root, component, rootAnalytics) {

    override fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        // Unlike TextBarViewHolder, no feed handlers are stored here.
        this.activity = activity
    }

    /**
     * The background colour goes on the whole itemView, while every other step targets
     * binding.text. The value is set after alignment, padding, font and colour, and expansion runs
     * last, on the text already set.
     */
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        applyAlignment(binding.text, attributes)
        applyPadding(binding.text, attributes)
        applyBackgroundColor(itemView, attributes)
        applyFontStyle(binding.text, attributes, TemplateAttributeName.FONT_STYLE.value)
        applyTextColor(binding.text, attributes, TemplateAttributeName.TEXT_COLOR.value)
        applyTextValue(binding.text, attributes)
        applyTextExpansion(binding.text, attributes)
    }
}
