/*
 * Reports battery saver state from PowerManager and learns of changes through the
 * ACTION_POWER_SAVE_MODE_CHANGED broadcast, while the base class decides when the receiver is
 * registered.
 */
package com.syrira.realgreen.core.util.batterysaver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager

class AOSPWatcher(
    context: Context,
    listener: BatterySaverModeWatcher.Listener
) : BatterySaverModeWatcher(context, listener) {
    private val receiver = object : BroadcastReceiver() {
        // The broadcast's extras are ignored, because notifyListener re-reads isPowerSaveMode, so
        // the listener gets the current PowerManager value.
        override fun onReceive(context: Context, intent: Intent) {
            notifyListener()
        }
    }
    private val intentFilter = IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)

    override val isPowerSaveMode: Boolean
        get() {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isPowerSaveMode
        }

    /**
     * The base class calls this only while its flag says the receiver is unregistered, so the
     * receiver is not registered twice.
     */
    override fun registerInternalListener() {
        context.registerReceiver(receiver, intentFilter)
    }

    override fun unregisterInternalListener() {
        context.unregisterReceiver(receiver)
    }
}
