package com.syrira.realgreen.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData

/**
 * Emits whether the device is online: the current state when the first observer becomes active,
 * then every change of connectivity while observed.
 */
class InetConnectivityWatchdog(context: Context) : LiveData<Boolean>() {

    private val appContext: Context = context.applicationContext

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connected = NetworkUtil.isNetworkAvailable(appContext)
            if (value != connected) {
                postValue(connected)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        value = NetworkUtil.isNetworkAvailable(appContext)
        @Suppress("DEPRECATION")
        appContext.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        appContext.unregisterReceiver(receiver)
        super.onInactive()
    }
}
