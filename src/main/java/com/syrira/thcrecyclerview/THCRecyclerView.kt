/*
 * Extends RecyclerView with two helpers: one adds a sticky header decoration when the adapter
 * supports headers, the other loads more data when scrolling nears either end. Pagination reads
 * loading and end state through lambdas the caller supplies, so the caller owns those flags.
 */
package com.syrira.thcrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class THCRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun addTHCDateDecoration(adapter: Adapter<*>?) {
        // Adapters of any other type are skipped, and no decoration is added.
        if (adapter is StickyRecyclerHeadersAdapter<*>) {
            val headersDecoration = StickyRecyclerHeadersDecoration(adapter)
            this.addItemDecoration(headersDecoration)
        }
    }

    fun enableBiDirectionalPagination(
        threshold: Int = 2,
        isLoadingTop: () -> Boolean,
        isEndOfTop: () -> Boolean,
        onLoadTop: () -> Unit,
        isLoadingBottom: () -> Boolean,
        isEndOfBottom: () -> Boolean,
        onLoadBottom: () -> Unit,
    ) {
        // Returns without adding a listener unless a LinearLayoutManager is already set, so call
        // this after setting it.
        val layoutManager = layoutManager as? LinearLayoutManager ?: return

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Load more at the bottom when within threshold of the last item
                if (!isEndOfBottom() && !isLoadingBottom()) {
                    // This runs on every scroll event, so isLoadingBottom must turn true once
                    // loading starts. Example: with 20 items and threshold 2, last visible
                    // position 18 gives 20 >= 20, so onLoadBottom runs.
                    if (lastVisibleItem + threshold >= totalItemCount) {
                        onLoadBottom()
                    }
                }

                // Load more at the top when within threshold of the first item
                if (!isEndOfTop() && !isLoadingTop()) {
                    // With threshold 2, first visible position 0 or 1 triggers onLoadTop. An empty
                    // list reports -1, which also passes.
                    if (firstVisibleItemPosition < threshold) {
                        onLoadTop()
                    }
                }
            }
        })
    }

}
