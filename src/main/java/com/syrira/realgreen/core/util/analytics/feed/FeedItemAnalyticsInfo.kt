/*
 * Collects the analytics attributes of one feed card and hands them to an analytics event or to
 * another screen. The companion's create factories fill every field either from an ItemRecord,
 * through its source, white label and typed data, or from the first template analytics entry;
 * anything they cannot find becomes NONE. An instance is Serializable, so passTo stores it in an
 * Intent or Bundle under one private key, and fromIntent or fromArguments reads it back.
 * applyToAction then copies the fields onto an ActionEvent as custom parameters keyed by the "rg."
 * constants.
 */
package com.syrira.realgreen.core.util.analytics.feed

import android.content.Intent
import android.os.Bundle
import com.brisavio.models.ItemType
import com.brisavio.models.ItemType.*
import com.brisavio.models.items.AnnouncementItem
import com.brisavio.models.items.ItemSourceType
import com.brisavio.models.items.LinkItem
import com.brisavio.models.items.RealAgeSourceType.*
import com.brisavio.models.template.TemplateAnalytics
import com.syrira.realgreen.core.configuration.feature.prod.get
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.model.AnnouncementItemRecordData
import com.syrira.realgreen.core.model.ArticleItemRecordData
import com.syrira.realgreen.core.model.IwReportsItemRecordData
import com.syrira.realgreen.core.model.SlideshowItemRecordData
import com.syrira.realgreen.core.model.VideoItemRecordData
import com.syrira.realgreen.core.model.YesNoQuestionItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.getNullIfEmptyString
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.realgreen.tool.realminteraction.getSource
import com.syrira.realgreen.tool.realminteraction.getWhiteLabel
import java.io.Serializable

/**
 * Only the companion's create methods can build an instance. The fields are var, so a caller can
 * change a value after it is created. Optional fields that a factory does not pass keep NONE.
 */
