package com.syrira.realgreen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syrira.realgreen.databinding.CardSleepSummaryGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardSleepSummarySingleBindingImpl;
import com.syrira.realgreen.databinding.CardStressIntensityWeekChangeBindingImpl;
import com.syrira.realgreen.databinding.CardStressIntensityWeekChangeGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardStressIntensityWeekChangeSingleBindingImpl;
import com.syrira.realgreen.databinding.CardSubsectionBindingImpl;
import com.syrira.realgreen.databinding.CardTopInfluencersBindingImpl;
import com.syrira.realgreen.databinding.CardTopInfluencersGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardTopInfluencersSingleBindingImpl;
import com.syrira.realgreen.databinding.CardWeeklyMostStressedDayHistoricalBindingImpl;
import com.syrira.realgreen.databinding.CardWeeklyMostStressedDayHistoricalGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardWeeklyMostStressedDayHistoricalSingleBindingImpl;
import com.syrira.realgreen.databinding.CardWeeklyStressByGenderBindingImpl;
import com.syrira.realgreen.databinding.CardWeeklyStressByGenderGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardWeeklyStressByGenderSingleBindingImpl;
import com.syrira.realgreen.databinding.CardYesNoQuestionBindingImpl;
import com.syrira.realgreen.databinding.CardYesNoQuestionGroupedBindingImpl;
import com.syrira.realgreen.databinding.CardYesNoQuestionSingleBindingImpl;
import com.syrira.realgreen.databinding.CountrySearchBindingImpl;
import com.syrira.realgreen.databinding.FragmentAchieveProgramBindingImpl;
import com.syrira.realgreen.databinding.FragmentAchieveRootBindingImpl;
import com.syrira.realgreen.databinding.FragmentAvatarBindingImpl;
import com.syrira.realgreen.databinding.FragmentChangePasswordCurrentBindingImpl;
import com.syrira.realgreen.databinding.FragmentChangePasswordUpdateBindingImpl;
import com.syrira.realgreen.databinding.FragmentCheckBoxQuestionBindingImpl;
import com.syrira.realgreen.databinding.FragmentDiscoverRootBindingImpl;
import com.syrira.realgreen.databinding.FragmentDisplayInsuranceCardSideBindingImpl;
import com.syrira.realgreen.databinding.FragmentDoctorFilterBindingImpl;
import com.syrira.realgreen.databinding.FragmentDoctorsListBindingImpl;
import com.syrira.realgreen.databinding.FragmentDynamicGroupBindingImpl;
import com.syrira.realgreen.databinding.FragmentFeedGeneralBindingImpl;
import com.syrira.realgreen.databinding.FragmentFeedInlineBindingImpl;
import com.syrira.realgreen.databinding.FragmentFeedItemLoaderBindingImpl;
import com.syrira.realgreen.databinding.FragmentFeedStressBindingImpl;
import com.syrira.realgreen.databinding.FragmentHealthWalletListBindingImpl;
import com.syrira.realgreen.databinding.FragmentImproveYourRealAgeBindingImpl;
import com.syrira.realgreen.databinding.FragmentInsightWizardQuestionnaireBindingImpl;
import com.syrira.realgreen.databinding.FragmentInsightWizardReportPageCompareBindingImpl;
import com.syrira.realgreen.databinding.FragmentInsightWizardReportPageScoreBindingImpl;
import com.syrira.realgreen.databinding.FragmentInsightWizardReportPageTextBindingImpl;
import com.syrira.realgreen.databinding.FragmentLegalLicensesBindingImpl;
import com.syrira.realgreen.databinding.FragmentPasswordTipsBindingImpl;
import com.syrira.realgreen.databinding.FragmentPhrBiometricsAddSingleDialogBindingImpl;
import com.syrira.realgreen.databinding.FragmentPhrCipInfoBindingImpl;
import com.syrira.realgreen.databinding.FragmentPhrDetailedBindingImpl;
import com.syrira.realgreen.databinding.FragmentRadioQuestionBindingImpl;
import com.syrira.realgreen.databinding.FragmentRatQuestionBindingImpl;
import com.syrira.realgreen.databinding.FragmentRecycleViewGeneralBindingImpl;
import com.syrira.realgreen.databinding.FragmentRelationshipDetailsBindingImpl;
import com.syrira.realgreen.databinding.FragmentRelationshipListBindingImpl;

