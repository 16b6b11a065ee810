/*
 * Connects and disconnects the Samsung Health source through the tracker service and opens its
 * authorization page. Both requests hold the caller's listener only through a SoftReference. If
 * that listener has been collected it gets no callback, but analytics are still reported. The
 * redirect target is the caller's scheme followed by "://samsung-health-tracker-settings", whose
 * host equals REDIRECT_HOST. It is sent both with the opt-in code and in the authorization URL.
 */
package com.syrira.realgreen.tracker.tool.sources

import android.content.Context

import com.brisavio.models.trackerdata.Source
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.handleDisposable
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.SamsungHealthConfiguration
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.analytics.TrackerAnalytics

import java.lang.ref.SoftReference

object SamsungHealthTool {
    private val REDIRECT_URL = "://samsung-health-tracker-settings"

    const val REDIRECT_HOST = "samsung-health-tracker-settings"
    const val SAMSUNG_REDIRECT_SCHEME_TRACKER_SETTINGS = "trackersettings"
    const val SAMSUNG_REDIRECT_SCHEME_TRACKER_WIZARD = "trackerwizard"

    @JvmStatic
    fun optIn(code: String, scheme: String, requestListener: RequestListener) {
        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        val listenerRef = SoftReference(requestListener)
        // The code and the rebuilt redirect URI go to the service together; the first lambda
        // handles success and onError handles failure.
        handleDisposable(trackerService.optInSamsungHealth(code, scheme + REDIRECT_URL).withDefaultSchedulers(), {
            val listener = listenerRef.get()
            if (listener != null) {
                listener.onSuccess()
            }
            TrackerAnalytics.reportExternalSourceAction("Connect_from_samsung", "rg.optin", Source.SourceType.SAMSUNG.name)
        }, onError = { throwable ->
            val listener = listenerRef.get()
            if (listener != null) {
                listener.onFail(throwable)
            }
            TrackerAnalytics.reportExternalSourceAction("Unsuccessful_connect_to_samsung", "rg.failed", Source.SourceType.SAMSUNG.name)
        })
    }

    @JvmStatic
    fun optOut(requestListener: RequestListener) {
        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        val listenerRef = SoftReference(requestListener)
        handleDisposable(trackerService.optOutSamsungHealth().withDefaultSchedulers(), {
            val listener = listenerRef.get()
            if (listener != null) {
                listener.onSuccess()
            }
            TrackerAnalytics.reportExternalSourceAction("Disconnect_from_samsung", "rg.optout", Source.SourceType.SAMSUNG.name)
        }, onError = { throwable ->
            val listener = listenerRef.get()
            if (listener != null) {
                // A failed opt-out reaches only the listener; unlike optIn, no analytics event is
                // reported.
                listener.onFail(throwable)
            }
        })
    }

    @JvmStatic
    fun toAuthorizePage(context: Context, scheme: String) {
        val authUrl = authUrl
        // Without a SamsungHealthConfiguration nothing opens, and the caller is not told.
        if (authUrl != null) {
            // The concatenation assumes authUrl already carries a query string, since redirect_uri
            // is joined with "&".
            NavigatorCoreUtil.toWebPage(context, authUrl + "&redirect_uri=" + scheme + REDIRECT_URL)
        }
    }

    val authUrl: String?
        get() {
            // The getter builds a new ConfigurationManager and reads the configuration on every
            // access, so it follows the current configuration. A missing feature entry, or one of
            // another type, yields null through the safe cast.
            val configuration = ConfigurationManager().configuration
            val featureConfiguration = configuration.getFeatureConfiguration(FeatureConfigurationType.SAMSUNG)
            val samsungHealthConfiguration = featureConfiguration as? SamsungHealthConfiguration
            return samsungHealthConfiguration?.authUrl
        }
}
