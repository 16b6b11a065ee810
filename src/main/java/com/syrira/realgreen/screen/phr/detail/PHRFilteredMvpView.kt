/*
 * Adds a filtered-list display, taking index-to-item pairs, to PHRDetailMvpView.
 */
package com.syrira.realgreen.screen.phr.detail

import androidx.core.util.Pair

interface PHRFilteredMvpView : PHRDetailMvpView {
    fun showFilteredList(filteredFlatList: MutableList<Pair<Int, Any>>)
}
