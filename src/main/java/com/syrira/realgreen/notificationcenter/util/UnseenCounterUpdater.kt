/*
 * Fetches the unseen notification count from the notification center service and stores it in
 * settings as seenCount.
 */
package com.syrira.realgreen.notificationcenter.util

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.notificationcenter.NotificationCenter
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings
import com.syrira.realgreen.notificationcenter.service.NotificationCenterService
import javax.inject.Inject

internal class UnseenCounterUpdater {

    @Inject
    lateinit var settings: NotificationCenterSettings

    init {
        NotificationCenter.component?.inject(this)
    }

    fun doItsJob() {
        try {
            val service = ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.NOTIFICATION_CENTER) as NotificationCenterService
            val unseenCount = service.getUnseenCount()
            settings.seenCount = unseenCount
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
