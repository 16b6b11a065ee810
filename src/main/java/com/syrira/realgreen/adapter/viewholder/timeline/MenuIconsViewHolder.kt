/*
 * Binds the menu icon row of a feed card for one item. initialize passes its arguments to the base
 * class and keeps them on the holder. applyAttributes hands the attributes and six callbacks to
 * the inherited applyMenuActions, and each callback that runs shows its container and wires a
 * click. Pin state is read from a local item repository, falling back to the bound record.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.view.View
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.content.ItemRepository
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.databinding.TemplateComponentMenuIconsBinding
import com.syrira.realgreen.repository.feed.item.ItemDataRepository
import com.syrira.realgreen.screen.feed.TemplateMCQModalActivity

/**
 * Displays menu icons on a feed card
 */
class MenuIconsViewHolder(
    val binding: TemplateComponentMenuIconsBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>?
) : TemplateViewHolder(binding.root, component, rootAnalytics) {

    /**
     * Created per holder and read only when the pin icon is set up, so the stored pinned state can
     * win over the bound record.
     */
    private val itemRepository: ItemRepository = ItemDataRepository()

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
        // Stores the activity and both event handlers in the holder's inherited fields after the
        // base initialization.
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // The first two callbacks passed here do nothing. The remaining four each show a container
        // and attach a click listener.
        applyMenuActions(
            attributes,
            { },
            { _ -> },
            {
                // Example for the icon below: if the stored record is unpinned and the bound
                // record is pinned, the off icon is shown. If there is no stored record, the bound
                // record's value is used.
                binding.pinContainer.visibility = View.VISIBLE
                // Prefer the stored pinned state, falling back to the bound record
                binding.pin.setImageResource(
                    if (itemRepository.getItemRecord(itemRecord.serverId)?.isPinned ?: itemRecord.isPinned) {
                        R.drawable.ic_tofu_bookmark_on
                    } else {
                        R.drawable.ic_tofu_bookmark_off
                    }
                )

                binding.pinContainer.setOnClickListener {
                    // Analytics and the icon update run only inside the completion callback. The
                    // icon follows the isPinned value that callback receives and does not reread
                    // the repository.
                    changeItemPinnedState(itemRecord) { isPinned ->
                        reportAnalyticsForPinMenuAction(attributes)
                        FeedItemAnalytics.updateItemInteraction(this@MenuIconsViewHolder)

                        binding.pin.setImageResource(
                            if (isPinned)
                                R.drawable.ic_tofu_bookmark_on
                            else
                                R.drawable.ic_tofu_bookmark_off
                        )
                    }
                }
            },
            { url, canShare ->
                binding.shareLayout.visibility = if (canShare) View.VISIBLE else View.GONE
                // Visibility follows canShare, but the listener is attached either way. A click
                // shares the url first and then reports analytics.
                binding.shareLayout.setOnClickListener {
                    share(url)
                    reportAnalyticsForShareMenuAction(attributes)
                    FeedItemAnalytics.updateItemInteraction(this)
                }
            },
            {
                binding.refreshContainer.visibility = View.VISIBLE
                // The listener is on the image view, not the container. If templateItemListener is
                // null, the click does nothing.
                binding.refreshImageView.setOnClickListener {
                    templateItemListener?.onRefreshClickListener(itemRecord.serverId)
                }
            },
            { title ->
                binding.showModalContainer.visibility = View.VISIBLE
                // Starts the modal screen from the item view's context, passing the item's server
                // id and the title given to this callback.
                binding.showModalImageView.setOnClickListener {
                    TemplateMCQModalActivity.start(itemView.context, itemRecord.serverId, title)
                }
            }
        )
    }
}
