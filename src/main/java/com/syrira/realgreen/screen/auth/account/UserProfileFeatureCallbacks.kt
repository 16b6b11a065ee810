/*
 * When the app counts as engaged, reinitialises the user profile if no user name is stored or the
 * last activity is over a day old, then updates the RAT status in every case.
 */
package com.syrira.realgreen.screen.auth.account

import com.syrira.realgreen.core.feature.FeatureCallbacks
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.util.RealAgeUtil
import com.syrira.realgreen.util.UserUtil

/**
 * 86,400,000 fits in Int, so the product does not overflow before widening.
 */
private const val REFRESH_INTERVAL_MILLIS: Long = (1000 * 60 * 60 * 24).toLong() // 1 day

class UserProfileFeatureCallbacks: FeatureCallbacks() {
    override fun onIsAppEngaged() {
        val currentTime: Long = System.currentTimeMillis()

        val isFirstLogin: Boolean = PreferenceStore.getUserName() == null
        val isUserRefreshed: Boolean =
            (currentTime - PreferenceStore.getLastActiveMillis()) > REFRESH_INTERVAL_MILLIS

        if (isFirstLogin || isUserRefreshed) {
            UserUtil.initUserProfile()
        }

        RealAgeUtil.updateRATStatus()
    }
}
