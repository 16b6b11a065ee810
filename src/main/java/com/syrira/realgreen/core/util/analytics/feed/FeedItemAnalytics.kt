/*
 * Reports feed card analytics: each call starts an action event through AnalyticsCore (or
 * GeneralAnalytics for ratings), attaches card info taken from a FeedViewHolder or passed in
 * directly, and adds custom parameters. The card overloads funnel through the reportAction
 * methods, which end in reportAction(action, info), and a template analytics list, when passed, is
 * folded into that info. Methods that return the ActionEvent let callers chain more parameters,
 * while the others add theirs and drop it. Sleep, scroll, refresh and plain pin reports carry no
 * card info.
 */
package com.syrira.realgreen.core.util.analytics.feed

import com.brisavio.models.feedback.SleepSummaryItemFeedback
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics
import com.syrira.realgreen.core.util.analytics.event.ActionEvent

import java.util.Date

object FeedItemAnalytics {

    /**
     * Action names passed to AnalyticsCore.action.
     */
    private object Actions {
        const val REFRESH = "rg.refresh"
        const val SCROLL = "rg.scroll"
        const val SOCIAL_SHARE = "share_card"
        const val SLEEP_FEEDBACK = "rg.sleep_feedback"
        const val CLICK_CARD = "click_card"
        const val EVENT_CARD = "rg.eventcard"
        const val PIN = "pin_card"
        const val CTA = "rg.cta"
    }

    /**
     * Keys for the custom parameters added to action events.
     */
    private object Parameters {
        const val SHARE_TYPE = "rg.sharetype"
        const val SCROLL_POSITION = "rg.scroll"
        const val SLEEP_BED = "rg.sleep_bed"
        const val SLEEP_WAKE = "rg.sleep_wake"
        const val SLEEP_WRONG = "rg.sleep_wrong"
        const val PIN = "rg.pin"
        const val CTA_NAME = "rg.cta_name"
        const val MCQ_ANSWERS = "rg.answer"
    }

    /**
     * Format template for getRatRecommendationString, where %s takes the postfix.
     */
    private const val CARD_RAT_RECOMMENDATION = "RAT Rec-%s"

