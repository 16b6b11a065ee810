/*
 * Keeps one integer counter in private shared preferences, exposed as seenCount, with increase
 * adding one to the stored value.
 */
package com.syrira.realgreen.notificationcenter.data.settings

import android.content.Context

class NotificationCenterSettings(context: Context) {
    private val prefs = context.getSharedPreferences("notification_center.prefs", Context.MODE_PRIVATE)

    var seenCount: Int
        get() {
            // Reads 0 when nothing has been stored yet.
            return prefs.getInt(KEY_UNSEEN_COUNT, 0)
        }
        set(value) {
            // commit writes synchronously, so the value is saved before the setter returns.
            prefs.edit().putInt(KEY_UNSEEN_COUNT, value).commit()
        }

    fun increase() {
        seenCount += 1
    }

    companion object {

        private const val KEY_UNSEEN_COUNT = "key_unseen_count"

    }
}
