/*
 * Tracks two flags, resumed and logged in, and keeps the subclass's change listener registered
 * exactly when both are true. Each of resume, pause and setUserLoggedIn updates its flag and then
 * calls checkReceiverState, which registers or unregisters at most once per transition.
 */
package com.syrira.realgreen.core.util.batterysaver

import android.content.Context

abstract class BatterySaverModeWatcher(
    context: Context,
    private val listener: Listener
) {
    protected val context: Context = context
    private var resumed = false
    private var isLoggedIn = false
    private var isReceiverRegistered = false

    fun resume() {
        resumed = true
        // Pushes the current state on resume, since changes made while paused were not observed;
        // setUserLoggedIn(true) by itself sends no notification.
        if (isLoggedIn) notifyListener()
        checkReceiverState()
    }

    fun pause() {
        resumed = false
        checkReceiverState()
    }

    fun setUserLoggedIn(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
        checkReceiverState()
    }

    protected fun notifyListener() {
        listener.onBatterySaverModeChanged(isPowerSaveMode)
    }

    private fun checkReceiverState() {
        if (isLoggedIn && resumed) {
            // isReceiverRegistered keeps register and unregister paired, so calling pause twice in
            // a row unregisters only once.
            if (!isReceiverRegistered) {
                registerInternalListener()
                isReceiverRegistered = true
            }
        } else {
            if (isReceiverRegistered) {
                unregisterInternalListener()
                isReceiverRegistered = false
            }
        }
    }

    interface Listener {
        fun onBatterySaverModeChanged(isOn: Boolean)
    }

    abstract val isPowerSaveMode: Boolean
    protected abstract fun registerInternalListener()
    protected abstract fun unregisterInternalListener()
}