    @JvmStatic
    fun updateItemInteraction(viewHolder: FeedViewHolder) {
        // The record is looked up on the view holder and synced by its server id.
        val itemRecord = viewHolder.itemRecord
        // Skips the sync call when the record is already marked engaged.
        if (!itemRecord.isEngaged) {
            ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.serverId, true)
        }
    }

    /**
     * Most card reports end here, and the event is returned so callers can keep adding parameters.
     */
    @JvmStatic
    fun reportAction(action: String, info: FeedItemAnalyticsInfo): ActionEvent {
        return AnalyticsCore.action(action).feedItemInfo(info)
    }

    @JvmStatic
    fun reportAction(action: String, viewHolder: FeedViewHolder): ActionEvent {
        // Card info comes from the view holder alone, with no template analytics.
        return reportAction(action, FeedItemAnalyticsInfo.create(viewHolder))
    }

    @JvmStatic
    fun reportAction(
        action: String, viewHolder: FeedViewHolder,
        templateAnalyticsList: List<TemplateAnalytics>
    ): ActionEvent {
        // Same as the view holder overload, but the template analytics list goes into the card
        // info.
        return reportAction(
            action,
            FeedItemAnalyticsInfo.create(viewHolder, templateAnalyticsList)
        )
    }

    @JvmStatic
    fun reportPinAction(type: String, detail: String) {
        // Pin report with only a card type and detail, and no view holder info attached.
        AnalyticsCore.action(Actions.PIN)
            .customParam("rg.card_type", type)
            .customParam("rg.card_detail", detail)
    }

    @JvmStatic
    fun reportItemPinAction(pinned: Boolean, viewHolder: FeedViewHolder) {
        reportAction(Actions.PIN, viewHolder)
            .customParam(Parameters.PIN, if (pinned) "true" else "false")
    }

    @JvmStatic
    fun reportItemPinAction(
        pinned: Boolean,
        viewHolder: FeedViewHolder,
        templateAnalyticsList: List<TemplateAnalytics>
    ) {
        reportAction(Actions.PIN, viewHolder, templateAnalyticsList)
            .customParam(Parameters.PIN, if (pinned) "yes" else "no")
    }

    /**
     * Click and card interaction reports share the same overload set and differ only in action
     * name, click_card against rg.eventcard.
     */
    @JvmStatic
    fun reportClickCardAction(info: FeedItemAnalyticsInfo): ActionEvent {
        return reportAction(Actions.CLICK_CARD, info)
    }

    @JvmStatic
    fun reportClickCardAction(viewHolder: FeedViewHolder): ActionEvent {
        return reportAction(Actions.CLICK_CARD, viewHolder)
    }

    @JvmStatic
    fun reportClickCardAction(
        viewHolder: FeedViewHolder,
        templateAnalyticsList: List<TemplateAnalytics>
    ): ActionEvent {
        return reportAction(Actions.CLICK_CARD, viewHolder, templateAnalyticsList)
    }

    @JvmStatic
    fun reportCardInteractionAction(info: FeedItemAnalyticsInfo): ActionEvent {
        return reportAction(Actions.EVENT_CARD, info)
    }

    @JvmStatic
    fun reportCardInteractionAction(viewHolder: FeedViewHolder): ActionEvent {
        return reportAction(Actions.EVENT_CARD, viewHolder)
    }

    @JvmStatic
    fun reportCardInteractionAction(
        viewHolder: FeedViewHolder,
        templateAnalyticsList: List<TemplateAnalytics>
    ): ActionEvent {
        return reportAction(Actions.EVENT_CARD, viewHolder, templateAnalyticsList)
    }

    @JvmStatic
    fun reportCtaAction(
        viewHolder: FeedViewHolder, templateAnalyticsList: List<TemplateAnalytics>,
        rootAnalytics: List<TemplateAnalytics>? = null
    ) {
        // Card info comes from rootAnalytics when given, else from templateAnalyticsList, while
        // the CTA name is always read from templateAnalyticsList; with rootAnalytics null, one
        // list feeds both.
        reportAction(Actions.CTA, viewHolder, rootAnalytics ?: templateAnalyticsList)
            .feedItemCta(FeedItemAnalyticsCta.create(templateAnalyticsList))
    }

    /**
     * Like reportCtaAction plus the answers string under rg.answer, and as an expression body it
     * returns the event.
     */
    @JvmStatic
    fun reportMcqSubmit(viewHolder: FeedViewHolder, templateAnalyticsList: List<TemplateAnalytics>,
                        rootAnalytics: List<TemplateAnalytics>? = null, answers: String) =
        reportAction(Actions.CTA, viewHolder, rootAnalytics ?: templateAnalyticsList)
            .feedItemCta(FeedItemAnalyticsCta.create(templateAnalyticsList))
            .customParam(Parameters.MCQ_ANSWERS, answers)

    @JvmStatic
    fun reportInteractionAction(viewHolder: FeedViewHolder, title: String) {
        // The card detail is replaced by the given title before the event is sent as rg.eventcard.
        reportCardInteractionAction(
            FeedItemAnalyticsInfo.create(viewHolder).apply { cardDetail = title })
    }

    @JvmStatic
    fun reportShareAction(
        viewHolder: FeedViewHolder,
        shareType: String,
        templateAnalyticsList: List<TemplateAnalytics>
    ) {
        // Both view holder overloads build card info and hand it to the info overload, which adds
        // the share type.
        reportShareAction(
            FeedItemAnalyticsInfo.create(viewHolder, templateAnalyticsList),
            shareType
        )
    }

    @JvmStatic
    fun reportShareAction(viewHolder: FeedViewHolder, shareType: String) {
        reportShareAction(FeedItemAnalyticsInfo.create(viewHolder), shareType)
    }

    @JvmStatic
    fun reportShareAction(
        info: FeedItemAnalyticsInfo,
        shareType: String
    ) {
        reportAction(Actions.SOCIAL_SHARE, info)
            .customParam(Parameters.SHARE_TYPE, shareType)
    }

    @JvmStatic
    fun reportSleepFeedback(sleepFeedback: SleepSummaryItemFeedback) {
        reportSleepFeedback(
            sleepFeedback.wentToSleepTime.epochTime,
            sleepFeedback.wakeUpTime.epochTime,
            sleepFeedback.wrong ?: false
        )
    }

    @JvmStatic
    fun reportSleepFeedback(sleepTime: Long, wakeTime: Long, noSleep: Boolean) {
        // Both times go through Date, which reads them as milliseconds, and are sent as ISO 8601
        // strings; noSleep goes under the wrong-sleep key.
        AnalyticsCore.action(Actions.SLEEP_FEEDBACK)
            .customParam(Parameters.SLEEP_WAKE,
                DateUtil.getISO8601StringForDate(Date(wakeTime)))
            .customParam(Parameters.SLEEP_BED,
                DateUtil.getISO8601StringForDate(Date(sleepTime)))
            .customParam(Parameters.SLEEP_WRONG, noSleep)
    }

    @JvmStatic
    fun reportRatingFeedbackAction(viewHolder: FeedViewHolder, rating: Int) {
        // The event is started by GeneralAnalytics rather than AnalyticsCore, and the card info is
        // added afterwards.
        GeneralAnalytics.reportRatingFeedbackAction(rating)
            .feedItemInfo(FeedItemAnalyticsInfo.create(viewHolder))
    }

    @JvmStatic
    fun reportScrolledPageAction(scrollPosition: Int) {
        // The scroll position is sent as a number.
        AnalyticsCore.action(Actions.SCROLL)
            .customParam(Parameters.SCROLL_POSITION, scrollPosition)
    }

    @JvmStatic
    fun reportRefresh(): ActionEvent {
        // Returned bare so callers can add their own parameters.
        return AnalyticsCore.action(Actions.REFRESH)
    }

    fun getRatRecommendationString(postfix: String): String {
        return String.format(CARD_RAT_RECOMMENDATION, postfix)
    }
}