// Turns a layout id into a binding for the matching layout, checking the layout
// tag and returning null for unknown ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a private case key for the switch below, one per binding class. They
   * run without gaps from 101 to 150, in the order of the layout names. The values must stay
   * distinct, because two equal constants would be duplicate case labels and the class would not
   * compile. A new layout needs a new constant, a new case with its own tag string, and a matching
   * import.
   */
  private static final int LAYOUT_CARDSLEEPSUMMARYGROUPED = 101;

  private static final int LAYOUT_CARDSLEEPSUMMARYSINGLE = 102;

  private static final int LAYOUT_CARDSTRESSINTENSITYWEEKCHANGE = 103;

  private static final int LAYOUT_CARDSTRESSINTENSITYWEEKCHANGEGROUPED = 104;

  private static final int LAYOUT_CARDSTRESSINTENSITYWEEKCHANGESINGLE = 105;

  private static final int LAYOUT_CARDSUBSECTION = 106;

  private static final int LAYOUT_CARDTOPINFLUENCERS = 107;

  private static final int LAYOUT_CARDTOPINFLUENCERSGROUPED = 108;

  private static final int LAYOUT_CARDTOPINFLUENCERSSINGLE = 109;

  private static final int LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICAL = 110;

  private static final int LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICALGROUPED = 111;

  private static final int LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICALSINGLE = 112;

  private static final int LAYOUT_CARDWEEKLYSTRESSBYGENDER = 113;

  private static final int LAYOUT_CARDWEEKLYSTRESSBYGENDERGROUPED = 114;

  private static final int LAYOUT_CARDWEEKLYSTRESSBYGENDERSINGLE = 115;

  private static final int LAYOUT_CARDYESNOQUESTION = 116;

  private static final int LAYOUT_CARDYESNOQUESTIONGROUPED = 117;

  private static final int LAYOUT_CARDYESNOQUESTIONSINGLE = 118;

  private static final int LAYOUT_COUNTRYSEARCH = 119;

  private static final int LAYOUT_FRAGMENTACHIEVEPROGRAM = 120;

  private static final int LAYOUT_FRAGMENTACHIEVEROOT = 121;

  private static final int LAYOUT_FRAGMENTAVATAR = 122;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDCURRENT = 123;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDUPDATE = 124;

  private static final int LAYOUT_FRAGMENTCHECKBOXQUESTION = 125;

  private static final int LAYOUT_FRAGMENTDISCOVERROOT = 126;

  private static final int LAYOUT_FRAGMENTDISPLAYINSURANCECARDSIDE = 127;

  private static final int LAYOUT_FRAGMENTDOCTORFILTER = 128;

  private static final int LAYOUT_FRAGMENTDOCTORSLIST = 129;

  private static final int LAYOUT_FRAGMENTDYNAMICGROUP = 130;

  private static final int LAYOUT_FRAGMENTFEEDGENERAL = 131;

  private static final int LAYOUT_FRAGMENTFEEDINLINE = 132;

  private static final int LAYOUT_FRAGMENTFEEDITEMLOADER = 133;

  private static final int LAYOUT_FRAGMENTFEEDSTRESS = 134;

  private static final int LAYOUT_FRAGMENTHEALTHWALLETLIST = 135;

  private static final int LAYOUT_FRAGMENTIMPROVEYOURREALAGE = 136;

  private static final int LAYOUT_FRAGMENTINSIGHTWIZARDQUESTIONNAIRE = 137;

  private static final int LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGECOMPARE = 138;

  private static final int LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGESCORE = 139;

  private static final int LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGETEXT = 140;

  private static final int LAYOUT_FRAGMENTLEGALLICENSES = 141;

  private static final int LAYOUT_FRAGMENTPASSWORDTIPS = 142;

  private static final int LAYOUT_FRAGMENTPHRBIOMETRICSADDSINGLEDIALOG = 143;

  private static final int LAYOUT_FRAGMENTPHRCIPINFO = 144;

  private static final int LAYOUT_FRAGMENTPHRDETAILED = 145;

  private static final int LAYOUT_FRAGMENTRADIOQUESTION = 146;

  private static final int LAYOUT_FRAGMENTRATQUESTION = 147;

  private static final int LAYOUT_FRAGMENTRECYCLEVIEWGENERAL = 148;

  private static final int LAYOUT_FRAGMENTRELATIONSHIPDETAILS = 149;

  private static final int LAYOUT_FRAGMENTRELATIONSHIPLIST = 150;

  /**
   * Maps one internal layout id and the root view's tag to a new binding. The id picks the case,
   * and the tag must then equal that layout's exact tag string ("layout/" plus the layout name
   * plus "_0"), or the call throws IllegalArgumentException. An id that matches no case returns
   * null instead. So a caller can tell an unknown layout (null) from a known layout whose view
   * carries the wrong tag (exception). For example, a card_subsection view passed with id 106
   * yields a CardSubsectionBindingImpl. The same view passed with id 107 throws, because 107
   * expects "layout/card_top_influencers_0".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so none falls through into the next. A case
    // added without a return or throw would drop into the following layout's tag check and could
    // build the wrong binding or throw with the wrong layout name.
    switch(internalId) {
      // The plain, grouped and single variants of a card are separate layouts with separate ids
      // and tag strings. A view inflated from one variant is therefore rejected under another
      // variant's id, even though the layout names differ only by a suffix.
      case  LAYOUT_CARDSLEEPSUMMARYGROUPED: {
        // The string literal is the receiver of equals, so a null tag counts as a mismatch and
        // reaches the throw below instead of failing here with a NullPointerException. The message
        // then ends in "Received: null". Every case follows this pattern.
        if ("layout/card_sleep_summary_grouped_0".equals(tag)) {
          // Each call constructs a new binding object, and nothing in this class caches or reuses
          // one. Two calls for the same view and id give two distinct bindings.
          return new CardSleepSummaryGroupedBindingImpl(component, view);
        }
        // The message names the layout this id expects and shows the tag actually received. This
        // is the quickest way to see which layout a mismatched view really came from. The tag is
        // joined by string concatenation, so any object, or null, can appear there.
        throw new IllegalArgumentException("The tag for card_sleep_summary_grouped is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSLEEPSUMMARYSINGLE: {
        if ("layout/card_sleep_summary_single_0".equals(tag)) {
          return new CardSleepSummarySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_sleep_summary_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTRESSINTENSITYWEEKCHANGE: {
        if ("layout/card_stress_intensity_week_change_0".equals(tag)) {
          return new CardStressIntensityWeekChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_stress_intensity_week_change is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTRESSINTENSITYWEEKCHANGEGROUPED: {
        if ("layout/card_stress_intensity_week_change_grouped_0".equals(tag)) {
          return new CardStressIntensityWeekChangeGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_stress_intensity_week_change_grouped is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTRESSINTENSITYWEEKCHANGESINGLE: {
        if ("layout/card_stress_intensity_week_change_single_0".equals(tag)) {
          return new CardStressIntensityWeekChangeSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_stress_intensity_week_change_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSUBSECTION: {
        if ("layout/card_subsection_0".equals(tag)) {
          return new CardSubsectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_subsection is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTOPINFLUENCERS: {
        if ("layout/card_top_influencers_0".equals(tag)) {
          return new CardTopInfluencersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_top_influencers is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTOPINFLUENCERSGROUPED: {
        if ("layout/card_top_influencers_grouped_0".equals(tag)) {
          return new CardTopInfluencersGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_top_influencers_grouped is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTOPINFLUENCERSSINGLE: {
        if ("layout/card_top_influencers_single_0".equals(tag)) {
          return new CardTopInfluencersSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_top_influencers_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICAL: {
        if ("layout/card_weekly_most_stressed_day_historical_0".equals(tag)) {
          return new CardWeeklyMostStressedDayHistoricalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weekly_most_stressed_day_historical is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICALGROUPED: {
        if ("layout/card_weekly_most_stressed_day_historical_grouped_0".equals(tag)) {
          return new CardWeeklyMostStressedDayHistoricalGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weekly_most_stressed_day_historical_grouped is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICALSINGLE: {
        if ("layout/card_weekly_most_stressed_day_historical_single_0".equals(tag)) {
          return new CardWeeklyMostStressedDayHistoricalSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weekly_most_stressed_day_historical_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWEEKLYSTRESSBYGENDER: {
        if ("layout/card_weekly_stress_by_gender_0".equals(tag)) {
          return new CardWeeklyStressByGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weekly_stress_by_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWEEKLYSTRESSBYGENDERGROUPED: {
        if ("layout/card_weekly_stress_by_gender_grouped_0".equals(tag)) {
          return new CardWeeklyStressByGenderGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weekly_stress_by_gender_grouped is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWEEKLYSTRESSBYGENDERSINGLE: {
        if ("layout/card_weekly_stress_by_gender_single_0".equals(tag)) {
          return new CardWeeklyStressByGenderSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weekly_stress_by_gender_single is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDYESNOQUESTION: {
        if ("layout/card_yes_no_question_0".equals(tag)) {
          return new CardYesNoQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_yes_no_question is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDYESNOQUESTIONGROUPED: {
        if ("layout/card_yes_no_question_grouped_0".equals(tag)) {
          return new CardYesNoQuestionGroupedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_yes_no_question_grouped is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDYESNOQUESTIONSINGLE: {
        if ("layout/card_yes_no_question_single_0".equals(tag)) {
          return new CardYesNoQuestionSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_yes_no_question_single is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYSEARCH: {
        if ("layout/country_search_0".equals(tag)) {
          return new CountrySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEPROGRAM: {
        if ("layout/fragment_achieve_program_0".equals(tag)) {
          return new FragmentAchieveProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achieve_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEROOT: {
        if ("layout/fragment_achieve_root_0".equals(tag)) {
          return new FragmentAchieveRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achieve_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVATAR: {
        if ("layout/fragment_avatar_0".equals(tag)) {
          return new FragmentAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORDCURRENT: {
        if ("layout/fragment_change_password_current_0".equals(tag)) {
          return new FragmentChangePasswordCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password_current is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORDUPDATE: {
        if ("layout/fragment_change_password_update_0".equals(tag)) {
          return new FragmentChangePasswordUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKBOXQUESTION: {
        if ("layout/fragment_check_box_question_0".equals(tag)) {
          return new FragmentCheckBoxQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_box_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERROOT: {
        if ("layout/fragment_discover_root_0".equals(tag)) {
          return new FragmentDiscoverRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPLAYINSURANCECARDSIDE: {
        if ("layout/fragment_display_insurance_card_side_0".equals(tag)) {
          return new FragmentDisplayInsuranceCardSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_insurance_card_side is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORFILTER: {
        if ("layout/fragment_doctor_filter_0".equals(tag)) {
          return new FragmentDoctorFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORSLIST: {
        if ("layout/fragment_doctors_list_0".equals(tag)) {
          return new FragmentDoctorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctors_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICGROUP: {
        if ("layout/fragment_dynamic_group_0".equals(tag)) {
          return new FragmentDynamicGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDGENERAL: {
        if ("layout/fragment_feed_general_0".equals(tag)) {
          return new FragmentFeedGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDINLINE: {
        if ("layout/fragment_feed_inline_0".equals(tag)) {
          // Unlike every other case, fragment_feed_inline's binding is built from a View array, so
          // the single root view is wrapped in a one-element array. Keep that form when editing
          // this case. The plain (component, view) call used by the other cases is not the
          // constructor used here.
          return new FragmentFeedInlineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_feed_inline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDITEMLOADER: {
        if ("layout/fragment_feed_item_loader_0".equals(tag)) {
          return new FragmentFeedItemLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_item_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDSTRESS: {
        if ("layout/fragment_feed_stress_0".equals(tag)) {
          return new FragmentFeedStressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_stress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHWALLETLIST: {
        if ("layout/fragment_health_wallet_list_0".equals(tag)) {
          return new FragmentHealthWalletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_wallet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPROVEYOURREALAGE: {
        if ("layout/fragment_improve_your_real_age_0".equals(tag)) {
          return new FragmentImproveYourRealAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_improve_your_real_age is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTWIZARDQUESTIONNAIRE: {
        if ("layout/fragment_insight_wizard_questionnaire_0".equals(tag)) {
          return new FragmentInsightWizardQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight_wizard_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGECOMPARE: {
        if ("layout/fragment_insight_wizard_report_page_compare_0".equals(tag)) {
          return new FragmentInsightWizardReportPageCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight_wizard_report_page_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGESCORE: {
        if ("layout/fragment_insight_wizard_report_page_score_0".equals(tag)) {
          return new FragmentInsightWizardReportPageScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight_wizard_report_page_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGETEXT: {
        if ("layout/fragment_insight_wizard_report_page_text_0".equals(tag)) {
          return new FragmentInsightWizardReportPageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insight_wizard_report_page_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGALLICENSES: {
        if ("layout/fragment_legal_licenses_0".equals(tag)) {
          return new FragmentLegalLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal_licenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDTIPS: {
        if ("layout/fragment_password_tips_0".equals(tag)) {
          return new FragmentPasswordTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHRBIOMETRICSADDSINGLEDIALOG: {
        if ("layout/fragment_phr_biometrics_add_single_dialog_0".equals(tag)) {
          return new FragmentPhrBiometricsAddSingleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phr_biometrics_add_single_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHRCIPINFO: {
        if ("layout/fragment_phr_cip_info_0".equals(tag)) {
          return new FragmentPhrCipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phr_cip_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHRDETAILED: {
        if ("layout/fragment_phr_detailed_0".equals(tag)) {
          return new FragmentPhrDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phr_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIOQUESTION: {
        if ("layout/fragment_radio_question_0".equals(tag)) {
          return new FragmentRadioQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATQUESTION: {
        if ("layout/fragment_rat_question_0".equals(tag)) {
          return new FragmentRatQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rat_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLEVIEWGENERAL: {
        if ("layout/fragment_recycle_view_general_0".equals(tag)) {
          return new FragmentRecycleViewGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_view_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONSHIPDETAILS: {
        if ("layout/fragment_relationship_details_0".equals(tag)) {
          return new FragmentRelationshipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relationship_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONSHIPLIST: {
        // The last case pairs the highest constant, 150, with its tag. Ids above 150 or below 101
        // never reach any case and fall through to the null return below.
        if ("layout/fragment_relationship_list_0".equals(tag)) {
          return new FragmentRelationshipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relationship_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that match no case, meaning anything outside 101 to 150. Every listed
    // id either returns a binding or throws above. No exception is raised for an unknown id, and
    // the tag is not examined at all in that path, so a null or unrelated tag with an unknown id
    // also gives null.
    return null;
  }

}
