/*
 * Opens YouSettingsActivity with an explicit intent, and marks the intent through
 * NotificationAttributes when the link came from a push.
 */
package com.syrira.realgreen.type.deeplink

import android.content.Context
import android.content.Intent
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.host.settings.YouSettingsActivity

class SettingsRootDestination : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        val intent = Intent(context, YouSettingsActivity::class.java)
        if (asPush) {
            // The mark must be set before startActivity, since the intent is sent as it stands at
            // that call.
            NotificationAttributes.markAsStartedByPush(intent)
        }
        context.startActivity(intent)
    }
}
