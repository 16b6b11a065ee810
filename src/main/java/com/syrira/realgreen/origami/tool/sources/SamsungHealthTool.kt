/*
 * Connects the app to Samsung Health through the tracker service and the browser authorization
 * flow. toAuthorizePage opens the configured authorization URL with a redirect built from the
 * caller's scheme and REDIRECT_URL. The deep link that comes back is parsed by getTokenIfAny,
 * which prepareBundle wraps into extras. optIn later sends that code together with the same
 * redirect form. Results reach a RequestListener that is held only through a soft reference, and
 * analytics events are reported on the way.
 */
package com.syrira.realgreen.origami.tool.sources

import android.content.Context
import android.net.Uri
import android.os.Bundle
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

    const val SAMSUNG_REDIRECT_SCHEME_TRACKER_SETTINGS = "trackersettings"
    const val CODE_PARAMETER_NAME = "code"
    private const val REDIRECT_URL = "://samsung-health-tracker-settings"
    const val REDIRECT_HOST = "samsung-health-tracker-settings"
    const val SAMSUNG_REDIRECT_SCHEME_TRACKER_WIZARD = "trackerwizard"

    @JvmStatic
    fun optIn(code: String, scheme: String, requestListener: RequestListener) {
        with(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        ) {
            // Because the listener is held softly, it may be garbage collected before the request
            // finishes; its callback is then skipped, but the analytics report still runs.
            val current = SoftReference(requestListener)
            // The redirect sent here must match the one given in toAuthorizePage, so both are
            // built as scheme + REDIRECT_URL.
            optInSamsungHealth(code, scheme + REDIRECT_URL).withDefaultSchedulers()
                .handleDisposable({
                    current.get()?.onSuccess()
                    TrackerAnalytics.reportExternalSourceAction(
                        "Connect_from_samsung",
                        "rg.optin",
                        Source.SourceType.SAMSUNG.name
                    )
                }) { throwable ->
                    current.get()?.onFail(throwable)
                    TrackerAnalytics.reportExternalSourceAction(
                        "Unsuccessful_connect_to_samsung",
                        "rg.failed",
                        Source.SourceType.SAMSUNG.name
                    )
                }
        }
    }

    @JvmStatic
    fun optOut(requestListener: RequestListener) {
        with(
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        ) {
            // On failure only the listener is told; unlike optIn, no analytics event is reported.
            val current = SoftReference(requestListener)
            optOutSamsungHealth().withDefaultSchedulers()
                .handleDisposable({
                    current.get()?.onSuccess()
                    TrackerAnalytics.reportExternalSourceAction(
                        "Disconnect_from_samsung",
                        "rg.optout",
                        Source.SourceType.SAMSUNG.name
                    )
                }) { throwable ->
                    current.get()?.onFail(throwable)
                }
        }
    }

    @JvmStatic
    fun toAuthorizePage(context: Context, scheme: String) {
        // When the Samsung feature configuration is missing or of another type, getAuthUrl gives
        // null and no page is opened.
        var authUrl = getAuthUrl()
        authUrl?.let {
            // The redirect is appended with "&", so the configured URL is expected to carry its
            // own query string already.
            NavigatorCoreUtil.toWebPage(
                context,
                it + "&redirect_uri=" + scheme + REDIRECT_URL
            )
        }
    }

    fun getAuthUrl() = (ConfigurationManager().configuration
        .getFeatureConfiguration(FeatureConfigurationType.SAMSUNG) as? SamsungHealthConfiguration)?.authUrl

    @JvmStatic
    fun getTokenIfAny(deepLinkUrl: String?) = deepLinkUrl?.let {
        val uri = Uri.parse(deepLinkUrl)
        if (uri.host != null && uri.host == SamsungHealthTool.REDIRECT_HOST) {
            uri.getQueryParameter(CODE_PARAMETER_NAME)
        } else null
    }

    @JvmStatic
    fun prepareBundle(deepLinkUrl: String?): Bundle? {
        // Returns null rather than an empty bundle when no code is found, so callers can tell that
        // no token is present.
        return getTokenIfAny(deepLinkUrl)?.let {
            Bundle().apply {
                putString("EXTRA_SOURCE_TOKEN", it)
                putSerializable("EXTRA_SOURCE_TYPE", Source.SourceType.SAMSUNG)
            }
        }
    }
}
