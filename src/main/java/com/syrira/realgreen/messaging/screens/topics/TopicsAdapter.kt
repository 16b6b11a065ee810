/*
 * Renders TopicDto items in a fixed list. Each row is inflated from the channel item layout and
 * wrapped in a TopicsViewHolder, and the click listener passed in is handed to the base adapter
 * once at construction.
 */
package com.syrira.realgreen.messaging.screens.topics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brisavio.messaging.TopicDto
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.databinding.MessagingItemChannelBinding

class TopicsAdapter(itemClickListener: ItemClickListener<TopicDto>, items: List<TopicDto>) :
    FixedListAdapter<TopicDto, BindableViewHolder<TopicDto>>(items) {

    init {
        // This is the listener the fragment supplies, which opens the messages screen for the
        // tapped topic.
        listener = itemClickListener
    }

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<TopicDto> {
        // attachToParent is false because the RecyclerView attaches row views itself.
        val binding = DataBindingUtil.inflate<MessagingItemChannelBinding>(
            LayoutInflater.from(parent.context), R.layout.messaging_item_channel, parent, false
        );
        return TopicsViewHolder(binding);
    }
}
