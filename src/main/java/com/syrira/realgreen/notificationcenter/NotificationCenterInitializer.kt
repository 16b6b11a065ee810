/*
 * Gives callers a second entry point that only forwards the Context to NotificationCenter.init.
 */
package com.syrira.realgreen.notificationcenter

import android.content.Context

import kotlin.jvm.JvmStatic

object NotificationCenterInitializer {

    @JvmStatic
    fun init(context: Context) {
        NotificationCenter.init(context)
    }
}
