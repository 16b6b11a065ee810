/*
 * Loads the current on-screen notification, fetches its content, shows it in a modal and marks it
 * read. getNotificationIdAndInit fetches notifications through a repository that is built lazily.
 * For an unread notification of type "onScreen" with a URL, it passes a content id to initView.
 * Otherwise it either closes the screen or passes a null content id. initView shows a loader,
 * loads the content, builds the modal and then calls notificationEngaged. Every subscription goes
 * through addDisposable, and every view call is guarded by isViewAttached because results arrive
 * asynchronously.
 */
package com.syrira.realgreen.presenter.inAppNotification

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.inappnotification.InAppNotificationUtil
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository
import com.syrira.realgreen.notificationcenter.service.NotificationCenterService
import com.syrira.realgreen.screen.inAppNotification.InAppNotificationModalMVPView

class InAppNotificationModalPresenter : MvpPresenter<InAppNotificationModalMVPView>() {

    /**
     * The service and repository are created on first access, when the first fetch runs.
     */
    val repository: NotificationCenterRepository by lazy {
        initRepo()
    }

    private fun initRepo(): NotificationCenterRepository {
        return NotificationCenterRepository(
                ServiceFactory.getInstance().createService(
                        ServiceFactory.ServiceType.NOTIFICATION_CENTER
                ) as NotificationCenterService
        )
    }

    override fun onViewAttached() {}

    fun getNotificationIdAndInit() {
        addDisposable(repository.getOnScreenNotifications()
                .withDefaultSchedulers()
                .map { it.toOfflineModel() }
                .subscribe({
                    // The mapped model may be null. Any type other than exactly "onScreen" closes
                    // the screen.
                    if (it != null && it.type == "onScreen") {
                        // A notification that is already read or has a blank URL passes a null
                        // contentId, so initView returns without loading anything or closing the
                        // screen.
                        initView(it.id,
                                if (it.read || it.url.isBlank()) null else
                                    InAppNotificationUtil.getContentIdFromUrl(it.url))
                    } else {
                        if (isViewAttached) view.closeScreen()
                    }
                }, {
                    L.e(it.message, it)
                    if (isViewAttached) view.closeScreen()
                })
        )
    }

    fun initView(id: String?, contentId: String?) {
        if (contentId != null) {
            if (isViewAttached) view.showLoader()
            addDisposable(
                    repository.getOnScreenNotificationContent(contentId)
                            .withDefaultSchedulers()
                            .doFinally {
                                // Runs through doFinally, so the loader is hidden after both
                                // success and error.
                                if (isViewAttached) view.hideLoader()
                            }
                            .subscribe({
                                if (isViewAttached) {
                                    view.createModalView(it)
                                    // Marking as read happens only after the modal was created
                                    // while the view is attached, and only when an id is known.
                                    id?.let { notificationId ->
                                        notificationEngaged(notificationId)
                                    }
                                }
                            }) {
                                if (isViewAttached) view.closeScreen()
                                L.e(it.message, it)
                            }
            )
        }
    }

    private fun notificationEngaged(id: String) {
        // Results and errors of markAsRead are discarded. The empty error callback keeps RxJava
        // from routing a failure to its global error handler.
        addDisposable(
                repository.markAsRead(id)
                        .withDefaultSchedulers()
                        .subscribe({}, {})
        )
    }

}
