package com.syrira.realgreen.core.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Shows the back-to-top button while the first item is scrolled out of view, and hides it once the
 * list is back at the top.
 */
class OnRecycleViewToTopListener(
    private val layoutManager: LinearLayoutManager,
    private val backToTopButton: FloatingActionButton
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            backToTopButton.show()
        } else {
            backToTopButton.hide()
        }
    }
}
