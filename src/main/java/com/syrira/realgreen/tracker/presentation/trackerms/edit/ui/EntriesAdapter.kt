/*
 * Binds a mutable list of EntryItem rows to a RecyclerView for one tracker type, with every row
 * built as an EntryItemViewHolder. Row taps and bin taps are reported through the optional
 * OnItemListener. A delete also removes the item from the list and redraws every row.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.TrackerType
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem

/**
 * The entries list is the caller's own object. Deleting here removes items from that same list.
 */
class EntriesAdapter(private val context: Context,
                     private val entries: MutableList<EntryItem>,
                     private val trackerType: TrackerType) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemListener? = null

    /**
     * The view type is ignored because every row uses the same holder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return EntryItemViewHolder.create(parent, context)
    }

    /**
     * The row click uses the position captured at bind time together with getOrNull. If the list
     * has since shrunk below that position, the listener receives null instead of throwing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as EntryItemViewHolder).onBindItem(
                trackerType = trackerType,
                entryItem = entries[position],
                onClickListener = View.OnClickListener { listener?.onClickEntry(entries.getOrNull(position)) },
                onDeleteListener = View.OnClickListener {
                    // The listener is called before removal so it receives the deleted item.
                    // Position is read from the holder at click time, and notifyDataSetChanged
                    // rebinds every row so the remaining rows get fresh positions.
                    val currentPosition = viewHolder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@OnClickListener
                    listener?.onDeleteEntry(entries.getOrNull(currentPosition))
                    entries.removeAt(currentPosition)
                    notifyDataSetChanged()
                })
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * Both callbacks take a nullable EntryItem because the adapter looks items up with getOrNull.
     */
    interface OnItemListener {
        fun onClickEntry(entryItem: EntryItem?)
        fun onDeleteEntry(entryItem: EntryItem?)
    }

}
