/*
 * Builds feed card view holders from an integer item type, in two variants: a single-card layout
 * or a grouped-card layout. Each public entry point first resolves the layout resource for the
 * type, then hands it to one shared builder that inflates it and picks the holder class from the
 * same type. The holder class does not depend on the variant; only the layout does. For example, a
 * video type gets card_video_single or card_video_grouped, but a VideoViewHolder either way. Types
 * with no mapping fail with IllegalArgumentException.
 */
package com.syrira.realgreen.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brisavio.models.ItemType
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.weekly.WeeklyMostStressedDayHistoricalViewHolder
import com.syrira.realgreen.adapter.viewholder.weekly.WeeklyStressByGenderViewHolder
import com.syrira.realgreen.adapter.viewholder.weekly.WeeklyTopInfluencersViewHolder
import com.syrira.realgreen.core.content.adapter.CardViewHolder
import com.syrira.realgreen.core.content.article.ArticleViewHolder
import com.syrira.realgreen.core.content.slideshow.feed.SlideshowViewHolder
import com.syrira.realgreen.core.content.video.VideoViewHolder
import com.syrira.realgreen.databinding.CardRecommendedTopicsBinding

object CardViewHolderFactory {
    /**
     * The layout argument is evaluated before createViewHolder runs, so an unmapped type throws
     * from the layout lookup and nothing is inflated.
     */
    fun createSingleItemViewHolder(type: Int, root: ViewGroup): CardViewHolder =
        createViewHolder(type, root, getSingleItemLayoutRes(type))

    /**
     * Same flow as the single variant, but recommended topics throw here during layout lookup,
     * before any inflation, because the grouped mapping has no layout for them.
     */
    fun createGroupedItemViewHolder(type: Int, root: ViewGroup): CardViewHolder =
        createViewHolder(type, root, getGroupedItemLayoutRes(type))

