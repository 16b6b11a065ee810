/*
 * Drives the notification center screen. On attach it binds the view to the offline notification
 * list and loads the first page once, then reacts to refresh, scroll-to-end, click, delete and
 * mark-all-read events. First-page and next-page loads share currentDisposable, so only one page
 * request runs at a time and detaching cancels it. Read, delete and mark-all-read change the
 * offline source only after the server call succeeds. Every view call is guarded by isViewAttached
 * because results can arrive after detach.
 */
package com.syrira.realgreen.notificationcenter.presentation.list.presenter

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.notificationcenter.NotificationCenter
import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.presentation.list.ui.NotificationCenterView
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository
import com.syrira.realgreen.notificationcenter.util.NotificationCenterAnalytics

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class NotificationCenterPresenter(startedAsPush : Boolean)
    : MvpPresenter<NotificationCenterView>(){

    @Inject
    lateinit var repository: NotificationCenterRepository

    @Inject
    lateinit var batchLoader: BatchLoader

    @Inject
    lateinit var source: NotificationCenterOfflineSource

    private val analytics: NotificationCenterAnalytics =
        NotificationCenterAnalytics()

    private var currentDisposable: Disposable? = null
    private var startedAsPush: Boolean = false

    init {
        NotificationCenter.component?.inject(this)
        this.startedAsPush = startedAsPush
    }

    override fun onViewAttached() {

        // Re-read on every attach and handed to the view; onViewDetached removes every listener
        // registered on it.
        notificationsWrapper = source.getNotifications()

        if (isViewAttached) {
            view.setListData(notificationsWrapper)
        }

        // The flag is set only on success, so a failed first load is retried on the next attach,
        // while a successful one is reused.
        if (!batchLoader.initialBatchWasLoaded) {
            loadFirstBatch()
        }

        // True only for the first attach of a presenter created from a push; it is reported with
        // the open event and then reset, so later attaches count as normal opens.
        analytics.onNotificationCenterOpened(startedAsPush)
        startedAsPush = false
    }

    private fun loadFirstBatch() {
        // While any page request is running, a new first-page load is dropped and the top spinner
        // is hidden, even if the running request is itself a first-page load.
        if (currentDisposable == null) {
            currentDisposable = batchLoader.loadFirstBatch()
                .doFinally {
                    // Cleared in doFinally, so success, error and dispose all allow the next
                    // request.
                    currentDisposable = null
                    if (isViewAttached) {
                        view.setTopProgressVisible(false)
                    }
                }
                .doOnSubscribe {
                    if (isViewAttached) {
                        view.setTopProgressVisible(true)
                    }
                }
                .subscribe({
                    if (isViewAttached) {
                        view.setFirstBatchErrorState(false)
                    }
                }, {
                    if (isViewAttached) {
                        view.setFirstBatchErrorState(true)
                    }
                })
        } else if (isViewAttached) {
            view.setTopProgressVisible(false)
        }
    }

    override fun onViewDetached() {
        notificationsWrapper.listeners.removeAll()
        // Disposing an in-flight page request runs its doFinally, which touches the view only if
        // it is still attached.
        currentDisposable?.let {
            it.dispose()
        }
        currentDisposable = null
    }

    fun onNotificationClicked(notification: OfflineNotification) {
        // Already-read items skip the server call. The offline copy is marked read only after the
        // server accepts, and errors are ignored.
        if (!notification.read) {
            repository.markAsRead(notification.id)
                .withDefaultSchedulers()
                .subscribe({
                    source.markAsRead(notification)
                }, {})
        }
        analytics.onNotificationClicked(notification)
    }

    fun onPullToRefresh() {
        if (isViewAttached) {
            view.setWhatsNewBubbleVisible(false)
        }
        loadFirstBatch()
    }

    fun onLastElementSeen() {
        // Paging waits for a successful first batch and stops after a short page. A request
        // already in flight makes this call a no-op.
        if (batchLoader.initialBatchWasLoaded) {
            //call to load new data if we still have something to load to the list
            if (batchLoader.canLoadMoreItems && currentDisposable == null) {
                if (isViewAttached) {
                    view.setBottomProgressVisible(true)
                }
                currentDisposable = batchLoader.loadNextBatch()
                    .doFinally {
                        if (isViewAttached) {
                            view.setBottomProgressVisible(false)
                        }
                        currentDisposable = null
                    }
                    .subscribe({}, {
                        if (isViewAttached) {
                            view.showMessage(NotificationCenterView.Message.ERROR_SOMETHING_WENT_WRONG)
                        }
                    })
            }
        }
    }

    fun deleteNotification(notification : OfflineNotification){
        repository.deleteNotification(notification.id)
            .withDefaultSchedulers()
            .subscribe({
                source.deleteNotification(notification)
                if (isViewAttached) {
                    view.showMessage(NotificationCenterView.Message.DELETE_NOTIFICATION_SUCCESS)
                }

            }, {
                if (isViewAttached) {
                    view.showMessage(NotificationCenterView.Message.DELETE_NOTIFICATION_FAILURE)
                }
            })
    }

    fun onMarkAllAsReadClicked(){
        repository.markAllAsRead()
            .withDefaultSchedulers()
            .subscribe({
                    source.markAllAsRead()
                    if (isViewAttached) {
                        view.showMessage(NotificationCenterView.Message.MARK_ALL_AS_READ_SUCCESS)
                    }
            }, {
                if (isViewAttached) {
                    view.showMessage(NotificationCenterView.Message.MARK_ALL_AS_READ_FAILURE)
                }
            })
        // Logged when the request starts, whatever its outcome.
        analytics.onMarkAllAsReadClicked()
    }

    fun onNewNotificationMessage() {
        if (isViewAttached) {
            view.setWhatsNewBubbleVisible(true)
        }
    }

    fun onWhatsNewBubbleClicked() {
        if (isViewAttached) {
            view.forceScrollToTop()
        }

        // Scroll first, then reload the first page; that reload also hides the bubble.
        onPullToRefresh()
    }

    private lateinit var notificationsWrapper: IOfflineWrapper<OfflineNotification>
}
