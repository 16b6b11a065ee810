/*
 * Base for paged health record lists: it fetches pages, deletes items, and hides the empty
 * container when loading, error or no-connection states start. fetchItems gets a request from
 * getSingleComposed and subscribes on the default schedulers. On success it flags the end of data
 * when the reply is shorter than requested, passes non-empty replies to processReply, and calls
 * handleEmptyList for an empty first page. Fetch and delete dispose the previous subscription
 * before storing a new one in remoteSubscription. Each failure switches to an error state whose
 * retry repeats the same call.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View
import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.core.base.phr.PHRItemAction
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.phr.detail.IPHRListView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action

abstract class PHRListPresenter<H : HPResult, T : HPSection<H>, IView : IPHRListView<T>>
    (dependentId: String?)
    : PHRSectionPresenter<IView>(dependentId) {
    /**
     * Subclasses set this to false to skip the automatic first fetch on attach.
     */
    protected open val fetchRecordsOnViewAttached = true

    override fun onViewAttached() {
        super.onViewAttached()

        if (fetchRecordsOnViewAttached) fetchItems()
    }

    fun fetchItems(start: Int = 1) {
        // While a load is in progress, further calls such as a load-more triggered by scrolling
        // return without effect.
        if (isInLoadingState) return

        val self = View.OnClickListener { fetchItems(start) }
        if (!tryLoadingState(self)) return

        tryDisposeSubscription()
        // Start 1 is a fresh first page, so only then is the list reset. Later pages leave the
        // list in place.
        if (start == 1 && isViewAttached) view.resetList()

        val listRequest = getSingleComposed(start)

        remoteSubscription = listRequest.single.withDefaultSchedulers()
            .subscribe(
                { list ->
                    finishLoadingState()

                    // For example, a request for 20 that returns 12 tells the view that no further
                    // pages exist.
                    if (list.size < listRequest.requested) {
                        if (isViewAttached) view.notifyNoMoreDataAvailable()
                    }

                    if (list.isNotEmpty()) {
                        processReply(
                            start,
                            list
                        )
                    } else {
                        // An empty later page only ends paging. Only an empty first page is
                        // treated as an empty list.
                        if (start == 1) {
                            handleEmptyList()
                        }
                    }
                },
                h@{ throwable -> switchToErrorState(throwable, self) }
            )
    }

    open fun deleteItem(item: T) {
        val self = View.OnClickListener { deleteItem(item) }
        if (!tryLoadingState(self)) return

        tryDisposeSubscription()
        remoteSubscription = getDeleteCompletable(item)
            .withDefaultSchedulers()
            .subscribe(
                Action {
                    finishLoadingState()
                    if (isViewAttached) {
                        // reportDelete receives the deleted record's code, or null if the record
                        // has none.
                        view.reportDelete(item.hpRecord?.code)
                        view.showItemWasMessage(
                            PHRItemAction.ITEM_DELETED
                        )
                    }
                    // After a delete the list reloads from the first page, whether or not the view
                    // is attached.
                    fetchItems()
                },
                h@{ throwable -> switchToErrorState(throwable, self) }
            )
    }

    protected open fun switchToEmptyState() {
        if (isViewAttached) {
            view.hideErrorContainer()
            view.hideEmptyContainer()
            view.showEmpty()
        }
    }

    override fun switchToNoConnectionState(onRetryListener: View.OnClickListener) {
        super.switchToNoConnectionState(onRetryListener)

        if (isViewAttached) view.hideEmptyContainer()
    }

    override fun switchToErrorState(e: Throwable, onRetryListener: View.OnClickListener) {
        super.switchToErrorState(e, onRetryListener)

        if (isViewAttached) view.hideEmptyContainer()
    }

    override fun startLoadingState() {
        super.startLoadingState()

        // Each state switch hides the empty container so it does not stay visible over loading or
        // error views.
        if (isViewAttached) view.hideEmptyContainer()
    }

    /**
     * Subclasses can override this to wrap the list request, for example to add extra data. By
     * default it returns the list request unchanged.
     */
    protected open fun getSingleComposed(start: Int): PHRListRequest = getSingleList(start)

    protected abstract fun getSingleList(start: Int): PHRListRequest

    protected abstract fun getDeleteCompletable(item: T): Completable

    protected abstract fun processReply(start: Int, hpRecords: List<H>)

    protected open fun handleEmptyList() {
        switchToEmptyState()
    }

    /**
     * totalItemsCount is ignored, and page is passed straight to fetchItems as the start.
     */
    open fun tryLoadMoreData(page: Int, totalItemsCount: Int) {
        fetchItems(page)
    }

    /**
     * Pairs the request with the number of items asked for. fetchItems compares that number with
     * the reply size to detect the last page.
     */
    inner class PHRListRequest(var single: Single<List<H>>, var requested: Int)
}
