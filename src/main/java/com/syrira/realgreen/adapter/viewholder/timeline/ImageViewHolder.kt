/*
 * Binds an image template component. After initialize stores the activity, applyAttributes loads
 * the image and a content-type thumbnail and colors the stack background. It then sizes the image
 * against a target width derived from the screen width and the group's width type.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.type.GroupWidth
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateComponentImageBinding

class ImageViewHolder(
        private var binding: TemplateComponentImageBinding,
        component: TemplateComponent,
        rootAnalytics: List<TemplateAnalytics>)
    : TemplateViewHolder(binding.root, component, rootAnalytics) {

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        this.activity = activity
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        applyImageUrl(binding.image, attributes)
        applyContentTypeThumbnail(binding.thumbnailImage, attributes)
        applyBackgroundColor(binding.imageStack, attributes)
        // The width is computed at this call, so it reflects the current groupWidthType and screen
        // width.
        applyImageSize(binding.image, attributes, desiredWidthInPixels)
    }

    /**
     * Half the screen width for NARROW groups and the full width otherwise. On a 1080-pixel-wide
     * screen that gives 540 or 1080; integer division drops any odd pixel.
     */
    private val desiredWidthInPixels: Int
        get() = if (groupWidthType === GroupWidth.NARROW) {
            activity!!.resources.displayMetrics.widthPixels / 2
        } else {
            activity!!.resources.displayMetrics.widthPixels
        }
}
