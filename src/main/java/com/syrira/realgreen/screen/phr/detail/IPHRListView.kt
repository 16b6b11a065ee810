/*
 * Generic list contract: it shows items of type T, toggles an empty state, signals that no more
 * data is available, reports a deletion by code and resets.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRListView<T> : IPHRSectionView {
    fun showEmpty()
    fun hideEmptyContainer()
    fun notifyNoMoreDataAvailable()
    fun showItems(items: List<T>)
    fun reportDelete(code: String?)
    fun resetList()
}
