/*
 * Reads and changes the offline notifications held in a Realm that the caller supplies. Listing
 * leaves out records whose type is onScreen and sorts the rest by sortIndex, highest first. The
 * single-item methods run synchronously and need an object managed by this Realm. The bulk methods
 * run asynchronously, so their changes may not be visible as soon as they return.
 */
package com.syrira.realgreen.notificationcenter.data.offline

import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.OfflineListWrapper
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification

import io.realm.Realm
import io.realm.Sort

class NotificationCenterOfflineSource(private val realm: Realm) {

    private val ON_SCREEN_TYPE: String = "onScreen"

    fun getNotifications(): IOfflineWrapper<OfflineNotification> {
        val dbList = realm.where(OfflineNotification::class.java)
            .notEqualTo("type", ON_SCREEN_TYPE)
            .sort("sortIndex", Sort.DESCENDING)
            .findAll()

        return OfflineListWrapper(dbList)
    }

    fun markAllAsRead() {
        realm.executeTransactionAsync {

            // Queries through the transaction's own Realm instance, it, rather than the outer one,
            // because the async block runs on another thread.
            val asyncResults = it.where(OfflineNotification::class.java).equalTo("read", false).findAll()
            asyncResults.forEach { offlineNotification -> offlineNotification.read = true }
        }
    }

    fun markAsRead(notification: OfflineNotification) {
        realm.executeTransaction {
            notification.read = true
        }
    }

    fun deleteNotification(notification: OfflineNotification) {
        realm.executeTransaction {
            notification.deleteFromRealm()
        }
    }

    fun replaceAllWith(newNotifications: List<OfflineNotification>) {
        realm.executeTransactionAsync {
            // deleteAll clears every class in this Realm, not only notifications, before the new
            // list is inserted in one transaction.
            it.deleteAll()
            newNotifications.forEach { notification -> it.insert(notification) }
        }
    }

    fun addNewNotifications(notifications: List<OfflineNotification>) {
        realm.executeTransactionAsync {
            notifications.forEach { notification -> it.insert(notification) }
        }
    }

    fun eraseEverything() {
        realm.executeTransactionAsync {
            it.deleteAll()
        }
    }

}
