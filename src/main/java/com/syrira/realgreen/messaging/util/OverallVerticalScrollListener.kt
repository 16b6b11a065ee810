/*
 * Adds each RecyclerView vertical scroll delta to overallScrollY, which callers can seed or reset.
 */
package com.syrira.realgreen.messaging.util

import androidx.recyclerview.widget.RecyclerView

open class OverallVerticalScrollListener(var overallScrollY: Long = 0) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        overallScrollY += dy
    }
}
