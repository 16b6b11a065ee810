package com.syrira.realgreen.origami.presentation.details.history.view

import android.view.View
import com.syrira.realgreen.origami.presentation.details.history.arc.MultiLevelable

/**
 * A tap on a row of [MultiLevelRecyclerView]: the row's view, its item and its position.
 */
interface OnRecyclerItemClickListener {
    fun onItemClick(view: View?, item: MultiLevelable<*>, groupPosition: Int)
}
