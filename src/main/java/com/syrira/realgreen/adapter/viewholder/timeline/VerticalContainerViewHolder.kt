/*
 * A template view holder that stacks child component views vertically. Menu-icon children go into
 * a separate menu area and all other children go into the main stack, and every child is also
 * tracked in subViewHolders. initialize stores the activity. applyAttributes then paints the
 * background and mask, sizes the stack and installs one click listener on viewStack, chosen by the
 * tap action kind. The stack grows to fill its parent only in horizontal feed mode, either when
 * the grow attribute reads AUTO or when canViewExpand finds no nested vertical container that opts
 * out.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.view.ViewGroup
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.TemplateComponentType
import com.brisavio.models.template.TemplateSeparatorType
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.model.AnnouncementItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.databinding.TemplateComponentVerticalContainerBinding
import com.syrira.realgreen.screen.feed.TemplateDetailFragment
import com.syrira.realgreen.tool.realminteraction.getData

open class VerticalContainerViewHolder(
    val binding: TemplateComponentVerticalContainerBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>?
) : TemplateViewHolder(binding.root.rootView, component, rootAnalytics) {

    /**
     * MenuIconsViewHolder children are routed to menuContainer so they stay out of the vertical
     * stack. Every other holder type lands in viewStack.
     */
    override fun addSubComponent(templateViewHolder: TemplateViewHolder) {
        when (templateViewHolder) {
            is MenuIconsViewHolder -> {
                binding.menuContainer.addView(templateViewHolder.itemView)
            }

            else -> {
                binding.viewStack.addView(templateViewHolder.itemView)
            }
        }
        // Every child is appended here whatever container received its view, so subViewHolders
        // follows insertion order. Nothing guards against adding the same holder twice.
        subViewHolders.add(templateViewHolder)
    }


    override fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        super.initialize(
            activity, itemRecord, navigationAwayAllowed, feedEventsHandler,
            feedImpressionEventsHandler, position
        )
        // The detail tap handler dereferences activity with !!, so that handler depends on
        // initialize having run before the tap.
        this.activity = activity
    }

    @Suppress("detekt.LongMethod")
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // Only the colour is applied to viewStack. The image, its fit and the mask all go on
        // backgroundView.
        applyBackgroundColor(binding.viewStack, attributes)
        applyBackgroundImageUrl(binding.backgroundView, attributes)
        applyBackgroundImageFit(binding.backgroundView, attributes)
        applyMaskToView(binding.backgroundView, attributes)
        applyViewExpansion(attributes)
        // applyTapAction receives one callback per action kind. Each callback sets the same
        // viewStack click listener, so if more than one were invoked, only the last would remain.
        applyTapAction(attributes, {
            binding.viewStack.setOnClickListener {
                // Once acknowledgement completes, invalidateAll forces the binding to re-evaluate
                // so the view reflects the acknowledged item.
                acknowledge(itemRecord, itemRecord.getData(AnnouncementItemRecordData::class.java)) {
                    binding.invalidateAll()
                }
                reportAnalyticsForTapAction(attributes)
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, { url ->
            binding.viewStack.setOnClickListener {
                openLink(url)
                reportAnalyticsForTapAction(attributes)
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, {
            binding.viewStack.setOnClickListener {
                changeItemPinnedState(itemRecord)
                reportAnalyticsForTapAction(attributes)
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, { shareMessage, _ ->
            binding.viewStack.setOnClickListener {
                share(shareMessage)
                reportAnalyticsForTapAction(attributes)
                FeedItemAnalytics.updateItemInteraction(this)
            }
        }, {
            binding.viewStack.setOnClickListener {
                reportAnalyticsForTapAction(attributes)
                TemplateDetailFragment.start(activity!!, itemRecord.serverId)
            }
        }, {
            binding.viewStack.setOnClickListener {
                // If templateItemListener is null, this tap does nothing.
                templateItemListener?.onRefreshClickListener(itemRecord.serverId)
            }
        }, { templateAction ->
            binding.viewStack.setOnClickListener {
                showRunTimeAnimation(templateAction)
            }
        })
    }

    private fun applyViewExpansion(attributes: LinkedTreeMap<String, Any>?) {
        applyAttribute(
            attributes,
            listOf(TemplateAttributeName.SEPARATOR_GROW.value), {
                // The grow attribute only changes heights in horizontal mode. Other modes leave
                // the existing layout params untouched.
                if (layoutMode == FeedViewMode.HORIZONTAL) {
                    val mapTemplateGrowType =
                        TemplateSeparatorType.fromString(
                            attributes?.get(TemplateAttributeName.SEPARATOR_GROW.value).toString()
                        )
                    when (mapTemplateGrowType) {
                        TemplateSeparatorType.AUTO -> {
                            // The container's height is zeroed so its size comes from the parent's
                            // layout, and viewStack then matches that height.
                            binding.viewContainer.layoutParams.height = 0
                            binding.viewStack.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        else -> {}
                    }
                }
            }, {
                L.e("TAG", "incorrect height ")
            }, {
                if (canViewExpand()) {
                    binding.viewContainer.layoutParams.height = 0
                    binding.viewStack.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        )
    }

    /**
     * Returns true only in horizontal mode when no direct subcomponent is a vertical container
     * whose grow value equals NONE. For example, children [vertical container with grow NONE,
     * text] make firstOrNull find a match, so the result is false. A vertical container with no
     * attribute map yields null from map?.get, which never equals NONE, so it does not block
     * expansion.
     */
    private fun canViewExpand(): Boolean =
        templateComponent?.subcomponents?.firstOrNull {
            it.componentType == TemplateComponentType.VERTICAL_CONTAINER.value && it.attributes.map?.get(
                TemplateAttributeName.SEPARATOR_GROW.value
            ) == TemplateSeparatorType.NONE.value
        } == null && layoutMode == FeedViewMode.HORIZONTAL


}
