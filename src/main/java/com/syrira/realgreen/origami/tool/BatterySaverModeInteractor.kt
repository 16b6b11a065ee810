/*
 * Shows a message with an action button when battery saver mode turns on, for the fragment that
 * owns it. The constructor builds a watcher through the factory and passes its changes to a
 * listener. The owning fragment must forward its onResume and onPause so the watcher runs only
 * while the screen is active.
 */
package com.syrira.realgreen.origami.tool

import android.view.View
import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.util.batterysaver.BatterySaverModeWatcher
import com.syrira.realgreen.core.util.batterysaver.BatterySaverModeWatcherFactory
import com.syrira.realgreen.tracker.R

/**
 * fragment.requireContext() in init throws unless the fragment is attached, so build this object
 * only after attach.
 */
class BatterySaverModeInteractor(private val fragment: Fragment, action: () -> Unit) {

    /**
     * Stays null when the factory returns no watcher, which makes onResume and onPause do nothing.
     */
    private var batterySaverModeWatcher: BatterySaverModeWatcher? = null
    private var batterySaverModeNotificationWasShown: Boolean = false

    private val batterySaverModeListener = object : BatterySaverModeWatcher.Listener {
        override fun onBatterySaverModeChanged(isOn: Boolean) {
            if (isOn && !batterySaverModeNotificationWasShown) {
                fragment.showMessage(
                    fragment.getString(R.string.tracker_message_battery_saver),
                    fragment.getString(R.string.btn_tracker_message_battery_saver_action),
                    batterySyncClickListener,
                    5000
                )
            }
            // Storing isOn rather than true lets the message show again: it shows on a change to
            // on, is not repeated while reports stay on, and shows again after an off report.
            batterySaverModeNotificationWasShown = isOn
        }
    }

    private val batterySyncClickListener = View.OnClickListener {
        action()
    }

    init {
        batterySaverModeWatcher = BatterySaverModeWatcherFactory.makeWatcher(
            fragment.requireContext(), batterySaverModeListener
        )?.apply {
            setUserLoggedIn(true)
        }
    }

    fun onResume() {
        batterySaverModeWatcher?.resume()
    }

    fun onPause() {
        batterySaverModeWatcher?.pause()
    }
}
