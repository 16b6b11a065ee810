/*
 * Shows a content list in which items of type TOPIC are drawn with a topic header holder, while
 * every other item is created and bound by the base content adapter. getItemViewType picks the
 * view type code, and onCreateViewHolder and onBindViewHolder both branch on that same code, so
 * the three overrides must agree on which items count as headers.
 */
package com.syrira.realgreen.topics.details.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.content.Content
import com.brisavio.models.content.ContentType
import com.brisavio.models.content.Topic
import com.syrira.realgreen.core.content.adapter.ContentAdapter
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker

class TopicContentAdapter(
    activity: Activity?, items: MutableList<Content>,
    private val contentClickListener: TopicHeaderHolder.OnContentClickListener,
    impressionTracker: ImpressionTracker?
) : ContentAdapter(activity, items, impressionTracker) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            HEADER_TOPIC_TYPE -> TopicHeaderHolder.create(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The type is taken from the same getItemViewType used at creation, so a header position
        // always gets a TopicHeaderHolder; the casts below also need every TOPIC-typed item to be
        // a Topic.
        val viewType = getItemViewType(position)

        when (viewType) {
            HEADER_TOPIC_TYPE ->
                (holder as TopicHeaderHolder).onBind(
                    holder.itemView.context,
                    contentClickListener,
                    item as Topic
                )
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item yields a null type, which is not TOPIC, so that position falls through to
        // the base adapter's view type.
        val type = getItem(position)?.type()
        return if (type == ContentType.TOPIC) {
            HEADER_TOPIC_TYPE
        } else {
            super.getItemViewType(position)
        }
    }

    companion object {
        private const val HEADER_TOPIC_TYPE = 0
    }
}
