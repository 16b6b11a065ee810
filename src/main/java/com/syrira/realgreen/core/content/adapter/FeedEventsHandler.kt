package com.syrira.realgreen.core.content.adapter

import com.syrira.realgreen.core.record.ItemRecord

/**
 * The callbacks default to no-ops, so implementers override only what they need.
 */
interface FeedEventsHandler {
  fun itemDismissed(record: ItemRecord?) {}
  fun itemPinnedChanged(record: ItemRecord?, pinned: Boolean, updateView: (Boolean) -> Unit) {}
  fun onGroupedScrolled(record: ItemRecord) {}
}
