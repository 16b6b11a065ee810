/*
 * Hosts a template component in a modal by building a nested view holder for the same component
 * inside the body container. createView supplies the activity and a default events handler, runs
 * the base init and records a page view; initialize runs the base setup and then initView, which
 * attaches and starts the nested holder.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.modalview

import android.app.Activity
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolderFactory
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.ActivityTemplateMcqModalBinding

class TemplateMCQModalViewHolder(
    private val binding: ActivityTemplateMcqModalBinding,
    val component: TemplateComponent?,
    rootAnalytics: List<TemplateAnalytics>?,
) : TemplateViewHolder(binding.root, component, rootAnalytics) {


    /**
     * The modal passes navigationAwayAllowed true, no impression handler and position 0 to init.
     */
    fun createView(activity: Activity, itemRecord: ItemRecord) {
        this.activity = activity
        if (feedEventsHandler == null) {
            // A no-op handler fills in when none was set, so the !! on the following call cannot
            // fail.
            feedEventsHandler = object : FeedEventsHandler {}
        }

        init(activity, itemRecord, true, feedEventsHandler!!, null, 0)

        // Throws if rootAnalytics is null or empty, or if its first entry has no data for the
        // rg.card_detail key.
        AnalyticsCore.pageView(rootAnalytics?.get(0)?.data?.get("rg.card_detail")!!)
                .siteSectionAndContentType("Timeline", "Result Context")
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {

    }

    override fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int,
    ) {
        super.initialize(
                activity,
                itemRecord,
                navigationAwayAllowed,
                feedEventsHandler,
                feedImpressionEventsHandler,
                position
        )
        initView()
    }

    private fun initView() {

        // The nested holder gets the same component and analytics and shares this holder's
        // activity, record and event handlers.
        val viewHolder = TemplateViewHolderFactory().createViewHolder(
                component, binding.bodyContainer, false, rootAnalytics, true)
        binding.bodyContainer.addView(viewHolder.itemView)
        viewHolder.init(activity!!, itemRecord, true, feedEventsHandler!!, feedImpressionEventsHandler, 0)


    }

}
