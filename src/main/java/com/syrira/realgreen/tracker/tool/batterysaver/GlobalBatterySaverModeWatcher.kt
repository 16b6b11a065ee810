/*
 * Holds one app-wide battery saver watcher whose listener shows or hides the battery saver
 * notification on each mode change. init must run first. It stores the application context, builds
 * the watcher, passes the current sign-in state and resumes it. Calling setUserLoggedIn before
 * init throws, because watcher is lateinit.
 */
package com.syrira.realgreen.tracker.tool.batterysaver

import android.content.Context
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.util.batterysaver.BatterySaverModeWatcher
import com.syrira.realgreen.core.util.batterysaver.BatterySaverModeWatcherFactory

object GlobalBatterySaverModeWatcher {

    private lateinit var context: Context

    private lateinit var watcher: BatterySaverModeWatcher

    private val listener = object : BatterySaverModeWatcher.Listener {
        override fun onBatterySaverModeChanged(isOn: Boolean) {
            BatterySaverModeNotification.ensureState(context = context, visible = isOn)
        }
    }

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        watcher = BatterySaverModeWatcherFactory.makeWatcher(this.context, listener)
        watcher.setUserLoggedIn(Session.isSignIn())
        watcher.resume()
    }

    @JvmStatic
    fun setUserLoggedIn(isLoggedIn: Boolean) {
        watcher.setUserLoggedIn(isLoggedIn)
    }
}
