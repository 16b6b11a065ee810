/*
 * Lists search suggestion history, where items marked isHeader are drawn as a title row and the
 * rest as history entries. The view type comes from getActualViewType, and onCreateViewHolder
 * sends the subtitle type straight to onCreateActualViewHolder while other types go through the
 * base adapter. removeItemAt deletes an entry, tells the caller its history id and whether the
 * list is now nearly empty, and then hands the changed list back to the base class.
 */
package com.syrira.realgreen.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brisavio.remote.responses.SuggestionHistoryItem
import com.syrira.realgreen.adapter.viewholder.search.SearchSuggestionHistoricalItemHolder
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.databinding.ItemHistorySearchSuggestionBinding
import com.syrira.realgreen.databinding.TipsTitleItemBinding

class SuggestionsHistoryAdapter(
    val context: Context,
    var list: MutableList<SuggestionHistoryItem>,
    itemClickListener: ItemClickListener<SuggestionHistoryItem>, private val removeCallBack: (String?,Boolean) -> Unit
) : HeaderFooterListAdapter<SuggestionHistoryItem, BindableViewHolder<SuggestionHistoryItem>>(list) {
    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<SuggestionHistoryItem> {
        // Both kinds of holder share the same click listener; for the header it fires from the
        // clear text.
        return if (viewType == TYPE_SUBTITLE) {
            HistoryHeaderViewHolder(
                TipsTitleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ), listener
            )
        } else {
            SearchSuggestionHistoricalItemHolder(
                ItemHistorySearchSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ), listener
            )
        }
    }

    override fun getActualViewType(position: Int): Int {
        return if (items[position].isHeader) TYPE_SUBTITLE else super.getActualViewType(
            position
        )
    }

    /**
     * The subtitle type skips the base class's own creation path and gets its holder directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SUBTITLE) {
            onCreateActualViewHolder(parent, viewType)
        } else {
            super.onCreateViewHolder(
                parent,
                viewType
            )
        }
    }

    fun removeItemAt(position: Int) {
        // Measured before removal: with 2 items the flag is true and 1 item remains afterwards,
        // e.g. a lone header.
        val isNoMoreItem = list.size == 2
        val removeItem = list.removeAt(position)
        // history can be null, so the callback may receive a null id.
        removeCallBack.invoke(removeItem.history?.id , isNoMoreItem)
        updateItems(list, position)
    }

    init {
        // Set at construction, before any holder is created, because both holder kinds read
        // listener when they are built.
        listener = itemClickListener
    }

    private companion object {
        const val END_OF_LIST_SIZE = 2
        const val TYPE_SUBTITLE = 3
    }
}