class FeedItemAnalyticsInfo private constructor(
        var cardType: String,
        var cardDetail: String,
        var cardPosition: Int,
        var sourceType: String = NONE,
        var cardOwner: String = NONE,
        var sourceTitle: String = NONE,
        var sourceRatTag: String = NONE,
        var contentId: String = NONE,
        var sourceCampaign: String = NONE,
        var sourceCampaignId: String = NONE,
        var groupId: String = NONE,
        var feedItemId: String = NONE
) : Serializable {

    /**
     * Each customParam call returns the event for the next call, and the last result is returned.
     * cardType is written twice, under CARD_TYPE and under FEED_ITEM_TYPE.
     */
    fun applyToAction(event: ActionEvent): ActionEvent {
        return event.customParam(CARD_TYPE, cardType)
                .customParam(CARD_DETAIL, cardDetail)
                .customParam(CARD_POSITION, cardPosition)
                .customParam(CARD_OWNER, cardOwner)
                .customParam(SOURCE_TYPE, sourceType)
                .customParam(SOURCE_TITLE, sourceTitle)
                .customParam(SOURCE_RAT_TAG, sourceRatTag)
                .customParam(CONTENT_ID, contentId)
                .customParam(GROUP_ID, groupId)
                .customParam(SOURCE_CAMPAIGN, sourceCampaign)
                .customParam(SOURCE_CAMPAIGN_ID, sourceCampaignId)
                .customParam(FEED_ITEM_TYPE, cardType)
                .customParam(FEED_ITEM_ID, feedItemId)
    }

    /**
     * Uses the same key that fromIntent reads, so the receiving screen can get the instance back.
     */
    fun passTo(intent: Intent) {
        intent.putExtra(EXTRA_FEED_ITEM_ANALYTICS_INFO, this)
    }

    /**
     * Uses the same key that fromArguments reads. The Bundle form serves arguments, where an
     * Intent is not available.
     */
    fun passTo(arguments: Bundle) {
        arguments.putSerializable(EXTRA_FEED_ITEM_ANALYTICS_INFO, this)
    }

    companion object {
        const val INVALID_POSITION = -1
        /**
         * Default value for every string attribute that cannot be resolved. Readers can therefore
         * treat "none" as "unknown" and need not check for null.
         */
        const val NONE = "none"

        const val CARD_TYPE = "rg.card_type"
        const val CARD_DETAIL = "rg.card_detail"
        const val CARD_POSITION = "rg.card_position"
        const val CARD_OWNER = "rg.card_owner"
        const val SOURCE_TYPE = "rg.source_type"
        const val SOURCE_TITLE = "rg.source_title"
        const val SOURCE_RAT_TAG = "rg.source_rat_tag"
        const val CONTENT_ID = "rg.contentId"
        const val GROUP_ID = "rg.group_Id"
        const val GROUP_POSITION = "rg.group_position"
        const val SOURCE_CAMPAIGN = "rg.source_campaign"
        const val SOURCE_CAMPAIGN_ID = "rg.source_campaignId"
        const val FEED_ITEM_TYPE = "rg.feed_Item_type"
        const val FEED_ITEM_ID = "rg.feedItemId"

        private const val EXTRA_FEED_ITEM_ANALYTICS_INFO = "extra_feed_item_analytics_info"

        @JvmStatic
        fun create(cardType: String, cardDetail: String, cardPosition: Int): FeedItemAnalyticsInfo {
            return FeedItemAnalyticsInfo(cardType, cardDetail, cardPosition)
        }

        @JvmStatic
        fun create(viewHolder: FeedViewHolder): FeedItemAnalyticsInfo {
            // Turns the zero-based adapter position into a one-based card position, so the first
            // card reports position 1. The record-based factory then derives all other fields.
            return create(viewHolder.itemRecord, viewHolder.adapterPosition + 1)
        }

        /**
         * Only the first element of templateAnalyticsList is read: an empty list throws
         * IndexOutOfBoundsException, and a null data map throws through !!. Each key is read with
         * NONE as its default. The position comes from viewHolder.index + 1, not from the adapter
         * position. sourceRatTag, contentId and both campaign fields are not passed, so they stay
         * NONE.
         */
        fun create(viewHolder: FeedViewHolder, templateAnalyticsList: List<TemplateAnalytics>): FeedItemAnalyticsInfo {
            val cardType: String = templateAnalyticsList[0].data!![CARD_TYPE, NONE]
            val cardDetail: String = templateAnalyticsList[0].data!![CARD_DETAIL, NONE]
            val cardPosition = viewHolder.index + 1
            val sourceType: String = templateAnalyticsList[0].data!![SOURCE_TYPE, NONE]
            val cardOwner: String = templateAnalyticsList[0].data!![CARD_OWNER, NONE]
            val sourceTitle: String = templateAnalyticsList[0].data!![SOURCE_TITLE, NONE]
            // A missing record or groupId falls back to NONE here. The next line has no such
            // fallback: a null record or serverId throws a NullPointerException.
            val groupId: String = viewHolder.itemRecord?.groupId ?: NONE
            val itemId: String = viewHolder.itemRecord?.serverId!!

            return FeedItemAnalyticsInfo(cardType, cardDetail, cardPosition, sourceType, cardOwner, sourceTitle, groupId = groupId, feedItemId = itemId)
        }

        @JvmStatic
        fun create(record: ItemRecord, position: Int): FeedItemAnalyticsInfo {
            val cardType = cardTypeByItemRecord(record)
            val cardDetail = cardDetailByItemRecord(record)
            val sourceType = sourceTypeByItemRecord(record)
            val cardOwner = getWhiteLabel(record)?.title?.getNullIfEmptyString() ?: NONE
            val sourceTitle = getSource(record)?.title?.getNullIfEmptyString() ?: NONE
            val sourceRatTag = getSource(record)?.realAgeTag ?: NONE
            val contentId = record.contentId ?: NONE
            val sourceCampaign = getSource(record)?.campaignName ?: NONE
            val sourceCampaignId = getSource(record)?.campaignId ?: NONE
            val groupId = record.groupId ?: NONE
            val feedItemId: String = record.serverId


            return FeedItemAnalyticsInfo(
                cardType,
                cardDetail,
                position,
                sourceType,
                cardOwner,
                sourceTitle,
                sourceRatTag,
                contentId,
                sourceCampaign,
                sourceCampaignId,
                groupId,
                feedItemId
            )
        }

        @JvmStatic
        fun fromIntent(intent: Intent): FeedItemAnalyticsInfo? {
            return intent.getSerializableExtra(EXTRA_FEED_ITEM_ANALYTICS_INFO) as? FeedItemAnalyticsInfo
        }

        @JvmStatic
        fun fromArguments(arguments: Bundle): FeedItemAnalyticsInfo? {
            return arguments.getSerializable(EXTRA_FEED_ITEM_ANALYTICS_INFO) as? FeedItemAnalyticsInfo
        }

        @JvmStatic
        fun cardTypeByItemRecord(record: ItemRecord): String {
            return if (ItemSourceType.RealAge == getSource(record)?.type) {
                getRatCardType(record)
            } else when (ItemType.getType(record.itemType)) {
                VIDEO -> "Video"
                QUESTION -> "Question"
                ARTICLE -> "Article"
                SLIDESHOW -> "Slideshow"
                RECOMMENDED_TOPICS -> "Topic card"
                TEMPLATE -> "Template"
                SURVEY -> "Survey"
                FEED_GROUP -> "Feed Group"
                DYNAMIC_FEED_GROUP -> "Dynamic Feed Group"
                // These ten types all share the label "Report". cardDetailByItemRecord is what
                // tells them apart, for example "Daily steps" for REPORT_DAILY_STEPS.
                CALL_SUMMARY, SLEEP_SUMMARY, GD_SUBSCRIPTION_STATUS, REPORT_MOST_STRESSED_DAY, REPORT_WEEKLY_TOP_INFLUENCERS, REPORT_DAILY_STEPS, REPORT_ALL_TIME_TOP_INFLUENCER, REPORT_STRESS_BY_GENDER, REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL, REPORT_STRESS_CHANGE_WEEK_OVER_WEEK -> "Report"
                CALL_DETAILS -> "Call details"
                SLEEP_DETAILS -> "Sleep details"
                ANNOUNCEMENT -> getAnnouncementCardType(record)
                IW_REPORT -> "Insight Wizard"
                LINK -> "Link"
                LOCAL_DAY_ZERO -> "Local day zero"
                LOCAL_RAT_NULL -> "Local rat null"
                LOCAL_RAT_INCOMPLETE -> "Local rat incomplete"
                LOCAL_RAT_UPDATE -> "Local rat update"
            }
        }

        @JvmStatic
        fun cardDetailByItemRecord(record: ItemRecord): String {
            // Unlike the card type, the detail ignores the source. Content types read a title or
            // question from their typed record data and fall back to NONE when that data or field
            // is null. Fixed types return a constant label, and the four local placeholder types
            // return NONE.
            return when (ItemType.getType(record.itemType)) {
                QUESTION -> getData(record, YesNoQuestionItemRecordData::class.java)?.question ?: NONE
                VIDEO -> getData(record, VideoItemRecordData::class.java)?.title ?: NONE
                ARTICLE -> getData(record, ArticleItemRecordData::class.java)?.title ?: NONE
                ANNOUNCEMENT -> getData(record, AnnouncementItemRecordData::class.java)?.title ?: NONE
                SLIDESHOW -> getData(record, SlideshowItemRecordData::class.java)?.title ?: NONE
                LINK -> getData(record, LinkItem::class.java)?.title ?: NONE
                IW_REPORT -> getIWCardDetail(record)

                RECOMMENDED_TOPICS -> "Topic card"
                REPORT_MOST_STRESSED_DAY -> "Most stressed day"
                REPORT_WEEKLY_TOP_INFLUENCERS -> "Weekly top influencers"
                REPORT_DAILY_STEPS -> "Daily steps"
                REPORT_ALL_TIME_TOP_INFLUENCER -> "All time top influencer"
                REPORT_STRESS_BY_GENDER -> "Stress by gender"
                REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL -> "Most stressed day of week historical"
                REPORT_STRESS_CHANGE_WEEK_OVER_WEEK -> "Stress change week over week"
                GD_SUBSCRIPTION_STATUS -> "Greenday achieved"
                TEMPLATE -> "Template"
                SURVEY -> "Survey"
                FEED_GROUP -> "Feed Group"
                DYNAMIC_FEED_GROUP -> "Dynamic Feed Group"
                CALL_SUMMARY -> "Call summary"
                CALL_DETAILS -> "Call details"
                SLEEP_SUMMARY -> "Sleep summary"
                SLEEP_DETAILS -> "Sleep details"

                LOCAL_DAY_ZERO,
                LOCAL_RAT_NULL,
                LOCAL_RAT_INCOMPLETE,
                LOCAL_RAT_UPDATE -> NONE
            }
        }

        /**
         * Yields the name of the source's type. It returns NONE when the record has no source or
         * the source has no type.
         */
        fun sourceTypeByItemRecord(itemRecord: ItemRecord): String {
            return getSource(itemRecord)?.type?.name ?: NONE
        }

        /**
         * Only the GOTO_INSIGHT_WIZ call to action relabels an announcement as "Insight Wizard".
         * Any other action, a missing cta or missing data gives "Announcement". The card detail
         * stays the announcement's title either way.
         */
        private fun getAnnouncementCardType(itemRecord: ItemRecord): String {
            return getData(itemRecord, AnnouncementItemRecordData::class.java)?.cta?.callToActionType?.let {
                if (it == AnnouncementItem.CallToActionType.GOTO_INSIGHT_WIZ) "Insight Wizard" else "Announcement"
            } ?: "Announcement"
        }

        // Title of the first report whose layout name ends with "Summary".
        private fun getIWCardDetail(itemRecord: ItemRecord): String {
            // Returns NONE when the record has no report data, when no report matches, or when the
            // matching report's title is null. Only the first match is used, even if later reports
            // also match.
            return itemRecord.getValueInDataOrNone<IwReportsItemRecordData> {
                reports.firstOrNull { it.layout.getName().endsWith("Summary") }?.title
            }
        }

        /**
         * T must be reified so T::class.java can be passed to getData, which is why the function
         * is inline. The getter runs with the typed data as its receiver. A null data object and a
         * null getter result both collapse to NONE.
         */
        private inline fun <reified T> ItemRecord.getValueInDataOrNone(getter: T.() -> String?): String {
            return getData(this, T::class.java)?.getter() ?: NONE
        }

        // Maps the source's RealAge effect to its recommendation string.
        private fun getRatCardType(itemRecord: ItemRecord): String {
            // Returns NONE when the record has no source or the source has no effect. The when has
            // no else branch and maps each of the three effects to a fixed phrase.
            // FeedItemAnalytics.getRatRecommendationString receives that phrase, and its result is
            // returned as the card type.
            return getSource(itemRecord)?.effect?.let {
                FeedItemAnalytics.getRatRecommendationString(when (it) {
                    MAKING_YOU_YOUNGER -> "Making you younger"
                    MAKING_YOU_OLDER -> "Making you older"
                    STAYING_ON_TRACK -> "Staying on track"
                })
            } ?: NONE
        }
    }
}
