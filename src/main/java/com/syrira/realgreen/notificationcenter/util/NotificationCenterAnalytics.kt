/*
 * Sends notification center analytics through AnalyticsCore. It records a page view when the
 * center opens, and actions for tapping a notification and for marking all as read, using the
 * names and keys in the companion.
 */
package com.syrira.realgreen.notificationcenter.util

import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification

internal class NotificationCenterAnalytics {

    fun onNotificationCenterOpened(asPush: Boolean) {
        AnalyticsCore.pageView(PAGE_NAME)
            .siteSectionAndContentType(
                NotificationAttributes.getSiteSection(asPush, "Timeline"),
                "Notifications"
            )
    }

    /**
     * Reports the title, the body and whether the notification was already read, for example state
     * unread when read is false.
     */
    fun onNotificationClicked(notification: OfflineNotification) {
        AnalyticsCore.action(ACTION_TAP)
            .customParam(KEY_TITLE, notification.title)
            .customParam(KEY_BODY, notification.body)
            .customParam(KEY_STATE, if (notification.read) STATE_READ else STATE_UNREAD)
    }

    fun onMarkAllAsReadClicked() {
        AnalyticsCore.action(ACTION_MARK_ALL_AS_READ)
    }

    /**
     * These event names and parameter keys are shared by the methods above, so changing one
     * changes what analytics receives.
     */
    private companion object {
        const val PAGE_NAME = "Notifications"
        const val ACTION_TAP = "rg.notification"
        const val ACTION_MARK_ALL_AS_READ = "rg.notification_clear"
        const val KEY_TITLE = "rg.notification_title"
        const val KEY_BODY = "rg.notification_body"
        const val KEY_STATE = "rg.notification_state"
        const val STATE_READ = "read"
        const val STATE_UNREAD = "unread"
    }

}
