package com.syrira.realgreen;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syrira.realgreen.databinding.ActivityRatRecommendationBindingImpl;
import com.syrira.realgreen.databinding.ActivityRatTipsBindingImpl;
import com.syrira.realgreen.databinding.ActivityRealageReportBindingImpl;
import com.syrira.realgreen.databinding.ActivityRegisterBindingImpl;
import com.syrira.realgreen.databinding.ActivityResetPasswordBindingImpl;
import com.syrira.realgreen.databinding.ActivityRootHostBindingImpl;
import com.syrira.realgreen.databinding.ActivitySearchResultsBindingImpl;
import com.syrira.realgreen.databinding.ActivitySearchSuggestionBindingImpl;
import com.syrira.realgreen.databinding.ActivitySecurityPinAutoLockBindingImpl;
import com.syrira.realgreen.databinding.ActivitySecurityPinSettingsBindingImpl;
import com.syrira.realgreen.databinding.ActivitySleepTrackerBindingImpl;
import com.syrira.realgreen.databinding.ActivitySponsorDetectedBindingImpl;
import com.syrira.realgreen.databinding.ActivitySyncBindingImpl;
import com.syrira.realgreen.databinding.ActivitySyncSplashBindingImpl;
import com.syrira.realgreen.databinding.ActivityTemplateDetailedViewBindingImpl;
import com.syrira.realgreen.databinding.ActivityTemplateMcqModalBindingImpl;
import com.syrira.realgreen.databinding.ActivityTerritoryBindingImpl;
import com.syrira.realgreen.databinding.ActivityTimelineTextDetailsBindingImpl;
import com.syrira.realgreen.databinding.ActivityUpdateVersionPromptBindingImpl;
import com.syrira.realgreen.databinding.ActivityVoiceInfoBindingImpl;
import com.syrira.realgreen.databinding.ActivityYesNoQuestionDetailsBindingImpl;
import com.syrira.realgreen.databinding.ActivityYouSettingsBindingImpl;
import com.syrira.realgreen.databinding.CardAllTimeInfluencerBindingImpl;
import com.syrira.realgreen.databinding.CardAllTimeInfluencerGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardAllTimeInfluencerSingleBindingImpl;
import com.syrira.realgreen.databinding.CardAnnouncementBindingImpl;
import com.syrira.realgreen.databinding.CardAnnouncementGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardAnnouncementSingleBindingImpl;
import com.syrira.realgreen.databinding.CardCallBindingImpl;
import com.syrira.realgreen.databinding.CardCallGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardCallSingleBindingImpl;
import com.syrira.realgreen.databinding.CardDailyStepsBindingImpl;
import com.syrira.realgreen.databinding.CardDailyStepsGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardDailyStepsSingleBindingImpl;
import com.syrira.realgreen.databinding.CardDayZeroBindingImpl;
import com.syrira.realgreen.databinding.CardGreendayAchievementBindingImpl;
import com.syrira.realgreen.databinding.CardGreendayAchievementGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardGreendayAchievementSingleBindingImpl;
import com.syrira.realgreen.databinding.CardGroupBindingImpl;
import com.syrira.realgreen.databinding.CardInsightWizardReportBindingImpl;
import com.syrira.realgreen.databinding.CardInsightWizardReportGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardInsightWizardReportSingleBindingImpl;
import com.syrira.realgreen.databinding.CardLinkBindingImpl;
import com.syrira.realgreen.databinding.CardLinkGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardLinkSingleBindingImpl;
import com.syrira.realgreen.databinding.CardMostStressedDayBindingImpl;
import com.syrira.realgreen.databinding.CardMostStressedDayGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardMostStressedDaySingleBindingImpl;
import com.syrira.realgreen.databinding.CardRecommendedTopicsBindingImpl;
import com.syrira.realgreen.databinding.CardSleepSummaryBindingImpl;

