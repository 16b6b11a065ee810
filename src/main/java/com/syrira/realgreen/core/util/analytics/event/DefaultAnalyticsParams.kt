/*
 * Fills a map with the default analytics context that every tracked event carries, reading the
 * login ticket, preferences, tracker settings and the analytics feature configuration. Login
 * status, platform and the device and advertising identifiers are always written. The rest depends
 * on whether the stored ticket has an account id: signed-in users get their real setting values,
 * market, referrer details and any values added by feature callbacks, while everyone else gets
 * fixed "no"/"New"/"false"/"unknown" values. TrackingEvent calls addParams before applying its
 * custom parameters, so an event's own values win on any shared key.
 */
package com.syrira.realgreen.core.util.analytics.event

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.AnalyticsConfiguration
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.feature.FeatureCallbacksHandler
import com.syrira.realgreen.core.model.referrer.ReferrerSourceType
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.Strings

internal object DefaultAnalyticsParams {
    /**
     * The map is mutated in place and nothing is removed, so keys already present are overwritten
     * only where this method writes the same key.
     */
    fun addParams(map: MutableMap<String, Any>) {
        val user = PreferenceStore.getTicketSetting()
        map[DefaultParams.LOGIN_STATUS] = if (user == null) DefaultValues.UNAUTHENTICATED else DefaultValues.AUTHENTICATED
        map[DefaultParams.PLATFORM] = DefaultValues.PLATFORM_ANDROID
        // The device id is written under two keys, this one and DEVICE_ID below, and both keys get
        // the same string.
        map[DefaultParams.KOCHAVA_DEVICE_ID] = PreferenceStore.getDeviceId().toString()
        map[DefaultParams.ADVERTISING_ID] = PreferenceStore.getAdvertisingId().toString()
        map[DefaultParams.DEVICE_ID] = PreferenceStore.getDeviceId().toString()

        // Having a ticket is not enough to get the full set; for example, a ticket with a null
        // accountId is reported as "authenticated" but still takes the else branch with all
        // defaults.
        if (user?.accountId != null) {
            map[DefaultParams.USER_ID] = user.accountId

            // A missing RealAge status is counted as not completed, giving "no".
            val ratCompleted = PreferenceStore.getRealAgeStatusSetting()?.isCompleted() ?: false

            map[DefaultParams.RAT_COMPLETED] = if(ratCompleted) DefaultValues.YES else DefaultValues.NO
            map[DefaultParams.USER_TYPE] = if(PreferenceStore.isExistingUser()) DefaultValues.EXISTING else DefaultValues.NEW
            map[DefaultParams.SEGMENT] = DefaultValues.NONE
            map[DefaultParams.CONTENT] = PreferenceStore.isReceivingContentSetting().toString()
            map[DefaultParams.LOCATION] = PreferenceStore.isReportingLocationSetting().toString()
            map[DefaultParams.NOTIFICATIONS] = PreferenceStore.isPushNotificationsEnabled().toString()
            map[DefaultParams.QUESTIONS] = PreferenceStore.isReceivingQuestionsSetting().toString()
            map[DefaultParams.REPORT] = PreferenceStore.isReceivingReportsSetting().toString()
            map[DefaultParams.STEP] = TrackerPreferenceStore.getRepo().isStepsAutoTracked().toString()
            map[DefaultParams.SLEEP] = TrackerPreferenceStore.getRepo().isSleepAutoTracked().toString()
            // Voice is always reported as "false" in both branches.
            map[DefaultParams.VOICE] = false.toString()
            map[DefaultParams.SECURITY] = PreferenceStore.isSecurityPinEnabledSetting().toString()
            // When the non-smoker preference is null, the stored value is "none" rather than a
            // boolean string.
            map[DefaultParams.SMOKE_EXPOSURE] = PreferenceStore.getUserNonSmoker()?.toString() ?: DefaultValues.NONE
            map[DefaultParams.FITBIT] = TrackerPreferenceStore.getRepo().isFitBitConnected().toString()
            map[DefaultParams.SAMSUNG] = TrackerPreferenceStore.getRepo().isSamsungHealthConnected().toString()
            map[DefaultParams.GOOGLEFIT] = TrackerPreferenceStore.getRepo().isGoogleFitConnected().toString()

            putMarket(map)
            putReferrerInfo(map)

            // Feature callbacks run last in this branch, so they see every value above and can
            // overwrite any of them.
            FeatureCallbacksHandler.onAnalyticsPutContextData(map)
        } else {
            map[DefaultParams.RAT_COMPLETED] = DefaultValues.NO
            map[DefaultParams.USER_TYPE] = DefaultValues.NEW
            map[DefaultParams.SEGMENT] = DefaultValues.NONE

            map[DefaultParams.LOCATION] = false.toString()
            map[DefaultParams.NOTIFICATIONS] = false.toString()
            map[DefaultParams.QUESTIONS] = false.toString()
            map[DefaultParams.REPORT] = false.toString()
            map[DefaultParams.STEP] = false.toString()
            map[DefaultParams.SLEEP] = false.toString()
            map[DefaultParams.VOICE] = false.toString()
            map[DefaultParams.SECURITY] = false.toString()
            map[DefaultParams.FITBIT] = false.toString()
            map[DefaultParams.SAMSUNG] = false.toString()
            map[DefaultParams.GOOGLEFIT] = false.toString()
            map[DefaultParams.MARKET] = DefaultValues.UNKNOWN
        }
    }

