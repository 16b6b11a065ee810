/*
 * Entry point the host uses to start messaging with a context and analytics sink, reach its DI
 * component, and forward login, logout and configuration-change events.
 */
package com.syrira.realgreen.messaging.domain.facade

import android.content.Context
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.messaging.di.MessagingDiComponent
import com.syrira.realgreen.messaging.domain.analytics.MessagingAnalytics

interface MessagingFacade {
    fun init(context: Context, analytics: MessagingAnalytics)
    val component: MessagingDiComponent
    fun onUserLoggedIn()
    fun onUserLoggedOut()
    @Throws(RemoteException::class)
    fun onConfigChange()
}
