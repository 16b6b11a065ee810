package com.syrira.realgreen.core.util.notification

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.util.analytics.event.PageViewEvent

object NotificationAttributes {
    private const val OVERRIDEN_SITESECTION = "Push"
    private const val EXTRA_STARTED_BY_PUSH = "extra_started_by_push"

    /**
     * Extension to set [PageViewEvent.siteSection] and [PageViewEvent.contentType].
     * If [intent] was started by a notification push then [OVERRIDEN_SITESECTION] is used instead
     * of the argument:[sameValue]
     *
     */
    @JvmStatic
    fun PageViewEvent.siteSectionAndContentType(intent: Intent, sameValue: String): PageViewEvent {
        // Passes sameValue as both site section and content type. Only the site section can be
        // replaced by "Push"; the content type always stays sameValue.
        return siteSectionAndContentType(intent, sameValue, sameValue)
    }

    /**
     * Extension to set [PageViewEvent.siteSection] and [PageViewEvent.contentType].
     * If [intent] was started by a notification push then [OVERRIDEN_SITESECTION] is used instead
     * of the argument:[siteSection]
     *
     */
    @JvmStatic
    fun PageViewEvent.siteSectionAndContentType(intent: Intent,
        siteSection: String,
        contentType: String): PageViewEvent {
        // getSiteSection erases the push marker from the intent. A later call with the same intent
        // reports "not a push", so only the first page view is tagged "Push".
        return siteSectionAndContentType(getSiteSection(intent, siteSection), contentType)
    }

    /**
     * Extension to set [PageViewEvent.siteSection] and [PageViewEvent.contentType].
     * If [fragment] was started by a notification push then [OVERRIDEN_SITESECTION] is used instead
     * of the argument:[sameValue]
     *
     */
    @JvmStatic
    fun PageViewEvent.siteSectionAndContentType(fragment: Fragment, sameValue: String):
        PageViewEvent {
        return siteSectionAndContentType(fragment, sameValue, sameValue)
    }

    /**
     * Extension to set [PageViewEvent.siteSection] and [PageViewEvent.contentType].
     * If [fragment] was started by a notification push then [OVERRIDEN_SITESECTION] is used instead
     * of the argument:[siteSection] for the siteSection and argument: [contentType] for
     * content type
     *
     */
    @JvmStatic
    fun PageViewEvent.siteSectionAndContentType(fragment: Fragment,
        siteSection: String,
        contentType: String): PageViewEvent {
        return siteSectionAndContentType(getSiteSection(fragment, siteSection), contentType)
    }

    /**
     * Gets siteSection information for an intent according to whether it was started by a push or not.
     * This also clears the indication that was originally set by [markAsStartedByPush]
     *
     * @param intent The intent that will be checked for the indication
     * @param fallback The sitesection value to be used if this wasn't started by a push
     * @return Either the [fallback] used as parameter  or the [OVERRIDEN_SITESECTION] value if it was started by a push
     */
    @JvmStatic
    fun getSiteSection(intent: Intent, fallback: String): String {
        return if (wasStartedByPush(intent)) OVERRIDEN_SITESECTION else fallback
    }

    /**
     * Fragment variant of the intent version above. It reads the marker from the fragment
     * arguments and removes it there.
     */
    @JvmStatic
    fun getSiteSection(fragment: Fragment, fallback: String): String {
        return if (wasStartedByPush(fragment)) OVERRIDEN_SITESECTION else fallback
    }

    /**
     * Gets siteSection information for an intent according to whether it was started by a push or not
     *
     * @param asPush Boolean flag that says if it was started by a push or not
     * @param fallback Sitesection value to be used if it wasn't started by a push
     * @return Either the [fallback] used as parameter  or the [OVERRIDEN_SITESECTION] value if [asPush] was true
     */
    @JvmStatic fun getSiteSection(asPush: Boolean, fallback: String) = if (asPush) OVERRIDEN_SITESECTION else fallback

    /**
     * Checks if an [intent] was started by a Push notification.
     * The indication is erased after the check when [eraseFlag] is true
     *
     * @param eraseFlag whether or not the indication should be removed
     * @return True if the intent was started by a push or false otherwise
     */
    @JvmStatic
    @JvmOverloads
    fun wasStartedByPush(intent: Intent, eraseFlag: Boolean = true): Boolean {
        // An intent with no marker counts as not started by a push.
        val started = intent.getBooleanExtra(EXTRA_STARTED_BY_PUSH, false)
        if (eraseFlag) {
            // Erasing by default means the check consumes the marker. Pass false to peek without
            // consuming it.
            intent.removeExtra(EXTRA_STARTED_BY_PUSH)
        }
        return started
    }

    @JvmStatic
    @JvmOverloads
    fun wasStartedByPush(fragment: Fragment, eraseFlag: Boolean = true): Boolean {
        // Null arguments, or arguments without the key, count as not started by a push.
        val started = fragment.arguments?.getBoolean(EXTRA_STARTED_BY_PUSH) ?: false
        if (eraseFlag) {
            // Does nothing when the fragment has no arguments.
            fragment.arguments?.remove(EXTRA_STARTED_BY_PUSH)
        }
        return started
    }

    /**
     * Sets the created intent as started by a Push
     *
     * @param intent The intent that will get the indication
     */
    @JvmStatic
    fun markAsStartedByPush(intent: Intent) {
        intent.putExtra(EXTRA_STARTED_BY_PUSH, true)
    }

    @JvmStatic
    fun markAsStartedByPush(fragment: Fragment) {
        // Reuses the existing arguments so keys already set are kept. A new Bundle is created only
        // when there are none.
        val args: Bundle = fragment.arguments ?: Bundle()
        args.apply {
            // This literal must equal EXTRA_STARTED_BY_PUSH, or wasStartedByPush(fragment) never
            // sees the marker.
            putBoolean("extra_started_by_push", true)
        }
        fragment.arguments = args
    }
}
