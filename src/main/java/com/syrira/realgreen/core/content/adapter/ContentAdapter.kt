/*
 * Feeds a RecyclerView from a mutable list of Content, picking an article, video or slideshow card
 * for each item and a loader row for null entries. getItemViewType decides the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder converts the item through
 * CoreItemRecordsFactory before binding. Paging goes through showLoading and addItems, and
 * addItems clears a trailing loader entry before it appends. Attaching registers the list with the
 * impression tracker and a scroll listener; detaching clears the scroll listeners and the stored
 * reference.
 */
package com.syrira.realgreen.core.content.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brisavio.models.content.Article
import com.brisavio.models.content.Content
import com.brisavio.models.content.ContentType
import com.brisavio.models.content.Slideshow
import com.brisavio.models.content.Video
import com.syrira.realgreen.core.adapter.LoaderViewHolder
import com.syrira.realgreen.core.adapter.onScrollListener
import com.syrira.realgreen.core.content.article.ArticleViewHolder
import com.syrira.realgreen.core.content.slideshow.feed.SlideshowViewHolder
import com.syrira.realgreen.core.content.video.VideoViewHolder
import com.syrira.realgreen.core.databinding.CardContentBinding
import com.syrira.realgreen.core.databinding.CardVideoSingleBinding
import com.syrira.realgreen.core.model.CoreItemRecordsFactory
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.feed.ImpressionTracker

open class ContentAdapter(
    private val activity: Activity?,
    private val items: MutableList<Content>,
    private val impressionTracker: ImpressionTracker?
) :
    RecyclerView.Adapter<ViewHolder>() {
    internal var recyclerView: RecyclerView? = null
    /**
     * @return whether or not we are in the process of loading items.
     */
    var isLoading: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any type not listed, LOADER_TYPE included, gets a loader row.
        val holder: ViewHolder = when (viewType) {
            ARTICLE_TYPE -> {
                val binding = CardContentBinding.inflate(inflater, parent, false)
                ArticleViewHolder(binding.root)
            }
            VIDEO_TYPE -> {
                val binding = CardVideoSingleBinding.inflate(inflater, parent, false)
                VideoViewHolder(binding.root)
            }
            SLIDESHOW_TYPE -> {
                val binding = CardContentBinding.inflate(inflater, parent, false)
                SlideshowViewHolder(binding.root)
            }
            else -> LoaderViewHolder.create(inflater, parent)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // Each branch casts both the holder and the item, so the type chosen by getItemViewType
        // must match the holder created for it; loader rows are only logged.
        when (getItemViewType(position)) {
            ARTICLE_TYPE ->
                (holder as ArticleViewHolder).bindTo(activity, CoreItemRecordsFactory.createArticle(item as Article))
            VIDEO_TYPE ->
                (holder as VideoViewHolder).bindTo(activity, CoreItemRecordsFactory.createVideo(item as Video))
            SLIDESHOW_TYPE ->
                (holder as SlideshowViewHolder).bindTo(activity, CoreItemRecordsFactory.createSlideshow(item as Slideshow), item.id)
            else -> L.d(TAG, "Unsupported viewtype " + getItemViewType(position))
        }
    }

    protected fun getItem(position: Int): Content? {
        return items.get(position)
    }

    /**
     * Null maps to the loader; any non-null type other than article or video falls through to
     * slideshow.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) {
            LOADER_TYPE
        } else when (getItem(position)?.type()) {
            ContentType.ARTICLE -> ARTICLE_TYPE
            ContentType.VIDEO -> VIDEO_TYPE
            else ->
                SLIDESHOW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        impressionTracker?.apply {
            trackRecyclerView(recyclerView)
        }
        recyclerView.addOnScrollListener(onScrollListener())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This removes every scroll listener on the RecyclerView, not just the one added when
        // attaching.
        recyclerView.clearOnScrollListeners()
        this.recyclerView = null
    }

    /**
     * The insertion start is the new size minus the added count: with 10 items left after
     * loadedFinished and 5 added, the range starts at 10 with length 5.
     */
    fun addItems(items: List<Content>) {
        loadedFinished()

        this.items.addAll(items)
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Notifies only when the list is non-empty and its last entry is not already null; it adds no
     * entry itself.
     */
    fun showLoading() {
        isLoading = true
        if (!items.isEmpty() && getItem(itemCount - 1) != null) {
            notifyDataSetChanged()
        }
    }

    /**
     * Drops a trailing null entry, which is the loader position, so the following append lands
     * right after the real items.
     */
    private fun loadedFinished() {
        isLoading = false
        if (!items.isEmpty() && getItem(itemCount - 1) == null) {
            items.removeAt(itemCount - 1)
            notifyDataSetChanged()
        }
    }

    /**
     * View type ids used only inside this adapter.
     */
    companion object {
        private const val LOADER_TYPE = 4
        private const val ARTICLE_TYPE = 1
        private const val VIDEO_TYPE = 2
        private const val SLIDESHOW_TYPE = 3
        private val TAG = ContentAdapter::class.java.simpleName
    }
}
