/*
 * Shows a list of tracker entries in a RecyclerView and passes item clicks to an outer listener.
 * Each bound holder gets its own listener that resolves the entry from the holder's position when
 * clicked, not when bound. updateWithData replaces the whole list, while the updatable flag and
 * selected date persist between calls unless new non-null values are given.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.tracker.presentation.trackerlist.TrackerEntry
import org.joda.time.DateTime

class GreenDayEntryAdapter(private val context: Context, private val entries: MutableList<TrackerEntry> = mutableListOf(), private var isGreenDayUpdatable: Boolean? = false, private var selectedDate: DateTime? = DateTime.now()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When null, clicks are dropped.
     */
    var listener: OnItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GreenDayEntryViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val greenDayHolder = holder as GreenDayEntryViewHolder

        // getOrNull turns a missing position, such as -1 for a holder with no position, into a
        // null item.
        val entryItem = entries.getOrNull(greenDayHolder.adapterPosition)

        // The clicked entry is looked up by the holder's current position at click time
        val itemListener = object : OnItemListener {

            override fun onItemClick(entryItem: TrackerEntry?) {
                listener?.onItemClick(entries.getOrNull(greenDayHolder.adapterPosition))
            }

            override fun onActionClick(entryItem: TrackerEntry?) {
                listener?.onActionClick(entries.getOrNull(greenDayHolder.adapterPosition))
            }

            override fun onGotItClick(entryItem: TrackerEntry?) {
                listener?.onGotItClick(entries.getOrNull(greenDayHolder.adapterPosition))
            }

            override fun onLearnMoreClick() {
                listener?.onLearnMoreClick()
            }
        }

        // Null flag and date fall back to false and the current time.
        greenDayHolder.onBindItem(entryItem, itemListener, isGreenDayUpdatable ?: false, selectedDate ?: DateTime.now())
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * Example: passing [a, null, b] with a null flag keeps the old flag and leaves entries [a, b];
     * a null list leaves it empty.
     */
    fun updateWithData(trackerEntries: List<TrackerEntry?>?, isGreenDayUpdatable: Boolean?, selectedDate: DateTime?) {
        isGreenDayUpdatable?.let { this.isGreenDayUpdatable = it }
        selectedDate?.let{ this.selectedDate = it }

        entries.clear()
        trackerEntries?.forEach { trackerEntry ->
            trackerEntry?.let {
                this.entries.add(
                        it
                )
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Empties the list but keeps the flag and selected date.
     */
    fun clean() {
        entries.clear()
        notifyDataSetChanged()
    }

    interface OnItemListener {
        fun onItemClick(entryItem: TrackerEntry?)
        fun onActionClick(entryItem: TrackerEntry?)
        fun onGotItClick(entryItem: TrackerEntry?)
        fun onLearnMoreClick()
    }
}
