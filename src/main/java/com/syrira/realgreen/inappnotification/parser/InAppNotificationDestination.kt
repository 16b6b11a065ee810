/*
 * Opens the in-app notification modal when a deep link resolves here; asPush is ignored and both
 * extra arguments are passed as null.
 */
package com.syrira.realgreen.inappnotification.parser

import android.content.Context
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.screen.inAppNotification.InAppNotificationModalActivity

class InAppNotificationDestination : DeepLinkDestination {
    override fun start(context: Context, asPush: Boolean) {
        InAppNotificationModalActivity.start(context, null, null)
    }
}
