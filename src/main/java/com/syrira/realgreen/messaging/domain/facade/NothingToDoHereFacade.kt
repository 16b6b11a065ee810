/*
 * Inert MessagingFacade where every lifecycle call does nothing and reading component throws
 * IllegalAccessException instead of returning a graph.
 */
package com.syrira.realgreen.messaging.domain.facade

import android.content.Context
import com.syrira.realgreen.messaging.di.MessagingDiComponent
import com.syrira.realgreen.messaging.domain.analytics.MessagingAnalytics

class NothingToDoHereFacade : MessagingFacade {
    override fun init(context: Context, analytics: MessagingAnalytics) {
    }

    /**
     * Throws on each read, so no caller can obtain a DI graph from this facade.
     */
    override val component: MessagingDiComponent get() {
        throw IllegalAccessException("Messaging DI component should be used only inside its module")
    }

    override fun onUserLoggedIn() {
    }

    override fun onUserLoggedOut() {
    }

    override fun onConfigChange() {
    }
}
