/*
 * Configures the Adobe Mobile SDK from a JSON asset chosen by the ANALYTICS_MODE manifest
 * meta-data, then passes action and page-view events to one EventTracker. init must run before
 * action or pageView. Until then, eventTracker is null and enqueue drops events, though the event
 * is still returned. Local and dev modes turn on debugMode, which init hands to
 * Config.setDebugLogging.
 */
package com.syrira.realgreen.core.util.analytics

import android.content.ContextWrapper
import android.content.pm.PackageManager
import com.adobe.mobile.Config
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import com.syrira.realgreen.core.util.analytics.event.EventTracker
import com.syrira.realgreen.core.util.analytics.event.PageViewEvent
import com.syrira.realgreen.core.util.analytics.event.TrackingEvent
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic

object AnalyticsCore {
    private var eventTracker: EventTracker? = null

    @JvmStatic
    fun init(contextWrapper: ContextWrapper) {
        val packageManager = contextWrapper.packageManager
        val analyticsMode: String?
        try {
            val appInfo = packageManager.getApplicationInfo(
                contextWrapper.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing meta-data bundle or key leaves analyticsMode null, and a value that is not
            // a String throws ClassCastException.
            analyticsMode = appInfo.metaData?.get("ANALYTICS_MODE") as String?
        } catch (e: PackageManager.NameNotFoundException) {
            // This should never happen. Fail fast!
            throw RuntimeException(e)
        }

        val configFile: String
        if (Strings.isNullOrEmpty(analyticsMode)) {
            configFile = "ADBMobileConfigProd.json"
        } else {
            // The mode is compared with the app's local and dev string resources, and any other
            // value uses prod and leaves debugMode unchanged.
            when {
                analyticsMode == contextWrapper.getString(R.string.syrira_analytics_mode_local) -> {
                    configFile = "ADBMobileConfigLocal.json"
                    debugMode = true
                }
                analyticsMode == contextWrapper.getString(R.string.syrira_analytics_mode_dev) -> {
                    configFile = "ADBMobileConfigDev.json"
                    debugMode = true
                }
                else -> {
                    // For all other cases we fallback to prod
                    configFile = "ADBMobileConfigProd.json"
                }
            }
        }

        val inputStream: InputStream
        try {
            // A missing asset becomes a RuntimeException, so init fails instead of running without
            // a config.
            inputStream = contextWrapper.assets.open(configFile)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

        // debugMode is set by the mode check above, so that check has to come before this call.
        Config.setDebugLogging(debugMode)
        Config.overrideConfigStream(inputStream)

        Config.setContext(contextWrapper.applicationContext)

        // The tracker is created last, so events are queued only after Config has its stream and
        // context.
        eventTracker = EventTracker()
    }

    /**
     * Only init sets this, and nothing sets it back to false, so a second init in prod keeps an
     * earlier true.
     */
    var debugMode: Boolean = false
        private set

    //
    // Public API
    //

    @JvmStatic
    fun action(actionName: String): ActionEvent {
        // The event is returned so callers can add parameters to it, as GeneralSearchAnalytics
        // does with customParam.
        val actionEvent = ActionEvent(actionName)
        enqueue(actionEvent)
        return actionEvent
    }

    @JvmStatic
    fun pageView(pageName: String): PageViewEvent {
        val pageViewEvent = PageViewEvent(pageName)
        enqueue(pageViewEvent)
        return pageViewEvent
    }

    //
    // Privates
    //

    private fun enqueue(event: TrackingEvent) {
        eventTracker?.enqueue(event)
    }
}
