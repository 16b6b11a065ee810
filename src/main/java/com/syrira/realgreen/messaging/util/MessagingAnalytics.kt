/*
 * Builds analytics events for the coaching chat screens, with one page-view builder and several
 * action builders. Every action goes through the private action helper, which tags the coaching
 * sponsor, the chat topic when one is given, and the site section. The public methods then add
 * card or link details on top of that. Some builders return the ActionEvent to the caller, while
 * onChatOpen, onChatLeave and onTapExternalLink return nothing.
 */
package com.syrira.realgreen.messaging.util

import android.app.Activity
import android.net.Uri
import com.syrira.realgreen.core.util.WebHostType
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import com.syrira.realgreen.core.util.analytics.event.PageViewEvent
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import java.util.Locale

object MessagingAnalytics {
    private const val SECTION = "Coaching"
    private const val CONTENT = "Coaching Chat"
    private const val PAGE_PREFIX = "Coaching Message"
    const val PAGE_SPONSOR = "Sponsor"

    private const val ACTION_CHAT_START = "chat_start"
    private const val ACTION_CHAT_RESUME = "chat_resume"
    private const val ACTION_CHAT_LEAVE = "chat_leave"
    private const val ACTION_SEND_MESSAGE = "send_message"
    private const val ACTION_VIEW_MESSAGE = "view_message"
    private const val ACTION_COACHING_SPONSOR = "coaching_sponsor"
    private const val ACTION_CHAT_CLICK_CARD = "chat_click_card"

    private const val RG_COACHING_SPONSOR = "rg.coachingsponsor"
    private const val RG_CHAT_TOPIC = "rg.chattopic"
    private const val RG_CARD_TYPE = "rg.card_type"
    private const val RG_CARD_DETAILS = "rg.card_detail"
    private const val RG_CONTENT_ID = "rg.content_id"
    private const val RG_CTA_NAME = "rg.ctaname"

    /**
     * The page name is appended after a pipe separator: null gives "Coaching Message", and
     * "Sponsor" gives "Coaching Message | Sponsor".
     */
    fun onActivityCreated(pageName: String? = null): PageViewEvent =
        AnalyticsCore.pageView("$PAGE_PREFIX${if (pageName != null) " | $pageName" else ""}")
            .siteSectionAndContentType(SECTION, CONTENT)

    fun onClickSponsor(sponsor: String): ActionEvent = action(ACTION_COACHING_SPONSOR, sponsor)

    fun onChatOpen(sponsor: String, topic: String, lastAccessedDt: Long?) {
        // A null last-access time picks chat_start, and any value, even 0, picks chat_resume.
        action(if (lastAccessedDt == null) ACTION_CHAT_START else ACTION_CHAT_RESUME, sponsor, topic)
    }

    fun onChatLeave(sponsor: String, topic: String) {
        action(ACTION_CHAT_LEAVE, sponsor, topic)
    }

    fun onMessageSent(sponsor: String, topic: String): ActionEvent = action(ACTION_SEND_MESSAGE, sponsor, topic)

    fun onTapExternalLink(activity: Activity, url: String, sponsor: String, topic: String) {
        action(ACTION_VIEW_MESSAGE, sponsor, topic)
            .customParam(
                RG_CTA_NAME,
                Uri.parse(url).let {
                    // The checks run in order, so a tel: URL is reported as phone before the host
                    // lookup. URLs matching a known web host become internal link, and everything
                    // else becomes external link.
                    when {
                        it.scheme == "tel" -> "phone"
                        WebHostType.containsAnyHostUrl(activity.resources, url) -> "internal link"
                        else -> "external link"
                    }
                }
            )
    }

    fun onMessageCardClick(sponsor: String, topic: String, attachment: AttachmentsDAO): ActionEvent =
        action(ACTION_CHAT_CLICK_CARD, sponsor, topic)
            .customParam(
                RG_CARD_TYPE,
                attachment.type.let { "${it[0].uppercaseChar()}${it.substring(1).lowercase(Locale.getDefault())}" }
            ).customParam(
                RG_CARD_DETAILS, attachment.title ?: ""
            ).customParam(
                RG_CONTENT_ID, attachment.contentId
            )

    /**
     * apply returns the same event, so callers can chain more customParam calls. The topic
     * parameter is skipped when null, as in onClickSponsor, while the site section is always set.
     */
    private fun action(action: String, sponsor: String, topic: String? = null): ActionEvent =
        AnalyticsCore.action(action).apply {
            customParam(RG_COACHING_SPONSOR, sponsor)
            if (topic != null) customParam(RG_CHAT_TOPIC, topic)
            customParam("rg.sitesection", SECTION)
        }
}
