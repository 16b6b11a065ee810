package com.syrira.realgreen.messaging.screens.messages.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.messaging.R

/**
 * The messages with one more row at position 0, the bottom of the reversed list, that shows
 * while the coach is typing. Message rows tell the delegate when they are shown.
 */
class TypeIndicationAdapter(private val delegate: MessageAdapterDelegate) : MessagesAdapter(delegate) {

    private var isTyping = false

    fun setTyping(isTyping: Boolean) {
        if (this.isTyping != isTyping) {
            this.isTyping = isTyping
            notifyItemChanged(INDICATOR_POSITION)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemId(position: Int): Long =
        if (position == INDICATOR_POSITION) INDICATOR_ID else super.getItemId(position - 1)

    override fun getItemViewType(position: Int): Int =
        if (position == INDICATOR_POSITION) TYPE_INDICATOR else super.getItemViewType(position - 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_INDICATOR) {
            IndicatorViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.messaging_item_typing_indicator, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IndicatorViewHolder) {
            holder.bind(isTyping)
        } else {
            super.onBindViewHolder(holder, position - 1)
            delegate.onMessageSeen((holder as MessageViewHolder).model)
        }
    }

    companion object {
        const val INDICATOR_POSITION = 0
        private const val INDICATOR_ID = Long.MIN_VALUE
        private const val TYPE_INDICATOR = 100
    }
}
