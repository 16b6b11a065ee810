package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import androidx.recyclerview.widget.RecyclerView

/**
 * A list's scroll state, as RecyclerView reports it to its scroll listeners.
 */
enum class RecyclerViewState(private val scrollState: Int) {
    IDLE(RecyclerView.SCROLL_STATE_IDLE),
    DRAGGING(RecyclerView.SCROLL_STATE_DRAGGING),
    SETTLING(RecyclerView.SCROLL_STATE_SETTLING);

    companion object {
        /**
         * An unknown state counts as idle.
         */
        fun forNewState(newState: Int): RecyclerViewState = values().firstOrNull { it.scrollState == newState } ?: IDLE
    }
}
