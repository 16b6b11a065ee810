/*
 * Reads device and package details: a version label that joins the version name and code, a user
 * agent taken from several sources in turn, and the Google instance ID. Failed package lookups are
 * rethrown as RuntimeException.
 */
package com.syrira.realgreen.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView

import com.google.android.gms.iid.InstanceID

object DeviceUtil {

    fun getVersionName(context: Context): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            }
            else packageInfo.versionCode

            return String.format("%s.%d", packageInfo.versionName, versionCode)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }

    }

    fun getUserAgent(context: Context): String {
        // Tries the JVM http.agent property first, then a WebView's default agent, and only then
        // builds packageName/versionName.
        try {
            return System.getProperty("http.agent")
                ?: WebView(context).settings.userAgentString
                ?: "${context.packageName}/${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
    }

    fun getInstanceId(context: Context): String {
        return InstanceID.getInstance(context).id
    }
}