/**
 * Maps layout identifiers to generated data binding implementations, checking each
 * supplied tag before creating the matching binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding only for internal ids 51 through 100. Each id is paired with exactly one
   * layout tag and one binding class, so the id alone never decides the result. The tag supplied
   * with the view must also match, or the call fails instead of returning a binding of the wrong
   * type.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. Only ids with no case reach the null return after the switch.
    switch(internalId) {
      // The pairing of this number with this tag must stay in step with whatever assigns
      // internalId. If the numbers drift, the tag check below throws rather than building a
      // binding for a layout the view does not have.
      case  51: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // exception below rather than a NullPointerException. The match is exact and includes the
        // "layout/" prefix and the "_0" suffix. A tag differing only in case or suffix is
        // rejected.
        if ("layout/activity_rat_recommendation_0".equals(tag)) {
          return new ActivityRatRecommendationBindingImpl(component, view);
        }
        // The message echoes whatever tag arrived, including "null" when the view carried none.
        // This lets a failure be traced to the view that was passed in.
        throw new IllegalArgumentException("The tag for activity_rat_recommendation is invalid. Received: " + tag);
      }
      // The grouped and single variants are separate layouts with their own ids, tags and binding
      // classes. A view tagged for the plain card is therefore rejected here, even though the
      // names share a stem.
      case  52: {
        if ("layout/activity_rat_tips_0".equals(tag)) {
          return new ActivityRatTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat_tips is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_realage_report_0".equals(tag)) {
          return new ActivityRealageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realage_report is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_root_host_0".equals(tag)) {
          return new ActivityRootHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_root_host is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_search_results_0".equals(tag)) {
          return new ActivitySearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_search_suggestion_0".equals(tag)) {
          return new ActivitySearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_suggestion is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_security_pin_auto_lock_0".equals(tag)) {
          return new ActivitySecurityPinAutoLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_pin_auto_lock is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_security_pin_settings_0".equals(tag)) {
          return new ActivitySecurityPinSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_pin_settings is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_sleep_tracker_0".equals(tag)) {
          return new ActivitySleepTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleep_tracker is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_sponsor_detected_0".equals(tag)) {
          return new ActivitySponsorDetectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sponsor_detected is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_sync_0".equals(tag)) {
          return new ActivitySyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_sync_splash_0".equals(tag)) {
          return new ActivitySyncSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_splash is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_template_detailed_view_0".equals(tag)) {
          return new ActivityTemplateDetailedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_detailed_view is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_template_mcq_modal_0".equals(tag)) {
          return new ActivityTemplateMcqModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_mcq_modal is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_territory_0".equals(tag)) {
          return new ActivityTerritoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_timeline_text_details_0".equals(tag)) {
          return new ActivityTimelineTextDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_text_details is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_update_version_prompt_0".equals(tag)) {
          return new ActivityUpdateVersionPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_version_prompt is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_voice_info_0".equals(tag)) {
          return new ActivityVoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_yes_no_question_details_0".equals(tag)) {
          return new ActivityYesNoQuestionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yes_no_question_details is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_you_settings_0".equals(tag)) {
          return new ActivityYouSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_you_settings is invalid. Received: " + tag);
      }
      // From this id on, the cases switch from activity layouts to card layouts. The numbering
      // stays contiguous across the change, so the range check for this method is still 51 to 100
      // with no gaps.
      case  73: {
        if ("layout/card_all_time_influencer_0".equals(tag)) {
          return new CardAllTimeInfluencerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_all_time_influencer is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/card_all_time_influencer_grouped_0".equals(tag)) {
          return new CardAllTimeInfluencerGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_all_time_influencer_grouped is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/card_all_time_influencer_single_0".equals(tag)) {
          return new CardAllTimeInfluencerSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_all_time_influencer_single is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/card_announcement_0".equals(tag)) {
          return new CardAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_announcement is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/card_announcement_grouped_0".equals(tag)) {
          return new CardAnnouncementGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_announcement_grouped is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/card_announcement_single_0".equals(tag)) {
          return new CardAnnouncementSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_announcement_single is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/card_call_0".equals(tag)) {
          return new CardCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_call is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/card_call_grouped_0".equals(tag)) {
          return new CardCallGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_call_grouped is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/card_call_single_0".equals(tag)) {
          return new CardCallSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_call_single is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/card_daily_steps_0".equals(tag)) {
          return new CardDailyStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_daily_steps is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/card_daily_steps_grouped_0".equals(tag)) {
          return new CardDailyStepsGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_daily_steps_grouped is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/card_daily_steps_single_0".equals(tag)) {
          return new CardDailyStepsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_daily_steps_single is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/card_day_zero_0".equals(tag)) {
          return new CardDayZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_day_zero is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/card_greenday_achievement_0".equals(tag)) {
          return new CardGreendayAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_greenday_achievement is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/card_greenday_achievement_grouped_0".equals(tag)) {
          return new CardGreendayAchievementGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_greenday_achievement_grouped is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/card_greenday_achievement_single_0".equals(tag)) {
          return new CardGreendayAchievementSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_greenday_achievement_single is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/card_group_0".equals(tag)) {
          return new CardGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_group is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/card_insight_wizard_report_0".equals(tag)) {
          return new CardInsightWizardReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_insight_wizard_report is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/card_insight_wizard_report_grouped_0".equals(tag)) {
          return new CardInsightWizardReportGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_insight_wizard_report_grouped is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/card_insight_wizard_report_single_0".equals(tag)) {
          return new CardInsightWizardReportSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_insight_wizard_report_single is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/card_link_0".equals(tag)) {
          return new CardLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_link is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/card_link_grouped_0".equals(tag)) {
          return new CardLinkGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_link_grouped is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/card_link_single_0".equals(tag)) {
          return new CardLinkSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_link_single is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/card_most_stressed_day_0".equals(tag)) {
          return new CardMostStressedDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_most_stressed_day is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/card_most_stressed_day_grouped_0".equals(tag)) {
          return new CardMostStressedDayGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_most_stressed_day_grouped is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/card_most_stressed_day_single_0".equals(tag)) {
          return new CardMostStressedDaySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_most_stressed_day_single is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/card_recommended_topics_0".equals(tag)) {
          return new CardRecommendedTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_recommended_topics is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any id above it, like any below 51, goes straight
      // past the switch without a tag check.
      case  100: {
        if ("layout/card_sleep_summary_0".equals(tag)) {
          return new CardSleepSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_sleep_summary is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 through 100 get null rather than an exception. The tag is not examined for
    // them, so deciding what to do with an unmatched id is left to the caller.
    return null;
  }

}
