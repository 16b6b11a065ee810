/*
 * Connects and disconnects Fitbit as a tracker data source. toAuthorizePage opens the configured
 * authorization page with a redirect URI built from a caller-chosen scheme, and optInIfValid then
 * sends the returned code to the tracker service. Both service calls run on the io scheduler and
 * deliver results on the main thread to a softly held listener. Analytics events are logged for
 * connect success, connect failure and disconnect success.
 */
package com.syrira.realgreen.tracker.tool.sources

import android.content.Context

import androidx.fragment.app.Fragment

import com.brisavio.models.EpochDate
import com.brisavio.models.trackerdata.Source
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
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

object FitbitTool {

    @JvmStatic
    fun optInIfValid(code: String, scheme: String, listener: RequestListener) {
        val remoteService =
            (ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService)
        // The listener is held softly so a pending request does not keep it alive. If it has been
        // cleared, the result is dropped but analytics are still reported.
        val refListener = SoftReference(listener)
        // Midnight today in the device's default time zone, sent as epoch millis together with the
        // "Z" tag.
        val startOfDay = DateTime().withTime(0, 0, 0, 0)
        val disposable = remoteService.optinFitbit(
            code, EpochDate(startOfDay.millis, "Z"),
            scheme + REDIRECT_URL
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        RxWrapperUtil.handleDisposable(disposable, {
            refListener.get()?.onSuccess()
            TrackerAnalytics.reportExternalSourceAction(
                "Connect_from_fitbit",
                "rg.optin",
                Source.SourceType.FITBIT.name
            )
        }, {}, {
            refListener.get()?.onFail(it)
            TrackerAnalytics.reportExternalSourceAction(
                "Unsuccessful_connect_to_fitbit",
                "rg.failed",
                Source.SourceType.FITBIT.name
            )
        })
    }

    @JvmStatic
    fun optOut(listener: RequestListener) {
        val remoteService =
            (ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService)
        val refListener = SoftReference(listener)
        val disposable = remoteService.optoutFitbit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        RxWrapperUtil.handleDisposable(disposable, {
            refListener.get()?.onSuccess()
            TrackerAnalytics.reportExternalSourceAction(
                "Disconnect_from_fitbit",
                "rg.optout",
                Source.SourceType.FITBIT.name
            )
        }, {}, {
            // A failed disconnect sends no analytics event, unlike a failed connect.
            refListener.get()?.onFail(it)
        })
    }

    const val FITBIT_REDIRECT_SCHEME_TRACKER_SETTINGS = "trackersettings"

    const val FITBIT_REDIRECT_SCHEME_TRACKER_WIZARD = "trackerwizard"

    const val REDIRECT_HOST = "fitbit-tracker-settings"
    private val REDIRECT_URL = "://$REDIRECT_HOST"

    @JvmStatic
    fun toAuthorizePage(fragment: Fragment, scheme: String) {
        // Nothing opens when no Fitbit auth URL is configured. redirect_uri is appended with "&",
        // so the auth URL needs an existing query part.
        getAuthUrl()?.let {
            // The fragment must be attached when this runs, because context!! throws otherwise.
            NavigatorCoreUtil.toWebPage(
                fragment.context!!,
                "$it&redirect_uri=$scheme$REDIRECT_URL"
            )
        }
    }

    @JvmStatic
    fun toAuthorizePage(context: Context, scheme: String) {
        getAuthUrl()?.let { authUrl ->
            NavigatorCoreUtil.toWebPage(context, "$authUrl&redirect_uri=$scheme$REDIRECT_URL")
        }
    }

    fun getAuthUrl(): String? {
        val fitbitConfiguration =
            ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.FITBIT)
        // The as? cast yields null when the FITBIT feature configuration is absent or of another
        // type.
        return (fitbitConfiguration as? FitbitConfiguration)?.authUrl
    }
}
