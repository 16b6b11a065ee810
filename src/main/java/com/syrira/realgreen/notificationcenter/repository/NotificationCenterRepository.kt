/*
 * Wraps NotificationCenterService calls in RxJava Singles through RxWrapperUtil.create, for
 * marking read, paging the list, fetching on-screen notifications and deleting. List calls map
 * each service item through toOfflineModel, so callers receive OfflineNotification. Paging begins
 * with getInitialNotifications and continues with getNotifications from a sortIndex.
 * getOnScreenNotificationContent is the exception: it returns the service's own Single without
 * create.
 */
package com.syrira.realgreen.notificationcenter.repository

import com.brisavio.models.template.TemplateComponent
import com.brisavio.utils.RxWrapperUtil
import com.brisavio.utils.RxWrapperUtil.create
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.service.NotificationCenterService
import com.syrira.realgreen.notificationcenter.service.model.NotificationResponse
import io.reactivex.Single

class NotificationCenterRepository(private val service: NotificationCenterService) {

    /**
     * The service call sits in the transaction's onRemoteCall rather than running here, leaving
     * when it runs to create.
     */
    fun markAllAsRead() = create(object : RxWrapperUtil.RemoteVoidTransaction {
        override fun onRemoteCall() {
            service.markAllAsRead()
        }
    })

    fun markAsRead(notificationId: String) = create(object : RxWrapperUtil.RemoteVoidTransaction {
        override fun onRemoteCall() {
            service.markAsRead(notificationId)
        }
    })

    fun getInitialNotifications(batchSize: Int): Single<List<OfflineNotification>> {
        return create(object : RxWrapperUtil.RemoteTransaction<List<OfflineNotification>> {
            override fun onRemoteCall(): List<OfflineNotification> {
                // map keeps the service's order and size, so an empty response yields an empty
                // list.
                return service.getInitialNotifications(batchSize).map { it.toOfflineModel() }
            }

        })
    }

    /**
     * sortIndex is the paging cursor taken from an OfflineNotification, the same value the adapter
     * uses as a row's stable id.
     */
    fun getNotifications(sortIndex: Long, batchSize: Int): Single<List<OfflineNotification>> {
        return create(object : RxWrapperUtil.RemoteTransaction<List<OfflineNotification>> {
            override fun onRemoteCall(): List<OfflineNotification> {
                return service.getNotifications(sortIndex, batchSize).map { it.toOfflineModel() }
            }

        })
    }

    /**
     * Returns the raw NotificationResponse, with no conversion to the offline model.
     */
    fun getOnScreenNotifications(): Single<NotificationResponse> {
        return create(object : RxWrapperUtil.RemoteTransaction<NotificationResponse> {
            override fun onRemoteCall(): NotificationResponse {
                return service.getOnScreenNotifications()
            }
        })
    }

    fun getOnScreenNotificationContent(id: String): Single<TemplateComponent> {
        // The result is not wrapped by create, so its errors and scheduling are whatever the
        // service's Single carries.
        return service.getOnScreenNotificationContent(id)
    }

    /**
     * Only calls the service; the repository keeps no list of its own to update.
     */
    fun deleteNotification(notificationId: String) = create(object : RxWrapperUtil.RemoteVoidTransaction {
        override fun onRemoteCall() {
            service.delete(notificationId)
        }
    })
}
