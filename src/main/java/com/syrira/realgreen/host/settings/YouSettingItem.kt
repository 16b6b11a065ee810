/*
 * Lists the settings rows used by the settings screens, each pairing a title string resource id
 * with an optional subtitle that callers can change at run time.
 */
package com.syrira.realgreen.host.settings

import com.syrira.realgreen.R

enum class YouSettingItem(val title: Int, var subTitle: String? = null) {
    ACCOUNT(R.string.account),
    APPEARANCE(R.string.appearance),
    LANGUAGE(R.string.language),
    VIDEO_SETTINGS(R.string.video_autoplay),
    AUTHORIZATIONS(R.string.authorizations),
    SECURITY_PIN(R.string.security_pin),
    COMMUNICATIONS(R.string.communications),
    EMAIL_SUBSCRIPTIONS(R.string.email_subscriptions),
    PUSH_NOTIFICATIONS(R.string.push_notifications),
    ABOUT_US(R.string.you_settings_about_us),
    LEGAL(R.string.you_settings_legal),
    SUPPORT(R.string.support),
    DEVELOPER_OPTIONS(R.string.developer_options),
    SIGN_OUT(R.string.btn_sign_out);

    /**
     * Enum constants are single shared instances, so a subtitle set here stays on that constant
     * for every later user until it is set again. apply returns the same constant so calls can be
     * chained.
     */
    fun setSubTitle(subTitle: String) = apply { this.subTitle = subTitle }
}
