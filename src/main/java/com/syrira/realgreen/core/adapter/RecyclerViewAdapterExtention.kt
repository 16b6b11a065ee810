/*
 * Controls inline video playback in lists using a LinearLayoutManager. A scroll listener plays at
 * most one enhanced video and pauses the rest, and a release helper frees player handlers of
 * visible enhanced rows. A visibility percentage is computed from global screen rectangles and
 * drives both choices.
 */
package com.syrira.realgreen.core.adapter

import android.graphics.Rect

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.core.content.video.VideoViewHolder
import com.syrira.realgreen.core.util.video.EnhancedVideoPlayer

/**
 * The walk starts at the edge the user scrolls toward: the first visible row when dy is negative,
 * otherwise the last. It then steps inward once per visible row. So the row nearest the incoming
 * edge wins playback.
 */
fun RecyclerView.Adapter<RecyclerView.ViewHolder>.onScrollListener(): RecyclerView.OnScrollListener {
    return object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast throws if the list uses a different layout manager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            var position = if (dy.isScrollingUp()) firstVisiblePosition else lastVisiblePosition

            var isPlayed = false
            for (term in firstVisiblePosition..lastVisiblePosition) {
                val holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(position)
                if (holder is VideoViewHolder && holder.videoItemRecordData?.isEnhanced == true) {
                    // Play or pause enhanced videos that are in view depending on their visibility.
                    if (recyclerView.calculateVisiblePercentage(position) > 50 && !isPlayed) {
                        holder.playVideo(false)
                        isPlayed = true
                    } else {
                        holder.pauseVideo()
                    }
                    holder.updateMuteButton()
                } else {
                    // Rows that are not enhanced videos pause the shared player once they are more
                    // than 70 percent visible.
                    if (recyclerView.calculateVisiblePercentage(position) > VIEW_VISIBLE_PERCENTAGE) {
                        EnhancedVideoPlayer.videoManager?.pausePlayer()
                    }
                }
                if (dy.isScrollingUp()) {
                    ++position
                } else {
                    --position
                }
            }
        }
    }
}

fun RecyclerView.isViewholderInViewByPosition(position: Int): Boolean {
    val percentOfViewholder = calculateVisiblePercentage(position)
    return percentOfViewholder > VIEW_VISIBLE_PERCENTAGE
}

/**
 * Returns 0 when no view exists at the position or its height is 0. For example, with screen
 * bottom 1000 and view top 900, a 200-pixel view clipped at the bottom gives (1000 - 900) * 100 /
 * 200 = 50.
 */
private fun RecyclerView.calculateVisiblePercentage(position: Int): Int {
    val screen = Rect()
    this.getGlobalVisibleRect(screen)
    val view = (layoutManager as LinearLayoutManager).findViewByPosition(position)
    var percentOfViewholder = 0
    view?.let {
        val bounds = Rect()
        val target = (layoutManager as LinearLayoutManager).findViewByPosition(position)
        target?.let {
            it.getGlobalVisibleRect(bounds)
        }
        if (view.height != 0) {
            percentOfViewholder = if (bounds.bottom >= screen.bottom) {
                ((screen.bottom - bounds.top) * 100)/ view.height
            } else {
                ((bounds.bottom - screen.top) * 100)/ view.height
            }
        }
    }
    // The formula measures from a screen edge and can pass 100 for a view in mid-list. For
    // example, screen top 0 and a 200-pixel view ending at 600 give 300, which is capped to 100.
    return if (percentOfViewholder > 100) {
        100
    } else {
        percentOfViewholder
    }
}

/**
 * Returns the first visible holder of type VH by layout position, or null. reified allows the is
 * check on the generic type.
 */
inline fun <reified VH>RecyclerView.getViewholderIfInView(): VH? {
    val layoutManager: LinearLayoutManager = (layoutManager as LinearLayoutManager)
    val firstVisible = layoutManager.findFirstVisibleItemPosition()
    val lastVisible = layoutManager.findLastVisibleItemPosition()

    for (viewHolderNum in firstVisible..lastVisible) {
        val viewHolder = findViewHolderForLayoutPosition(viewHolderNum)
        if ((viewHolder is VH)) {
            return viewHolder
        }
    }
    return null
}

/**
 * A null list is ignored. Only enhanced video holders currently visible release their handlers.
 */
fun RecyclerView.Adapter<RecyclerView.ViewHolder>.releasePlayers(recyclerView: RecyclerView?) {
    recyclerView?.let { list ->
        val layoutManager = list.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        for (term in firstVisiblePosition..lastVisiblePosition) {
            with(list) {
                val holder: RecyclerView.ViewHolder? = findViewHolderForAdapterPosition(term)
                if (holder is VideoViewHolder && holder.videoItemRecordData?.isEnhanced == true) {
                    holder.releaseVideoHandlers()
                }
            }
        }
    }
}

/**
 * A negative vertical delta is read as scrolling up.
 */
private fun Int.isScrollingUp(): Boolean {
    return this < 0
}

/**
 * Threshold for being in view and for pausing on other rows; enhanced playback itself uses 50.
 */
private const val VIEW_VISIBLE_PERCENTAGE = 70
