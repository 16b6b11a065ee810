/*
 * Lists every row the You menu can show, each tied to the string resource shown as its title.
 */
package com.syrira.realgreen.host.you

import androidx.annotation.StringRes
import com.syrira.realgreen.R

enum class YouItem(@param:StringRes val title: Int) {
    YOUR_REAL_AGE(R.string.your_realage),
    HEALTH_PROFILE(R.string.you_health_profile),
    RELATIONSHIPS(R.string.you_relationships),
    BENEFITS_HUB(R.string.you_benefits),
    WALLET(R.string.you_wallet),
    FINANCIAL_HEALTH(R.string.financial_health)
}
