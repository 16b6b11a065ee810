/*
 * Renders a timeline tag card from a template component: a header with title, subtitle and round
 * icon, an optional menu row, and a tap action on the card. Construction inflates a menu-icons
 * child into the menu container. initialize passes the activity and handlers to that child and to
 * the base class. applyAttributes then styles each view from the attribute map and points the
 * card's click listener at whichever action the attributes select. Subtitle text is applied before
 * the relative time, so the time can be appended to it.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.brisavio.models.items.Source
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.model.AnnouncementItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.feed.CardTimeFormatter
import com.syrira.realgreen.databinding.TemplateComponentMenuIconsBinding
import com.syrira.realgreen.databinding.TemplateComponentTagBinding
import com.syrira.realgreen.screen.feed.TemplateDetailFragment
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.realgreen.topics.details.TopicDetailsActivity
import com.syrira.realgreen.topics.util.TopicNavigator

class TagViewHolder(
        val binding: TemplateComponentTagBinding,
        val component: TemplateComponent, rootAnalytics: List<TemplateAnalytics>?
) : TemplateViewHolder(binding.root, component, rootAnalytics) {

    /**
     * Nullable in type, but the init block always assigns it, which is what lets initialize
     * dereference it with !!.
     */
    private var menuIcons: MenuIconsViewHolder? = null

    init {
        // attachToRoot is true, so the menu layout becomes a child of menuContainer, and hiding
        // that container hides the whole menu.
        menuIcons = MenuIconsViewHolder(
                DataBindingUtil.inflate<TemplateComponentMenuIconsBinding>(
                        LayoutInflater.from(binding.root.context),
                        R.layout.template_component_menu_icons,
                        binding.menuContainer,
                        true
                ),
                component,
                rootAnalytics
        )
    }

    override fun initialize(
            activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean,
            feedEventsHandler: FeedEventsHandler,
            feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int
    ) {
        // The menu always receives true for navigation-away, whatever flag the caller passed in.
        menuIcons!!.init(activity, itemRecord, true, feedEventsHandler, feedImpressionEventsHandler, position)
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        // These fields are assigned after the base initialize call, so any values the base class
        // set are overwritten with these arguments.
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        val headerLayout = binding.headerLayout
        val title = binding.title
        val subtitle = binding.subtitle
        val icon = binding.icon

        // Text is set before colour and font so the styling lands on the final text. Subtitle text
        // must come before applyTimeToSubtitle, which reads it.
        applyTitleText(headerLayout, title, attributes)
        applyTextColor(title, attributes, TemplateAttributeName.TITLE_TEXT_COLOR.value)
        applyFontStyle(title, attributes, TemplateAttributeName.TITLE_FONT_STYLE.value)

        applySubtitleText(subtitle, attributes)
        applyTimeToSubtitle(subtitle, attributes)
        applyFontStyle(subtitle, attributes, TemplateAttributeName.SUBTITLE_FONT_STYLE.value)
        applyTextColor(subtitle, attributes, TemplateAttributeName.SUBTITLE_TEXT_COLOR.value)

        applyRoundImage(headerLayout, icon, attributes)
        applyImageTint(icon, attributes)
        applyBackgroundColor(binding.tagStack, attributes)

        hideMenuSectionIfNotNeeded(attributes)

        // Each callback, except the template-detail one, replaces the click listener on tagStack.
        // A later action therefore wins if more than one is applied. The detail callback reports
        // analytics and starts the fragment in its own body instead of registering a listener.
        applyTapAction(attributes, {
            // complete action
            binding.tagStack.setOnClickListener {
                reportAnalyticsForTapAction(attributes)
                // The completion callback invalidates the binding, so the card rebinds after the
                // record is acknowledged.
                acknowledge(itemRecord, itemRecord.getData(AnnouncementItemRecordData::class.java),
                        { binding.invalidateAll() })
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, { url -> // open branded link action
            binding.tagStack.setOnClickListener {
                reportAnalyticsForTapAction(attributes)
                brandingAction(url)
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, {
            // Increase Priority action
            binding.tagStack.setOnClickListener {
                reportAnalyticsForTapAction(attributes)
                changeItemPinnedState(itemRecord)
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, { url, _ ->
            // share action
            binding.tagStack.setOnClickListener {
                reportAnalyticsForTapAction(attributes)
                share(url)
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, {
            // open Template Detail action
            reportAnalyticsForTapAction(attributes)
            TemplateDetailFragment.start(activity!!, itemRecord.serverId)
        }, {
            // refresh action
            binding.tagStack.setOnClickListener {
                // Unlike the other actions, refresh reports no analytics and records no item
                // interaction.
                templateItemListener?.onRefreshClickListener(itemRecord.serverId)
            }
        })
    }

    private fun hideMenuSectionIfNotNeeded(attributes: LinkedTreeMap<String, Any>?) {
        // If attributes is null, the safe call yields null and the !! throws. This method
        // therefore needs a non-null map.
        if (!attributes?.containsKey(TemplateAttributeName.MENU_ACTIONS.value)!!) {
            binding.menuContainer.visibility = View.GONE
        }
    }

    fun topicAction(source: Source) {
        // Navigates only when the network is available. activity must already be set, or the !!
        // throws.
        if (NetworkUtil.isNetworkAvailable(activity!!)) {
            TopicNavigator.toTopicDetail(
                    activity!!,
                    source.contentId,
                    TopicDetailsActivity.Tags.fromTimeLine()
            )
        }
    }

    fun realAgeAction(source: Source) {
        // Does nothing when no activity has been set yet.
        if (activity != null) {
            NavigatorCoreUtil.ratNavigator
                    .toRealAgeRecommendations(activity!!, source.effect)
        }
    }

    fun applyTimeToSubtitle(subtitle: TextView, attributes: LinkedTreeMap<String, Any>?) {
        // The first block makes the subtitle visible and, when the flag is true, adds the
        // formatted item time. The third block hides the subtitle if it is still empty.
        applyAttribute(
            attributes, listOf(TemplateAttributeName.SHOW_RELATIVE_TIME.value),
            {
                subtitle.visibility = View.VISIBLE
                val showRelativeTime =
                    attributes?.get(TemplateAttributeName.SHOW_RELATIVE_TIME.value) as Boolean
                if (showRelativeTime) {
                    // With subtitle "Sponsored" and formatted time T, the text becomes "Sponsored
                    // · T". An empty subtitle becomes just T.
                    subtitle.text =
                        if (subtitle.text.isEmpty()) CardTimeFormatter.formatTime(
                            activity as Context,
                            itemRecord.time
                        ) else subtitle.text.toString() + " \u00b7 " + CardTimeFormatter.formatTime(
                            activity as Context,
                            itemRecord.time
                        )
                }
            },
            {
                //no-op
            },
            {
                // A subtitle that received text from applySubtitleText stays visible.
                if (subtitle.text.isEmpty()) {
                    subtitle.visibility = View.GONE
                }
            }
        )
    }

    fun brandingAction(link: String) {
        // Delegates to the base class openLink.
        openLink(link)
    }
}
