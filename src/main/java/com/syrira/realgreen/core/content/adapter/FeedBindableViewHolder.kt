/*
 * Base holder for feed items: the public bind sets the inherited item and then hands the activity,
 * both event handlers and the position to the subclass's onBind.
 */
package com.syrira.realgreen.core.content.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler

abstract class FeedBindableViewHolder(itemView: View) : BindableViewHolder<ItemRecord>(itemView) {

  var recyclerView: RecyclerView? = null
  var groupViewPosition: Int? = null

  protected abstract fun onBind(
    item: ItemRecord,
    activity: Activity,
    feedEventsHandler: FeedEventsHandler,
    feedImpressionEventsHandler: FeedImpressionEventsHandler,
    position: Int
  )

  fun bind(
    item: ItemRecord,
    activity: Activity,
    feedEventsHandler: FeedEventsHandler,
    feedImpressionEventsHandler: FeedImpressionEventsHandler,
    position: Int
  ) {
    // Item is set before onBind runs, so subclass code reading it during binding sees the new
    // record.
    this.item = item
    onBind(item, activity, feedEventsHandler, feedImpressionEventsHandler, position)
  }

  /**
   * The single-argument base hook does nothing here; feed binding goes through bind.
   */
  override fun onBind(item: ItemRecord) {}
}
