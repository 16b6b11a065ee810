/*
 * Contract for themed media: callers pass a Type, and implementations find an image or video by
 * that Type's key.
 */
package com.syrira.realgreen.core.theme

import android.widget.ImageView

interface ThemeConfiguration {
    /**
     * Type of themable objects. [key] maps to resource record by key in response json.
     */
    enum class Type(internal val key: String) {
        HOME("home"),
        TRACK("track"),
        YOU("you"),
        TOPICS("topics"),
        COMMUNITYWBI("communitywbi"),
        COVID("covid19"),
        FAD("fad"),
        FAF("friends-and-family"),
        DOCWAY("docway"),
        YOUR_PATH("yourPath"),
        COMBATING_COVID_19("combatingCovid19"),
        NURSE_TRIAGE("nurseTriage"),
        ASKMD("askmd"),
        INSPIRATIONS("inspirations"),
        MED_PRICES("medprices"),
        DAILY_STRENGTH("dailystrength"),
        FIND_A_FITNESS_CENTER("fafc"),
        REWARDS("rewards"),
        CHALLENGES("challenges"),
        COACHING("coaching"),
        PROGRAMS("programs"),
        /**
         * The key is feed_top_video, and lookups match this string, not the constant name.
         */
        FEED_TOP_VIEW("feed_top_video")
    }

    fun setThemedImage(iv: ImageView, type: Type, fallbackResId: Int)
    /**
     * May return null: the default implementation does when no video record matches, while the
     * fallback never does.
     */
    fun getThemedVideoUrl(type: Type): String?
}
