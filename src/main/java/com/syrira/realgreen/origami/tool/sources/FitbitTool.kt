/*
 * Connects and disconnects Fitbit as a tracker source, and handles the authorize-and-redirect
 * round trip. toAuthorizePage opens the configured authorize URL with a redirect URI of the form
 * scheme plus "://fitbit-tracker-settings". When a deep link comes back, getTokenIfAny or
 * prepareBundle pulls out its "code" value. optInIfValid then sends that code to the tracker
 * service with the same redirect URI. Results reach a softly held RequestListener on the main
 * thread and are reported to TrackerAnalytics.
 */
package com.syrira.realgreen.origami.tool.sources

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.brisavio.models.EpochDate
import com.brisavio.models.trackerdata.Source
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.handleDisposable
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.FitbitConfiguration
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.tracker.analytics.TrackerAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.SoftReference

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime

@SuppressWarnings("TooManyFunctions")
object FitbitTool {

    private const val CODE_PARAMETER_NAME = "code"
    /**
     * Appended to the scheme in optInIfValid; toAuthorizePage writes the same text inline, so both
     * redirect URIs match only while the two stay equal.
     */
    private const val REDIRECT_URL = "://fitbit-tracker-settings"
    /**
     * Only deep links with exactly this host yield a code in getTokenIfAny.
     */
    const val REDIRECT_HOST = "fitbit-tracker-settings"
    const val FITBIT_REDIRECT_SCHEME_TRACKER_WIZARD = "trackerwizard"
    const val FITBIT_REDIRECT_SCHEME_TRACKER_SETTINGS = "trackersettings"


    @JvmStatic
    fun optInIfValid(code: String, scheme: String, listener: RequestListener) {
        // Held softly, so the listener can be cleared before the call finishes; the callbacks are
        // then skipped, but analytics is still reported.
        val refLibraryListener = SoftReference(listener)
        val trackerService =
            (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService)
        trackerService.optinFitbit(
            code,
            EpochDate(DateTime().withTime(0, 0, 0, 0).millis, "Z"),
            scheme + REDIRECT_URL
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleDisposable(onComplete = {
                refLibraryListener.get()?.onSuccess()
                TrackerAnalytics.reportExternalSourceAction(
                    "Connect_from_fitbit",
                    "rg.optin",
                    Source.SourceType.FITBIT.name
                )
            }, onError = {
                refLibraryListener.get()?.onFail(it)
                TrackerAnalytics.reportExternalSourceAction(
                    "Unsuccessful_connect_to_fitbit",
                    "rg.failed",
                    Source.SourceType.FITBIT.name
                )
            })

    }

    @JvmStatic
    fun optOut(listener: RequestListener) {
        // On failure only the listener is told; no analytics event is sent, unlike opt-in.
        val refLibraryListener = SoftReference(listener)
        val trackerService =
            (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService)
        trackerService.optoutFitbit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleDisposable(onComplete = {
                refLibraryListener.get()?.onSuccess()
                TrackerAnalytics.reportExternalSourceAction(
                    "Disconnect_from_fitbit",
                    "rg.optout",
                    Source.SourceType.FITBIT.name
                )
            }, onError = {
                refLibraryListener.get()?.onFail(it)
            })
    }

    @JvmStatic
    fun toAuthorizePage(fragment: Fragment, scheme:String) {
        // If no auth URL is configured, nothing is opened and no error is raised.
        getAuthUrl()?.let { authUrl ->
            NavigatorCoreUtil.toWebPage(fragment.requireContext(), "$authUrl&redirect_uri=${scheme}://fitbit-tracker-settings")
        }
    }

    @JvmStatic
    fun toAuthorizePage(context: Context,  scheme:String) {
        getAuthUrl()?.let { authUrl ->
            NavigatorCoreUtil.toWebPage(context, "$authUrl&redirect_uri=${scheme}://fitbit-tracker-settings")
        }
    }

    /**
     * Builds a new ConfigurationManager on each call. It returns null when the Fitbit feature
     * configuration is missing or is not a FitbitConfiguration.
     */
    fun getAuthUrl(): String? {
        val configuration = ConfigurationManager()
        val fitbitConfiguration =
            configuration.configuration.getFeatureConfiguration(FeatureConfigurationType.FITBIT) as? FitbitConfiguration
        return fitbitConfiguration?.authUrl
    }

    @JvmStatic
    fun getTokenIfAny(deepLinkUrl: String?): String? {
        // A null link gives a null code.
        deepLinkUrl ?: return null

        val uri = Uri.parse(deepLinkUrl)

        return if (uri.host != null && uri.host==REDIRECT_HOST)
            uri.getQueryParameter(CODE_PARAMETER_NAME) else
            null
    }

    /**
     * Returns null when the link has no code, so callers get no bundle rather than an empty one.
     */
    @JvmStatic
    fun prepareBundle(deepLinkUrl: String?): Bundle? = getTokenIfAny(deepLinkUrl)?.let { token ->
        Bundle().apply {
            putString("EXTRA_SOURCE_TOKEN", token)
            putBoolean("key_add_to_stack", true)
            putSerializable("EXTRA_SOURCE_TYPE", Source.SourceType.FITBIT)
        }
    }

}
