/*
 * Renders a vertical stack container in a template-driven feed. Child view holders are appended to
 * a stack view and tracked in subViewHolders. applyAttributes sets the stack's background colour
 * and the background image, then passes applyTapAction one handler per tap-action kind. Each
 * handler installs a click listener on the stack, while the root view gets its own listener that
 * reports card clicks. The showDetails handler uses activity, which initialize assigns.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.model.AnnouncementItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.databinding.TemplateComponentVerticalContainerDetailBinding
import com.syrira.realgreen.screen.feed.TemplateDetailFragment
import com.syrira.realgreen.tool.realminteraction.getData

class VerticalContainerDetailViewHolder(val binding: TemplateComponentVerticalContainerDetailBinding, component: TemplateComponent, rootAnalytics: List<TemplateAnalytics>?) : TemplateViewHolder(binding.root, component, rootAnalytics) {

    override fun addSubComponent(templateViewHolder: TemplateViewHolder) {
        // Children are stacked in the order addSubComponent is called, and each is also kept in
        // subViewHolders alongside its view.
        binding.viewStack.addView(templateViewHolder.itemView)
        subViewHolders.add(templateViewHolder)
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        applyBackgroundColor(binding.viewStack, attributes)
        applyBackgroundImageUrl(binding.theBackground, attributes)

        // Every handler calls setOnClickListener on the same viewStack, which replaces any earlier
        // listener, so if applyTapAction ran more than one handler, the last one's listener would
        // win.
        applyTapAction(
            attributes = attributes,
            acknowledge = {
                binding.viewStack.setOnClickListener {
                    // The record is passed together with its announcement data, and updateView
                    // re-evaluates all binding expressions so the view reflects the acknowledged
                    // state.
                    acknowledge(itemRecord, itemRecord.getData(AnnouncementItemRecordData::class.java), updateView = {
                        binding.invalidateAll()
                    })
                    reportAnalyticsForTapAction(attributes)
                    FeedItemAnalytics.updateItemInteraction(this)
                }
            },
            link = { url ->
                binding.viewStack.setOnClickListener {
                    openLink(url)
                    reportAnalyticsForTapAction(attributes)
                    FeedItemAnalytics.updateItemInteraction(this)
                }
            },
            pin = {
                binding.viewStack.setOnClickListener {
                    changeItemPinnedState(itemRecord)
                    reportAnalyticsForTapAction(attributes)
                    FeedItemAnalytics.updateItemInteraction(this)
                }
            },
            share = { url, _ ->
                binding.viewStack.setOnClickListener {
                    share(url)
                    reportAnalyticsForTapAction(attributes)
                    FeedItemAnalytics.updateItemInteraction(this)
                }
            },
            showDetails = {
                binding.viewStack.setOnClickListener {
                    reportAnalyticsForTapAction(attributes)
                    // activity!! throws if a tap arrives before initialize has assigned activity.
                    TemplateDetailFragment.start(activity!!, itemRecord.serverId)
                }
            },
            refresh = {
                binding.viewStack.setOnClickListener {
                    // Unlike most branches, refresh and runAnimation report no tap analytics, and
                    // the ?. means a tap does nothing when no listener is set.
                    templateItemListener?.onRefreshClickListener(itemRecord.serverId)
                }
            },
            runAnimation = { templateAction ->
                binding.viewStack.setOnClickListener {
                    showRunTimeAnimation(templateAction)
                }
            },
        )

        // Taps on the stack reach its own listener, so this root listener only gets taps outside a
        // stack view that has a listener.
        binding.root.setOnClickListener {
            reportClickCardFromRootAnalytics()
        }
    }

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        // Stored after the superclass setup so the showDetails click handler can use it.
        this.activity = activity
    }
}
