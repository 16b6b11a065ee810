/*
 * Wires real-age navigation into the app. When the application is created, it installs a navigator
 * into a shared static slot that other code calls to reach the tips or the test. On logout, it
 * clears the stored seen state of the real-age modal.
 */
package com.syrira.realgreen.screen.realage

import android.content.Context

import com.brisavio.models.items.RealAgeSourceType
import com.syrira.realgreen.App
import com.syrira.realgreen.core.feature.FeatureCallbacks
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.screen.realage.modal.RatModalActivity
import com.syrira.realgreen.screen.realage.tips.RatTipsFragment

class RatFeatureCallbacks : FeatureCallbacks() {
    override fun onApplicationCreated() {
        NavigatorCoreUtil.ratNavigator = object : NavigatorCoreUtil.RatNavigator {

            override fun toRealAgeRecommendations(context: Context, realAgeSourceType: RealAgeSourceType?) {
                // The context must implement NavigationProvider or this cast throws; the tips open
                // as the next fragment in its controller.
                val navigationController = (context as NavigationProvider).navigationController
                navigationController.goToNextFragment(RatTipsFragment().apply {
                    arguments = RatTipsFragment.makeArguments(realAgeSourceType)
                })
            }

            override fun toRealAgeTest(context: Context) {
                RATScreenDeciderActivity.start(context, RATScreenDeciderActivity.StartType.GO_TO_TEST_ONLY)
            }
        }
    }

    override fun onLogout() {
        RatModalActivity.clearSeenStatus(App.get())
    }
}
