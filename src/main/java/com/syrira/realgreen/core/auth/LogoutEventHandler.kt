/*
 * Holds one app-wide logout listener and forwards logout events to it. registerHandler must run
 * before executeAction, because reading the unset lateinit field throws. A later registration
 * replaces the earlier one.
 */
package com.syrira.realgreen.core.auth

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object LogoutEventHandler {

    const val ACTION_AUTHORIZATION_FAILED = "com.syrira.realgreen.authorizationFailed"
    private lateinit var logoutAction : LogoutEventListener

    @JvmStatic
    fun registerHandler(action: LogoutEventListener) {
        logoutAction = action
    }

    @JvmStatic
    @JvmOverloads
    fun executeAction(authorizationFailed: Boolean, isRegionChanged: Boolean = false) {
        logoutAction.onLogoutEvent(authorizationFailed, isRegionChanged)
    }

    interface LogoutEventListener {
        fun onLogoutEvent(authorizationFailed: Boolean, isRegionChanged: Boolean)
    }
}
