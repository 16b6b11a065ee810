/*
 * Builds the messaging Dagger graph from the host's context and analytics, injects its own
 * ChatManager from that graph, and registers the messaging deep-link parser. It then forwards
 * login, logout and configuration-change events to that ChatManager. init must run first:
 * component and chatManagerImpl are lateinit and are set only there, so an earlier call throws
 * UninitializedPropertyAccessException.
 */
package com.syrira.realgreen.messaging.domain.facade

import android.content.Context
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.messaging.deeplink.MessagingLinkParser
import com.syrira.realgreen.messaging.di.DaggerMessagingDiComponent
import com.syrira.realgreen.messaging.di.MessagingDiComponent
import com.syrira.realgreen.messaging.di.MessagingDiModule
import com.syrira.realgreen.messaging.domain.ChatManager
import com.syrira.realgreen.messaging.domain.analytics.AnalyticsModule
import com.syrira.realgreen.messaging.domain.analytics.MessagingAnalytics
import javax.inject.Inject

class RealMessagingFacade : MessagingFacade {

    override lateinit var component: MessagingDiComponent

    override fun init(context: Context, analytics: MessagingAnalytics) {
        component = DaggerMessagingDiComponent
            .builder()
            .messagingDiModule(MessagingDiModule(context))
            .analyticsModule(AnalyticsModule(analytics))
            .build()
        // Must follow the assignment above, because injection fills chatManagerImpl from the newly
        // built graph.
        component.inject(this)
        DeepLinkDispatcher.registerParsers(MessagingLinkParser())
    }

    @Inject
    lateinit var chatManagerImpl: ChatManager

    @Throws(RemoteException::class)
    override fun onConfigChange() {
        chatManagerImpl.onConfigChange()
    }

    override fun onUserLoggedIn() {
        chatManagerImpl.onUserLoggedIn()
    }

    override fun onUserLoggedOut() {
        chatManagerImpl.onUserLoggedOut()
    }

}
