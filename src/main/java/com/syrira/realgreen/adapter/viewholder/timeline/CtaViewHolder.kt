/*
 * Binds a call-to-action template component that can show up to two option buttons in a feed item.
 * initialize must run first: it stores the activity and event handlers that the click listeners
 * later read, and the activity is used with !! inside them. applyAttributes then reads a style
 * string for each option, picks the matching pre-inflated button in the binding and makes it
 * visible. It sets the button's text and hands one callback per action kind (acknowledge, link,
 * pin, share, details, refresh) to the base class's option-action helper. Both options use the
 * itemRecord held by the base class, and most of them report analytics and an item interaction
 * when clicked.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.view.View
import com.brisavio.models.template.TemplateActionDataAttributeType
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.model.AnnouncementItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.databinding.TemplateComponentCtaBinding
import com.syrira.realgreen.screen.feed.TemplateDetailFragment
import com.syrira.realgreen.screen.modal.TemplateInteractionApi
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.realgreen.view.TemplateCtaButton

/**
 * View holder for one CTA component, whose binding holds one button per style for each of the two
 * options. templateInteractionApi is optional and is told the option text when a non-back link is
 * pressed.
 */
class CtaViewHolder(
    val binding: TemplateComponentCtaBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>?,
    val templateInteractionApi: TemplateInteractionApi? = null
) : TemplateViewHolder(binding.root, component, rootAnalytics) {

    /**
     * Binds the holder to an item and stores the collaborators that the click handlers built in
     * applyAttributes rely on.
     */
    override fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        // The base class receives every argument first; the assignments that follow then set the
        // holder's own references.
        super.initialize(
            activity,
            itemRecord,
            navigationAwayAllowed,
            feedEventsHandler,
            feedImpressionEventsHandler,
            position
        )
        // Stored here so the listeners built later can reach them; popBack(activity!!) and
        // TemplateDetailFragment.start(activity!!) depend on activity being set before a click.
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
        this.activity = activity
    }

    /**
     * attributes may be null; the style lookups, text lookups and action helpers all receive it as
     * it is.
     */
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // The style string picks both which button view is used and whether dynamic font sizing
        // applies.
        val firstOptionStyle =
            getOptionButtonStyle(attributes, TemplateAttributeName.FIRST_OPTION_STYLE.value)
        val secondOptionStyle =
            getOptionButtonStyle(attributes, TemplateAttributeName.SECOND_OPTION_STYLE.value)

        // A null or unrecognised style gives a null button, so the whole first-option block below
        // is skipped and no button is shown for it.
        val firstOptionButton = getFirstOptionButton(firstOptionStyle)
        val secondOptionButton = getSecondOptionButton(secondOptionStyle)

        // Inside run, this is the chosen TemplateCtaButton, so setOnClickListener and visibility
        // refer to that button.
        firstOptionButton?.run {
            applyOptionButtonText(this, attributes, TemplateAttributeName.FIRST_OPTION_TEXT.value)

            // fromString can return null for an unknown style, and the == true comparison then
            // leaves the flag untouched.
            if (CtaComponentEnum.fromString(firstOptionStyle)?.supportsDynamicFont() == true) {
                this.setDynamicFontAndLines = true
            }

            // Each lambda covers one action kind, and each one installs its own click behaviour on
            // this button.
            applyFirstOptionAction(
                this,
                attributes,
                acknowledge = {
                    if (itemRecord.isEngaged) this.visibility = View.GONE
                    setOnClickListener {
                        // Analytics are reported before the acknowledge request starts, so they
                        // are sent even if the request does not finish.
                        reportAnalyticsForFirstOptionAction(attributes)
                        // Passes the item's announcement data along. The completion block hides
                        // the button once the item is engaged and rebinds the view.
                        acknowledge(
                            itemRecord,
                            itemRecord.getData(AnnouncementItemRecordData::class.java)
                        ) {
                            if (itemRecord.isEngaged) this.visibility = View.GONE
                            // invalidateAll makes the data binding re-evaluate all its
                            // expressions, so the view reflects the item's updated state.
                            binding.invalidateAll()
                        }

                        // Records the interaction for this holder after the acknowledge request
                        // has been started.
                        FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                    }
                },
                link = { link ->
                    setOnClickListener {
                        // The special APPBACK value navigates back instead of opening a link, and
                        // it skips the onCtaPress notification.
                        if (link == TemplateActionDataAttributeType.APPBACK.value) {
                            popBack(activity!!)
                        } else {
                            // The listener receives the first option's label text, not the link.
                            templateInteractionApi?.onCtaPress(
                                attributes?.get(TemplateAttributeName.FIRST_OPTION_TEXT.value) as String
                            )
                            openLink(link)
                        }
                        // In this branch analytics are sent only for items that have a server id.
                        // The other action kinds report without that check.
                        if (itemRecord.serverId != null) {
                            reportAnalyticsForFirstOptionAction(attributes)
                            FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                        }
                    }
                },
                pin = {
                    setOnClickListener {
                        // Toggles the item's pinned state, then reports the click.
                        changeItemPinnedState(itemRecord)
                        reportAnalyticsForFirstOptionAction(attributes)
                        FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                    }
                },
                share = { url, _ ->
                    setOnClickListener {
                        // The second share argument is ignored; only the url is shared.
                        reportAnalyticsForFirstOptionAction(attributes)
                        share(url)
                        FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                    }
                },
                showDetails = {
                    reportAnalyticsForFirstOptionAction(attributes)
                    TemplateDetailFragment.start(activity!!, itemRecord.serverId)
                },
                refresh = {
                    this.setOnClickListener {
                        // Hands the refresh to the item listener with the item's server id. If no
                        // listener is set, the click does nothing.
                        this@CtaViewHolder.templateItemListener?.onRefreshClickListener(
                            itemRecord.serverId
                        )
                    }
                }
            )
        }

        // Mirrors the first option, but uses the SECOND_OPTION attribute keys and reports through
        // reportAnalyticsForSecondOptionAction.
        secondOptionButton?.run {
            applyOptionButtonText(this, attributes, TemplateAttributeName.SECOND_OPTION_TEXT.value)

            // Same rule as the first option: the flag is only ever set to true here, never
            // cleared.
            if (CtaComponentEnum.fromString(secondOptionStyle)?.supportsDynamicFont() == true) {
                this.setDynamicFontAndLines = true
            }

            applySecondOptionAction(
                this,
                attributes,
                acknowledge = {
                    if (itemRecord.isEngaged) this.visibility = View.GONE
                    setOnClickListener {
                        // Reported before acknowledging, as for the first option.
                        reportAnalyticsForSecondOptionAction(attributes)
                        // Unlike the first option, no announcement data is passed. Only the item
                        // record goes to acknowledge.
                        acknowledge(itemRecord, null) {
                            if (itemRecord.isEngaged) this.visibility = View.GONE
                            binding.invalidateAll()
                        }
                        FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                    }
                },
                link = { link ->
                    setOnClickListener {
                        // APPBACK pops back here too, and in that case onCtaPress is not called.
                        if (link == TemplateActionDataAttributeType.APPBACK.value) {
                            popBack(activity!!)
                        } else {
                            // Sends the second option's label, so listeners can tell which button
                            // was pressed.
                            templateInteractionApi?.onCtaPress(
                                attributes?.get(TemplateAttributeName.SECOND_OPTION_TEXT.value) as String
                            )
                            openLink(link)
                        }
                        // Analytics for a link press again depend on the item having a server id.
                        if (itemRecord.serverId != null) {
                            reportAnalyticsForSecondOptionAction(attributes)
                            FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                        }
                    }
                },
                pin = {
                    setOnClickListener {
                        // Pinning from the second option also toggles the state rather than
                        // setting it.
                        changeItemPinnedState(itemRecord)
                        reportAnalyticsForSecondOptionAction(attributes)
                        FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                    }
                },
                share = { url, _ ->
                    setOnClickListener {
                        // Analytics are sent before the share is started.
                        reportAnalyticsForSecondOptionAction(attributes)
                        share(url)
                        FeedItemAnalytics.updateItemInteraction(this@CtaViewHolder)
                    }
                },
                showDetails = {
                    reportAnalyticsForSecondOptionAction(attributes)
                    TemplateDetailFragment.start(activity!!, itemRecord.serverId)

                },
                refresh = {
                    this.setOnClickListener {
                        // The refresh goes to the same listener callback the first option uses.
                        // Only the server id is passed, not which option was clicked.
                        this@CtaViewHolder.templateItemListener?.onRefreshClickListener(
                            itemRecord.serverId
                        )
                    }
                }
            )
        }
    }

    /**
     * Maps a style string to the matching first-option button and makes it VISIBLE. For example,
     * the PRIMARY_DENSE value returns firstOptionButtonPrimaryDense. Other variants are not hidden
     * here, so they keep whatever visibility they already had.
     */
    private fun getFirstOptionButton(buttonStyle: String?): TemplateCtaButton? {
        return when (buttonStyle) {
            // Each branch compares against the enum's string value, so the style must match
            // exactly, including case.
            CtaComponentEnum.PRIMARY.value -> binding.firstOptionButtonPrimary.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_DENSE.value -> binding.firstOptionButtonPrimaryDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_OUTLINED.value -> binding.firstOptionButtonPrimaryOutlined.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_OUTLINED_DENSE.value -> binding.firstOptionButtonPrimaryOutlinedDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_TEXT.value -> binding.firstOptionButtonPrimaryText.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_TEXT_DENSE.value -> binding.firstOptionButtonPrimaryTextDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY.value -> binding.firstOptionButtonSecondary.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_DENSE.value -> binding.firstOptionButtonSecondaryDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_OUTLINED.value -> binding.firstOptionButtonSecondaryOutlined.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_OUTLINED_DENSE.value -> binding.firstOptionButtonSecondaryOutlinedDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_TEXT.value -> binding.firstOptionButtonSecondaryText.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_TEXT_DENSE.value -> binding.firstOptionButtonSecondaryTextDense.also { it.visibility = View.VISIBLE }

            else -> null
        }
    }

    /**
     * Same mapping as getFirstOptionButton, but for the second option's set of buttons. It returns
     * null when the style is null or unrecognised.
     */
    private fun getSecondOptionButton(buttonStyle: String?): TemplateCtaButton? {
        return when (buttonStyle) {
            CtaComponentEnum.PRIMARY.value -> binding.secondOptionButtonPrimary.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_DENSE.value -> binding.secondOptionButtonPrimaryDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_OUTLINED.value -> binding.secondOptionButtonPrimaryOutlined.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_OUTLINED_DENSE.value -> binding.secondOptionButtonPrimaryOutlinedDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_TEXT.value -> binding.secondOptionButtonPrimaryText.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.PRIMARY_TEXT_DENSE.value -> binding.secondOptionButtonPrimaryTextDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY.value -> binding.secondOptionButtonSecondary.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_DENSE.value -> binding.secondOptionButtonSecondaryDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_OUTLINED.value -> binding.secondOptionButtonSecondaryOutlined.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_OUTLINED_DENSE.value -> binding.secondOptionButtonSecondaryOutlinedDense.also { it.visibility = View.VISIBLE }

            CtaComponentEnum.SECONDARY_TEXT.value -> binding.secondOptionButtonSecondaryText.also { it.visibility = View.VISIBLE }

            // The last style variant. Any other value falls through to null, and no second button
            // is shown.
            CtaComponentEnum.SECONDARY_TEXT_DENSE.value -> binding.secondOptionButtonSecondaryTextDense.also { it.visibility = View.VISIBLE }
            else -> null
        }
    }
}
