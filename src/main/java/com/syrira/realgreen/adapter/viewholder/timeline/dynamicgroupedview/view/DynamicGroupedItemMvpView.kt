/*
 * View contract for a presenter of a dynamic grouped list: it takes list data with a focused index
 * and optional group item, learns when top or bottom loading ends, and scrolls, refreshes or shows
 * messages.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view

import com.brisavio.models.items.DynamicGroupedItem
import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper

interface DynamicGroupedItemMvpView : MvpView {
    fun showErrorMessage()
    fun showUpdatedSnackbar()
    fun handleWebsocket(focusIdChanged: Boolean?)
    fun refreshTHC()
    fun setListData(
        wrapper: IOfflineWrapper<ItemRecord>,
        focusedIndex: Int,
        focusedItemId: String? = null,
        shouldRecreate: Boolean = false,
        groupItem: DynamicGroupedItem?
    )
    fun notifyAdapterForDataSetChange()
    fun scrollToPosition(position: Int)
    /**
     * Has an empty default body, so implementers need not override it.
     */
    fun scrollToPositionByFirstVisibleItem(position: Int) {}
    fun onLoadTopFinish(endOfTop: Boolean)
    fun onLoadBottomFinish(endOfBottom: Boolean)
    fun loadNewItemsForScrollPostion(scrollToNewPosition: Boolean=true)
    fun hideWhatsNewButton()
}