    /**
     * A new ConfigurationManager is created on each call, and the market falls back to "unknown"
     * when the analytics feature configuration is missing or has another type.
     */
    private fun putMarket(params: MutableMap<String, Any>) {
        val analyticsConfiguration: AnalyticsConfiguration? =
            ConfigurationManager().configuration.getFeatureConfiguration(
                FeatureConfigurationType.ANALYTICS) as? AnalyticsConfiguration

        params[DefaultParams.MARKET] = analyticsConfiguration?.getMarket() ?: DefaultValues.UNKNOWN
    }

    /**
     * Nothing is written when no referrer status is stored.
     */
    private fun putReferrerInfo(params: MutableMap<String, Any>) {
        PreferenceStore.getReferrerStatus()?.apply {
            // Each source type maps to a fixed string ("direct" or "store") that is sent as the
            // tracking source.
            val type = when (getReferrerSourceType()) {
                ReferrerSourceType.DIRECT -> DefaultValues.REFERRER_DIRECT
                ReferrerSourceType.STORE -> DefaultValues.REFERRER_STORE
            }
            params[DefaultParams.REFERRER_TRACKING_SOURCE] = type

            // A promotion name that is null or empty adds no tracking code, so "rg.tracking_code"
            // appears only with a real value.
            getPromotionName()?.let {
                if (!Strings.isNullOrEmpty(it)) {
                    params[DefaultParams.REFERRER_TRACKING_CODE] = it
                }
            }
        }
    }

    /**
     * These keys are private, but DefaultValues below is public so that other code can compare
     * against the same literal values.
     */
    private object DefaultParams {
        const val LOGIN_STATUS = "rg.login_status"
        const val PLATFORM = "rg.platform"
        const val KOCHAVA_DEVICE_ID = "rg.kochava_device_id"
        const val ADVERTISING_ID = "rg.deviceId.adid"
        const val DEVICE_ID = "rg.deviceid"
        const val USER_ID = "rg.userid"
        const val RAT_COMPLETED = "rg.RAT"
        const val USER_TYPE = "rg.usertype"
        const val SEGMENT = "rg.segment"
        const val CONTENT = "rg.content"
        const val LOCATION = "rg.location"
        const val NOTIFICATIONS = "rg.notification"
        const val QUESTIONS = "rg.questions"
        const val REPORT = "rg.report"
        const val STEP = "rg.step"
        const val SLEEP = "rg.sleep"
        const val VOICE = "rg.voice"
        const val SECURITY = "rg.securitypin"
        const val SMOKE_EXPOSURE = "rg.smokeexposure"
        const val FITBIT = "rg.fitbit"
        const val SAMSUNG = "rg.samsung"
        const val GOOGLEFIT = "rg.googlefit"

        const val MARKET = "rg.market"
        const val REFERRER_TRACKING_SOURCE = "rg.tracking_source"
        const val REFERRER_TRACKING_CODE = "rg.tracking_code"
    }

    object DefaultValues {
        const val AUTHENTICATED = "authenticated"
        const val UNAUTHENTICATED = "unauthenticated"

        const val PLATFORM_ANDROID = "Android"

        const val NONE = "none"
        const val YES = "yes"
        const val NO = "no"

        const val NEW = "New"
        const val EXISTING = "Existing"

        const val UNKNOWN = "unknown"
        const val REFERRER_DIRECT = "direct"
        const val REFERRER_STORE = "store"

        const val TRUE = "True"
        const val FALSE = "False"
    }
}
