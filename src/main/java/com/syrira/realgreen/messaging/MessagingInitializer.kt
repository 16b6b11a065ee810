/*
 * Connects the app to Messaging by supplying MessagingAnalyticsImpl at init and passing config
 * changes straight through.
 */
package com.syrira.realgreen.messaging

import android.content.Context
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.core.auth.Session

class MessagingInitializer {
    companion object {
        @JvmStatic
        fun init(context: Context) = Messaging.init(context, MessagingAnalyticsImpl())

        @JvmStatic
        @Throws(RemoteException::class)
        fun onConfigChange() = Messaging.onConfigChange()

        @JvmStatic
        fun onUserLoggedIn() {
            // Messaging hears about a login only when Session reports that a user is signed in.
            if (Session.isSignIn()) {
                Messaging.onUserLoggedIn()
            }
        }
    }
}
