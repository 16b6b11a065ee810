/*
 * Collects the analytics fields for a feed card impression and writes them as custom parameters
 * onto an action event. The three factories fill the fields from different inputs: an item record,
 * a content impression, or a view holder with its template analytics. Each factory reads
 * ImpressionAnalyticsSession.sessionId when it is called. Missing text fields fall back to "none",
 * while feedItemId, impDuration and sessionId can stay null.
 */
package com.syrira.realgreen.core.util.analytics.feed

import com.brisavio.models.template.TemplateAnalytics
import com.syrira.realgreen.core.configuration.feature.prod.get
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.getNullIfEmptyString
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import com.syrira.realgreen.tool.realminteraction.source
import com.syrira.realgreen.tool.realminteraction.whiteLabel

/**
 * Only the companion factories can build instances. No factory sets impDuration, so it stays null
 * unless a caller assigns it later.
 */
class FeedItemImpressionAnalyticsInfo private constructor(
    var cardType: String,
    var cardDetail: String,
    var cardPosition: Int,
    var sourceType: String = "none",
    var cardOwner: String = "none",
    var sourceTitle: String = "none",
    var sourceRatTag: String = "none",
    var contentId: String = "none",
    var sourceCampaign: String = "none",
    var sourceCampaignId: String = "none",
    var groupId: String = "none",
    var feedItemId: String? = null,
    var impDuration: Long? = null,
    var sessionId: String? = null
) {

    var groupPosition: Int? = null

    /**
     * Each field is added through a chained customParam call. cardType is written twice, under
     * "rg.card_type" and under FEED_ITEM_TYPE. Nullable fields are passed on unchanged.
     */
    fun applyToAction(event: ActionEvent): ActionEvent = event
        .customParam("rg.card_type", cardType)
        .customParam("rg.card_detail", cardDetail)
        .customParam("rg.card_position", cardPosition)
        .customParam("rg.card_owner", cardOwner)
        .customParam("rg.source_type", sourceType)
        .customParam("rg.source_title", sourceTitle)
        .customParam("rg.source_rat_tag", sourceRatTag)
        .customParam("rg.contentId", contentId)
        .customParam("rg.group_Id", groupId)
        .customParam("rg.source_campaign", sourceCampaign)
        .customParam("rg.source_campaignId", sourceCampaignId)
        .customParam(FEED_ITEM_ID, feedItemId)
        .customParam(FEED_ITEM_TYPE, cardType)
        .customParam(IMP_DURATION, impDuration)
        .customParam(SESSION_ID, sessionId)

    companion object {

        // Starts an action through AnalyticsCore, attaches this info with feedItemImpressionInfo,
        // and returns the event so the caller can keep building it.
        @JvmStatic
        fun reportAction(action: String, info: FeedItemImpressionAnalyticsInfo): ActionEvent =
            AnalyticsCore.action(action)
                .feedItemImpressionInfo(info)

        // Card type, detail and source type come from the FeedItemAnalyticsInfo helpers. Only the
        // owner and source titles go through getNullIfEmptyString before the "none" fallback.
        @JvmStatic
        fun createImpressionAnalytics(record: ItemRecord, position: Int): FeedItemImpressionAnalyticsInfo =
            FeedItemImpressionAnalyticsInfo(
                cardType = FeedItemAnalyticsInfo.cardTypeByItemRecord(record),
                cardDetail = FeedItemAnalyticsInfo.cardDetailByItemRecord(record),
                cardPosition = position,
                sourceType = FeedItemAnalyticsInfo.sourceTypeByItemRecord(record),
                cardOwner = record.whiteLabel?.title?.getNullIfEmptyString() ?: "none",
                sourceTitle = record.source?.title?.getNullIfEmptyString() ?: "none",
                sourceRatTag = record.source?.realAgeTag ?: "none",
                contentId = record.contentId ?: "none",
                sourceCampaign = record.source?.campaignName ?: "none",
                sourceCampaignId = record.source?.campaignId ?: "none",
                groupId = record.groupId ?: "none",
                feedItemId = record.serverId,
                sessionId = ImpressionAnalyticsSession.sessionId
            )

        // Sets only type, title as detail, content id and session. Source, owner, campaign and
        // group keep their "none" defaults, and feedItemId stays null.
        @JvmStatic
        fun createContentImpressionAnalytics(
            contentImpression: ContentImpression,
            position: Int
        ) = FeedItemImpressionAnalyticsInfo(
            cardType = contentImpression.cardType ?: "none",
            cardDetail = contentImpression.title ?: "none",
            cardPosition = position,
            contentId = contentImpression.contentId ?: "none",
            sessionId = ImpressionAnalyticsSession.sessionId
        )

        fun create(viewHolder: FeedViewHolder, templateAnalyticsList: List<TemplateAnalytics>): FeedItemImpressionAnalyticsInfo {
            // Requires a non-empty list whose first entry has non-null data. Otherwise this line
            // throws. Entries after the first are ignored.
            val analytics = templateAnalyticsList[0].data!!
            return FeedItemImpressionAnalyticsInfo(
                cardType = analytics.get("rg.card_type", "none"),
                cardDetail = analytics.get("rg.card_detail", "none"),
                cardPosition = viewHolder.index + 1,
                sourceType = analytics.get("rg.source_type", "none"),
                cardOwner = analytics["rg.card_owner"]?.getNullIfEmptyString() ?: "none",
                sourceTitle = analytics.get("rg.source_title", "none"),
                contentId = viewHolder.itemRecord.contentId ?: "none",
                groupId = viewHolder.itemRecord.groupId ?: "none",
                feedItemId = viewHolder.itemRecord.serverId,
                sessionId = ImpressionAnalyticsSession.sessionId
            )
        }

        // These key names are shared with applyToAction for the feed item id, type, duration and
        // session parameters.
        const val FEED_ITEM_ID = "rg.feedItemId"
        const val FEED_ITEM_TYPE = "rg.feed_Item_type"
        const val IMP_DURATION = "rg.imp_duration"
        const val SESSION_ID = "rg.sessionId"
    }
}
