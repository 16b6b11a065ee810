package com.syrira.realgreen.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.syrira.realgreen.model.Payload
import com.syrira.realgreen.util.NotificationUtil

/**
 * The user dismissed a push notification (its delete intent): reported like its click and
 * impression.
 */
class OnFcmPushCancelBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val payload = intent.getSerializableExtra(NotificationUtil.EXTRA_PAYLOAD) as? Payload ?: return
        NotificationUtil.recordPushNotificationsAnalytics("rg.push_dismiss", payload)
    }
}
