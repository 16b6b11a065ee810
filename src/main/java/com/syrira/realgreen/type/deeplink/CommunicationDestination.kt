/*
 * Enum of communication-settings deep-link targets, each keyed by the path segments that
 * CommunicationsSettingsParser compares against the whole URL path. Email subscriptions open as a
 * web page only when the notification-settings feature is supported, and the other two targets
 * start native settings screens through TooSmartDestination.
 */
package com.syrira.realgreen.type.deeplink

import android.content.Context
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.host.settings.CommunicationSettingsActivity
import com.syrira.realgreen.host.settings.pushnotifications.view.PushNotificationsSettingsActivity

/**
 * path is a vararg so one constant can span several segments, such as communications/push.
 */
enum class CommunicationDestination(vararg val path: String) : DeepLinkDestination {
    EMAIL_SUBSCRIPTIONS("email-subscriptions") {
        override fun start(context: Context, asPush: Boolean) {
            // When the feature is off, start does nothing and the link is dropped.
            if (DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.NOTIFICATION_SETTINGS)) {
                with(WebPageFactory.newEmailSubscriptions()) {
                    openAsDeepLink(context, asPush)
                }
            }
        }

        // Read fresh on each access so it follows the current toggle and agrees with start.
        override val isWebViewDestination: Boolean get() {
            return DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.NOTIFICATION_SETTINGS)
        }
    },
    COMMUNICATIONS("communications") {
        override fun start(context: Context, asPush: Boolean) {
            TooSmartDestination.start(context, CommunicationSettingsActivity::class.java, asPush)
        }
    },
    /**
     * Shares its first segment with COMMUNICATIONS; exact whole-path matching keeps
     * /communications and /communications/push apart.
     */
    COMMUNICATIONS_PUSH_NOTIFICATION("communications", "push") {
        override fun start(context: Context, asPush: Boolean) {
            TooSmartDestination.start(context, PushNotificationsSettingsActivity::class.java, asPush)
        }
    }
}