    /**
     * The when below covers the same set of types as both layout mappings, so a type added to one
     * of the three needs adding to the other two as well.
     */
    private fun createViewHolder(type: Int, root: ViewGroup, layoutRef: Int): CardViewHolder {
        val inflater = LayoutInflater.from(root.context)
        // The raw integer is converted here to choose the holder; the caller already chose the
        // layout from the same integer.
        val itemType = ItemType.getType(type)
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself; only
        // the root view is kept for most holders.
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRef, root, false).root
        return when (itemType) {
            ItemType.ARTICLE -> ArticleViewHolder(view)
            ItemType.SLIDESHOW -> SlideshowViewHolder(view)
            ItemType.VIDEO -> VideoViewHolder(view)
            ItemType.CALL_SUMMARY -> CallViewHolder(view)
            ItemType.QUESTION -> YesNoQuestionViewHolder(view)
            ItemType.SLEEP_SUMMARY -> SleepSummaryViewHolder(view)
            ItemType.ANNOUNCEMENT -> AnnouncementViewHolder(view)
            ItemType.LOCAL_DAY_ZERO -> DayZeroViewHolder(view)
            // This holder takes the typed binding rather than a view, so the layout is inflated
            // again as CardRecommendedTopicsBinding; the root view inflated above is not used for
            // this type.
            ItemType.RECOMMENDED_TOPICS -> RecommendedTopicsViewHolder(
                DataBindingUtil.inflate<CardRecommendedTopicsBinding>(inflater, layoutRef, root, false)
            )
            ItemType.GD_SUBSCRIPTION_STATUS -> GreendayMilestoneViewHolder(view)
            ItemType.LINK -> LinkViewHolder(view)
            ItemType.IW_REPORT -> InsightWizardReportViewHolder(view)
            ItemType.REPORT_MOST_STRESSED_DAY -> MostStressedDayViewHolder(view)
            ItemType.REPORT_WEEKLY_TOP_INFLUENCERS -> WeeklyTopInfluencersViewHolder(view)
            ItemType.REPORT_DAILY_STEPS -> DailyStepsViewHolder(view)
            ItemType.REPORT_ALL_TIME_TOP_INFLUENCER -> AllTimeTopInfluencerViewHolder(view)
            ItemType.REPORT_STRESS_CHANGE_WEEK_OVER_WEEK -> StressIntensityByWeekViewHolder(view)
            ItemType.REPORT_STRESS_BY_GENDER -> WeeklyStressByGenderViewHolder(view)
            ItemType.REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL -> WeeklyMostStressedDayHistoricalViewHolder(view)
            else -> throw IllegalArgumentException("Not implemented feed item for type Id: $type")
        }
    }

    /**
     * The result is a layout resource id, as the annotation declares; every branch either returns
     * one or throws.
     */
    @LayoutRes
    private fun getSingleItemLayoutRes(itemType: Int): Int {
        return when (ItemType.getType(itemType)) {
            // Articles and slideshows share one layout but get different holder classes in
            // createViewHolder.
            ItemType.ARTICLE, ItemType.SLIDESHOW -> R.layout.card_content
            ItemType.VIDEO -> R.layout.card_video_single
            ItemType.CALL_SUMMARY -> R.layout.card_call_single
            ItemType.SLEEP_SUMMARY -> R.layout.card_sleep_summary_single
            ItemType.QUESTION -> R.layout.card_yes_no_question_single
            ItemType.ANNOUNCEMENT -> R.layout.card_announcement_single
            ItemType.LOCAL_DAY_ZERO -> R.layout.card_day_zero
            ItemType.RECOMMENDED_TOPICS -> R.layout.card_recommended_topics
            ItemType.GD_SUBSCRIPTION_STATUS -> R.layout.card_greenday_achievement_single
            ItemType.LINK -> R.layout.card_link_single
            ItemType.IW_REPORT -> R.layout.card_insight_wizard_report_single
            ItemType.REPORT_MOST_STRESSED_DAY -> R.layout.card_most_stressed_day_single
            ItemType.REPORT_WEEKLY_TOP_INFLUENCERS -> R.layout.card_top_influencers_single
            ItemType.REPORT_DAILY_STEPS -> R.layout.card_daily_steps_single
            ItemType.REPORT_ALL_TIME_TOP_INFLUENCER -> R.layout.card_all_time_influencer_single
            ItemType.REPORT_STRESS_CHANGE_WEEK_OVER_WEEK -> R.layout.card_stress_intensity_week_change_single
            ItemType.REPORT_STRESS_BY_GENDER -> R.layout.card_weekly_stress_by_gender_single
            ItemType.REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL -> R.layout.card_weekly_most_stressed_day_historical_single
            else -> throw IllegalArgumentException("Not implemented feed item for type Id: $itemType")
        }
    }

    @LayoutRes
    private fun getGroupedItemLayoutRes(itemType: Int): Int {
        return when (ItemType.getType(itemType)) {
            ItemType.ARTICLE, ItemType.SLIDESHOW -> R.layout.card_content_grouped
            ItemType.VIDEO -> R.layout.card_video_grouped
            ItemType.CALL_SUMMARY -> R.layout.card_call_grouped
            ItemType.SLEEP_SUMMARY -> R.layout.card_sleep_summary_grouped
            ItemType.QUESTION -> R.layout.card_yes_no_question_grouped
            ItemType.ANNOUNCEMENT -> R.layout.card_announcement_grouped
            // Day zero uses the same layout in both the single and grouped variants.
            ItemType.LOCAL_DAY_ZERO -> R.layout.card_day_zero
            // Throwing here rather than returning a layout keeps grouped recommended topics from
            // ever reaching createViewHolder.
            ItemType.RECOMMENDED_TOPICS -> throw IllegalArgumentException("Recommended topics are not supported in the group")
            ItemType.GD_SUBSCRIPTION_STATUS -> R.layout.card_greenday_achievement_grouped
            ItemType.LINK -> R.layout.card_link_grouped
            ItemType.IW_REPORT -> R.layout.card_insight_wizard_report_grouped
            ItemType.REPORT_MOST_STRESSED_DAY -> R.layout.card_most_stressed_day_grouped
            ItemType.REPORT_WEEKLY_TOP_INFLUENCERS -> R.layout.card_top_influencers_grouped
            ItemType.REPORT_DAILY_STEPS -> R.layout.card_daily_steps_grouped
            ItemType.REPORT_ALL_TIME_TOP_INFLUENCER -> R.layout.card_all_time_influencer_grouped
            ItemType.REPORT_STRESS_CHANGE_WEEK_OVER_WEEK -> R.layout.card_stress_intensity_week_change_grouped
            ItemType.REPORT_STRESS_BY_GENDER -> R.layout.card_weekly_stress_by_gender_grouped
            ItemType.REPORT_MOST_STRESSED_DAY_OF_WEEK_HISTORICAL -> R.layout.card_weekly_most_stressed_day_historical_grouped
            else -> throw IllegalArgumentException("Not implemented feed item for type Id: $itemType")
        }
    }
}
