package com.syrira.realgreen.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Answers from the system's connectivity service about the active network.
 */
object NetworkUtil {

    /**
     * True when there is an active network and it is connected. A null context gives false.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * True when the user has Data Saver on and this app is not allowed around it.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun isDataSaverOn(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
    }

    /**
     * True when the active network is connected and not metered (e.g. Wi-Fi).
     */
    @JvmStatic
    fun isNetworkNotMetered(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return isNetworkAvailable(context) && !connectivityManager.isActiveNetworkMetered
    }
}
