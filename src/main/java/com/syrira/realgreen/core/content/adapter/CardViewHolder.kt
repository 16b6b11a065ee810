/*
 * Base for feed card holders that wires up the pin toggle every card shares. onInit first lets the
 * subclass bind its content through initialize. It then sets the bookmark icon from the record and
 * installs a click handler that flips the pinned state, syncs it and reports analytics and an
 * impression event. Subclasses use the protected helpers to choose which footer controls show.
 */
package com.syrira.realgreen.core.content.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brisavio.models.happypath.HappyPath
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEventType
import com.syrira.realgreen.core.util.setVisible

abstract class CardViewHolder(itemView: View) : FeedViewHolder(itemView, null) {

    enum class Mode {
        FEED,
        CONTENT
    }

    var layoutMode = FeedViewMode.VERTICAL
    /**
     * Each view is looked up once per holder and may be null when a layout lacks that id, which is
     * why every use goes through ?.
     */
    var vPin = itemView.findViewById<ImageView>(R.id.pin)
    var vShare = itemView.findViewById<View>(R.id.share_image_view)
    @JvmField
    var vPinContainer = itemView.findViewById<View>(R.id.pin_container)
    @JvmField
    var vShareContainer = itemView.findViewById<View>(R.id.share_layout)
    @JvmField
    var footerView = itemView.findViewById<ViewGroup>(R.id.footer)

    override fun onInit(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        vPin?.setImageResource(if (itemRecord.isPinned) R.drawable.ic_tofu_bookmark_on else R.drawable.ic_tofu_bookmark_off)

        vPinContainer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The new state is computed from the record captured at onInit, so clicking a
                // pinned card unpins it and the reverse.
                val pin = !itemRecord.isPinned

                // The icon changes only after the sync callback and the feed handler report the
                // resulting state, not at the moment of the click.
                ItemRecordSynchronizationUtil.updateItemPinned(itemRecord.serverId, pin) {
                    feedEventsHandler.itemPinnedChanged(itemRecord, pin) { pinned ->
                        // Only refresh the icon if this holder still shows the same record
                        if (itemRecord == this@CardViewHolder.itemRecord) {
                            vPin?.setImageResource(if (pinned) R.drawable.ic_tofu_bookmark_on else R.drawable.ic_tofu_bookmark_off)
                        }
                    }
                }

                // The rating prompt is considered only when pinning; the analytics and impression
                // event below fire in both directions.
                if (pin) {
                    AppRater.checkAndShowRatingPrompt(activity, HappyPath.FEED_ITEM_PINNED, "Timeline", "Timeline")
                }
                FeedItemAnalytics.reportItemPinAction(pin, this@CardViewHolder)
                feedImpressionEventsHandler?.handleImpressionTapEvent(ImpressionActionEvent(cardPosition, this@CardViewHolder.itemRecord.serverId, ImpressionActionEventType.PIN))
            }
        })

    }

    /**
     * Leaves the pin container's visibility untouched and only hides share.
     */
    protected fun showPinOnly() {
        vShareContainer?.setVisible(false)
    }

    protected fun showAllItemsInFooter() {
        vShareContainer?.setVisible(true)
        vPinContainer?.setVisible(true)
    }

    /**
     * In FEED mode this leaves the pin container as it was.
     */
    protected fun hidePin(mode: Mode) {
        if (mode == Mode.CONTENT) {
            vPinContainer?.setVisible(false)
        }
    }

    abstract fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int)
}
