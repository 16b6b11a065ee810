/*
 * Feed view holder that routes both binding paths into init, which stores the record and position
 * before calling the subclass's onInit. The bind path from the base class always passes
 * navigationAwayAllowed as true. The shorter init overload supplies a handler whose callbacks do
 * nothing. It also exposes positions adjusted for a focus offset or a grouped card, and keeps the
 * default impression tracking.
 */
package com.syrira.realgreen.core.content.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brisavio.models.template.TemplateAnalytics
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.data.IOfflineWrapper

abstract class FeedViewHolder(
  itemView: View,
  val analytics: List<TemplateAnalytics>?
) : FeedBindableViewHolder(itemView), TrackImpressionHolder {

  /**
   * Called from [init] once the record and index have been stored.
   */
  protected abstract fun onInit(
    activity: Activity,
    itemRecord: ItemRecord,
    navigationAwayAllowed: Boolean,
    feedEventsHandler: FeedEventsHandler,
    feedImpressionEventsHandler: FeedImpressionEventsHandler?,
    position: Int
  )

  lateinit var itemRecord: ItemRecord
    protected set

  /**
   * Stays -1 until init stores a position.
   */
  var index: Int = -1
  var focusIndex: Int? = null

  fun init(
    activity: Activity,
    itemRecord: ItemRecord,
    navigationAwayAllowed: Boolean,
    feedEventsHandler: FeedEventsHandler,
    feedImpressionEventsHandler: FeedImpressionEventsHandler?,
    position: Int
  ) {
    this.itemRecord = itemRecord
    index = position
    onInit(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
  }

  fun init(
    activity: Activity,
    itemRecord: ItemRecord,
    navigationAwayAllowed: Boolean,
    feedImpressionEventsHandler: FeedImpressionEventsHandler?,
    position: Int
  ) {
    // An empty anonymous FeedEventsHandler keeps every default no-op callback, so callers without
    // events still meet the non-null parameter.
    init(activity, itemRecord, navigationAwayAllowed, object : FeedEventsHandler {}, feedImpressionEventsHandler, position)
  }

  override fun onBind(
    item: ItemRecord,
    activity: Activity,
    feedEventsHandler: FeedEventsHandler,
    feedImpressionEventsHandler: FeedImpressionEventsHandler,
    position: Int
  ) {
    init(activity, item, true, feedEventsHandler, feedImpressionEventsHandler, position)
  }

  override fun onBind(item: ItemRecord) {}

  /**
   * With focusIndex set, the position is relative to it: adapterPosition 5 with focusIndex 2 gives
   * 3; otherwise the raw adapterPosition is used.
   */
  val itemPosition get() = focusIndex?.let { adapterPosition - it } ?: adapterPosition
  val cardPosition get() = groupViewPosition ?: adapterPosition

  /**
   * A new adapter is needed when there is none yet, or when the item count changes
   * to or from a single item.
   */
  fun shouldRecreateAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?, wrapper: IOfflineWrapper<*>) =
    adapter == null ||
        (wrapper.size != adapter.itemCount && (wrapper.size == 1 || adapter.itemCount == 1))
}
