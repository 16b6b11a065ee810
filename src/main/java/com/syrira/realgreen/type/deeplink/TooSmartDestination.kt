/*
 * Lists the fixed-path deep-link targets that TooSmartDeepLinkParser matches, each constant
 * carrying its exact path segments and its own start behaviour. Native screens go through the
 * companion start helper, which builds an explicit intent, marks it as push-started when asked and
 * launches it. CHALLENGES and WINDOW_CHANNEL check their feature toggle both in start and in
 * isWebViewDestination. When the toggle is off, they neither open a page nor report themselves as
 * web-view destinations.
 */
package com.syrira.realgreen.type.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.screen.auth.account.AccountActivity
import com.syrira.realgreen.screen.realage.test.RATActivity
import com.syrira.realgreen.screen.securitypin.SecurityPinSettingsActivity

enum class TooSmartDestination(vararg val path: String) : DeepLinkDestination {

    REAL_AGE("you", "real-age-test") {
        override fun start(context: Context, asPush: Boolean) {
            start(context, RATActivity::class.java, asPush)
        }
    },
    ACCOUNT("account") {
        override fun start(context: Context, asPush: Boolean) {
            start(context, AccountActivity::class.java, asPush)
        }
    },
    SECURITY_PIN("security-pin") {
        override fun start(context: Context, asPush: Boolean) {
            start(context, SecurityPinSettingsActivity::class.java, asPush)
        }
    },
    CHALLENGES("challenges") {
        override fun start(context: Context, asPush: Boolean) {
            // With the toggle off, start does nothing at all. It does not fall back to
            // UnavailableFeatureDestination the way SettingsParser does.
            if (DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.CHALLENGES)) {
                WebPageFactory.newChallenges().openAsDeepLink(context, asPush = asPush)
            }
        }

        override val isWebViewDestination: Boolean get() {
            return DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.CHALLENGES)
        }
    },
    WINDOW_CHANNEL("window-channel-network") {
        override fun start(context: Context, asPush: Boolean) {
            if (DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.WINDOW_CHANNEL)) {
                WebPageFactory.newWindowChannel().openAsDeepLink(context, asPush = asPush)
            }
        }

        override val isWebViewDestination: Boolean get() {
            return DeepLinkDispatcher.isFeatureSupported(FeatureToggleType.WINDOW_CHANNEL)
        }
    };

    companion object {
        fun start(context: Context,
                  activityClass: Class<out Activity>,
                  asPush: Boolean,
                  featureToCheck: FeatureToggleType? = null) {
            // A null featureToCheck skips the check, since null?.let gives null, which is not
            // false. A toggle that DeepLinkDispatcher reports unsupported returns before any
            // intent is built. None of the constants above pass this argument.
            if (featureToCheck?.let(DeepLinkDispatcher::isFeatureSupported) == false) {
                return
            }
            val intent = Intent(context, activityClass)

            if (asPush) {
                NotificationAttributes.markAsStartedByPush(intent)
            }

            context.startActivity(intent)
        }
    }
}
