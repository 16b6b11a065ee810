/*
 * Exposes static messaging entry points that all forward to one facade. The facade is picked once,
 * when the companion loads, from the FEATURE_ENABLED_MESSAGING build flag. When the flag is off,
 * every call goes to NothingToDoHereFacade.
 */
package com.syrira.realgreen.messaging

import android.content.Context
import com.brisavio.api.sdk.BuildConfig
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.messaging.di.MessagingDiComponent
import com.syrira.realgreen.messaging.domain.analytics.MessagingAnalytics
import com.syrira.realgreen.messaging.domain.facade.MessagingFacade
import com.syrira.realgreen.messaging.domain.facade.NothingToDoHereFacade
import com.syrira.realgreen.messaging.domain.facade.RealMessagingFacade

class Messaging private constructor() {
    companion object {
        /**
         * BuildConfig values are compile-time constants, so the choice is fixed per build.
         */
        private val messagingFacade: MessagingFacade = if (BuildConfig.FEATURE_ENABLED_MESSAGING) RealMessagingFacade() else NothingToDoHereFacade()

        @JvmStatic
        fun init(context: Context, analytics: MessagingAnalytics) = messagingFacade.init(context, analytics)

        /**
         * Internal to the module; MessagingPushes gets its single instance through this component.
         */
        internal fun getComponent(): MessagingDiComponent = messagingFacade.component

        @JvmStatic
        fun onUserLoggedIn() = messagingFacade.onUserLoggedIn()

        @JvmStatic
        @Throws(RemoteException::class)
        fun onConfigChange() = messagingFacade.onConfigChange()

        @JvmStatic
        fun onUserLoggedOut() = messagingFacade.onUserLoggedOut()

        @JvmStatic
        fun onGcmTokenReady(token: String) {}
    }
}
