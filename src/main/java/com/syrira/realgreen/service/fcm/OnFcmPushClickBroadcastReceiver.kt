/*
 * Handles a tap on a push notification. It reads the Payload extra from the broadcast, records
 * analytics for it, and starts the login/register selector activity in a fresh task. The started
 * intent carries the payload and, when one is present, its deeplink as the intent data.
 */
package com.syrira.realgreen.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.model.Payload
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.util.NotificationUtil

class OnFcmPushClickBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The cast throws when the extra is missing or is not a Payload.
        val payload = intent.getSerializableExtra("EXTRA_PAYLOAD") as Payload

        NotificationUtil.recordPushNotificationsAnalytics("rg.push", payload)

        LoginRegisterSelectorActivity.getStartedWithPushIntent(
            context,
            payload
        )
            .also {
                // NEW_TASK is required to start an activity from a receiver context, and
                // CLEAR_TASK replaces whatever task already exists.
                it.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
                if (!Strings.isNullOrEmpty(payload.deeplink)) {
                    it.data = Uri.parse(payload.deeplink)
                }

                context.startActivity(it)
            }
    }
}
