/*
 * Lists what the feed presenter asks of its screen: loading indicators, list data and visibility,
 * snackbars, and a message that replaces the list when ERROR or EMPTY. getLastSortIndex and
 * hasItems report back state the presenter reads before tail loads and error display.
 */
package com.syrira.realgreen.feed.engine.presenter

import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.data.IOfflineWrapper

interface FeedMvpView : MvpView {

    fun setMessageViewState(messageState: Message)

    fun setRefreshing(isRefreshing: Boolean)

    fun showErrorSnackbar()

    fun showFooterLoader()

    fun hideFooterLoader()

    fun notifyAdapterForChanges()

    fun setListData(wrapper: IOfflineWrapper<ItemRecord>)

    fun setListVisible(listVisible: Boolean)

    /**
     * Null makes the presenter start no tail load.
     */
    fun getLastSortIndex(): Int?

    fun hasItems(): Boolean

    fun showUpdatedSnackBar()

    enum class Message {
        ERROR,
        EMPTY,
        HIDDEN
    }
}
