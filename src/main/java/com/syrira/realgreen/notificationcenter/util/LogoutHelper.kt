/*
 * Clears notification center state by erasing the offline source and setting the stored seenCount
 * to zero.
 */
package com.syrira.realgreen.notificationcenter.util

import com.syrira.realgreen.notificationcenter.NotificationCenter
import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings
import javax.inject.Inject

internal class LogoutHelper {

    @Inject
    lateinit var settings: NotificationCenterSettings

    @Inject
    lateinit var source: NotificationCenterOfflineSource

    init {
        // If component is null nothing is injected, and doItsJob then fails on its first lateinit
        // access.
        NotificationCenter.component?.inject(this)
    }

    fun doItsJob() {
        source.eraseEverything()
        settings.seenCount = 0
    }

}
