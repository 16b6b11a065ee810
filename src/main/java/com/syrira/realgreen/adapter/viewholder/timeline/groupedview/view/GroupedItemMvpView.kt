/*
 * View contract for the grouped list presenter: it receives the item wrapper and is told to
 * redraw, confirm an update or report an error.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view

import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper

interface GroupedItemMvpView : MvpView {
    fun showErrorMessage()
    fun showUpdatedSnackbar()
    fun setListData(wrapper: IOfflineWrapper<ItemRecord>)
    fun notifyAdapter()
}
