package com.syrira.realgreen;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.databinding.AchieveProgramItemBindingImpl;
import com.syrira.realgreen.databinding.ActionBarWithBackAndDoneBindingImpl;
import com.syrira.realgreen.databinding.ActionBarWithBackBindingImpl;
import com.syrira.realgreen.databinding.ActivityAboutBindingImpl;
import com.syrira.realgreen.databinding.ActivityAccountBindingImpl;
import com.syrira.realgreen.databinding.ActivityAnnouncementDetailsBindingImpl;
import com.syrira.realgreen.databinding.ActivityAppearanceBindingImpl;
import com.syrira.realgreen.databinding.ActivityAuthorizationsBindingImpl;
import com.syrira.realgreen.databinding.ActivityCallSummaryBindingImpl;
import com.syrira.realgreen.databinding.ActivityCaptureInsuranceCardPictureBindingImpl;
import com.syrira.realgreen.databinding.ActivityChangePasswordBindingImpl;
import com.syrira.realgreen.databinding.ActivityClickEmailBindingImpl;
import com.syrira.realgreen.databinding.ActivityCommunicationSettingsBindingImpl;
import com.syrira.realgreen.databinding.ActivityConsentBindingImpl;
import com.syrira.realgreen.databinding.ActivityCountrySelectionBindingImpl;
import com.syrira.realgreen.databinding.ActivityEditSleepBindingImpl;
import com.syrira.realgreen.databinding.ActivityHealthProfileBindingImpl;
import com.syrira.realgreen.databinding.ActivityHealthWalletBindingImpl;
import com.syrira.realgreen.databinding.ActivityHealthWalletInsuranceCardBindingImpl;
import com.syrira.realgreen.databinding.ActivityImproveYourRealAgeBindingImpl;
import com.syrira.realgreen.databinding.ActivityInAppNotificationModalViewBindingImpl;
import com.syrira.realgreen.databinding.ActivityInsightWizardIntroBindingImpl;
import com.syrira.realgreen.databinding.ActivityInsightWizardQuestionnaireBindingImpl;
import com.syrira.realgreen.databinding.ActivityInsightWizardReportBindingImpl;
import com.syrira.realgreen.databinding.ActivityLegalBindingImpl;
import com.syrira.realgreen.databinding.ActivityLoginBindingImpl;
import com.syrira.realgreen.databinding.ActivityLoginRegisterSelectorBindingImpl;
import com.syrira.realgreen.databinding.ActivityMarketAssumptionBindingImpl;
import com.syrira.realgreen.databinding.ActivityMarketSelectionBindingImpl;
import com.syrira.realgreen.databinding.ActivityMoreInfoBindingImpl;
import com.syrira.realgreen.databinding.ActivityOnboardingBindingImpl;
import com.syrira.realgreen.databinding.ActivityOnboardingIntroBindingImpl;
import com.syrira.realgreen.databinding.ActivityPasswordLockBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrAllergiesAddBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrBiometricsAddDerivedBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrBiometricsAddSingleBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrBiometricsDashboardBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrCipAddBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrCipDupEditBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrDetailedBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrSearchBindingImpl;
import com.syrira.realgreen.databinding.ActivityPhrTabHistoryInfoBindingImpl;
import com.syrira.realgreen.databinding.ActivityPinExplanatoryBindingImpl;
import com.syrira.realgreen.databinding.ActivityPushNotificationsSettingsBindingImpl;
import com.syrira.realgreen.databinding.ActivityRadioSettingsBindingImpl;
import com.syrira.realgreen.databinding.ActivityRatBindingImpl;
import com.syrira.realgreen.databinding.ActivityRatCalculatingBindingImpl;
import com.syrira.realgreen.databinding.ActivityRatCompletionBindingImpl;
import com.syrira.realgreen.databinding.ActivityRatHistoryBindingImpl;
import com.syrira.realgreen.databinding.ActivityRatPromptBindingImpl;

/**
 * Maps a layout id plus the root view's tag string to the matching binding class for ids 1 through
 * 50. Each case builds its own binding type, so the ids, the tag strings and the constructors have
 * to stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for ids 1 to 50 when the tag matches, throws when the id is known but
   * the tag is not, and returns null for any other id. The component and view go to the
   * constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases run from 1 to 50 without gaps, in the alphabetical order of the layout names.
    // Renumbering one case or moving a layout to another id means changing the tag string and the
    // constructor together, or a view gets bound with the wrong class.
    switch(localizedLayoutId) {
      // Ids start at 1. There is no case 0, so an id of 0 falls through to the null return.
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // exception below instead of throwing NullPointerException. A non-String tag also compares
        // false.
        if ("layout/achieve_program_item_0".equals(tag)) {
          // A new binding object is built on every call. Nothing is cached or shared between
          // calls.
          return new AchieveProgramItemBindingImpl(component, view);
        }
        // A known id with a tag that differs is an error, not a miss. It stops the view from being
        // bound to a layout it does not match, and the message shows the tag that was received,
        // including null.
        throw new IllegalArgumentException("The tag for achieve_program_item is invalid. Received: " + tag);
      }
      case  2: {
        // The match is exact, so the longer tag of case 3, layout/action_bar_with_back_and_done_0,
        // never satisfies this case even though it starts with the same text.
        if ("layout/action_bar_with_back_0".equals(tag)) {
          return new ActionBarWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_bar_with_back is invalid. Received: " + tag);
      }
      case  3: {
        // This is the longer name that shares its start with case 2. The two still cannot be
        // confused because each case compares the whole string.
        if ("layout/action_bar_with_back_and_done_0".equals(tag)) {
          return new ActionBarWithBackAndDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_bar_with_back_and_done is invalid. Received: " + tag);
      }
      case  4: {
        // Every tag follows the same pattern: "layout/", then the layout name, then "_0". The name
        // in the exception message is the same text without the prefix and suffix.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_announcement_details_0".equals(tag)) {
          return new ActivityAnnouncementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement_details is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_appearance_0".equals(tag)) {
          return new ActivityAppearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appearance is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_authorizations_0".equals(tag)) {
          return new ActivityAuthorizationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorizations is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_call_summary_0".equals(tag)) {
          return new ActivityCallSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_summary is invalid. Received: " + tag);
      }
      case  10: {
        // Long layout names keep the same pattern. Here the tag is
        // layout/activity_capture_insurance_card_picture_0, and the message drops the prefix and
        // suffix in the same way.
        if ("layout/activity_capture_insurance_card_picture_0".equals(tag)) {
          return new ActivityCaptureInsuranceCardPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_insurance_card_picture is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_click_email_0".equals(tag)) {
          return new ActivityClickEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_click_email is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_communication_settings_0".equals(tag)) {
          return new ActivityCommunicationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_communication_settings is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_consent_0".equals(tag)) {
          return new ActivityConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_country_selection_0".equals(tag)) {
          return new ActivityCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_edit_sleep_0".equals(tag)) {
          return new ActivityEditSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_sleep is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_health_profile_0".equals(tag)) {
          return new ActivityHealthProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_profile is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_health_wallet_0".equals(tag)) {
          return new ActivityHealthWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_wallet is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_health_wallet_insurance_card_0".equals(tag)) {
          return new ActivityHealthWalletInsuranceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_wallet_insurance_card is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_improve_your_real_age_0".equals(tag)) {
          return new ActivityImproveYourRealAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_improve_your_real_age is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_in_app_notification_modal_view_0".equals(tag)) {
          return new ActivityInAppNotificationModalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_notification_modal_view is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_insight_wizard_intro_0".equals(tag)) {
          return new ActivityInsightWizardIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insight_wizard_intro is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_insight_wizard_questionnaire_0".equals(tag)) {
          return new ActivityInsightWizardQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insight_wizard_questionnaire is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_insight_wizard_report_0".equals(tag)) {
          return new ActivityInsightWizardReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insight_wizard_report is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_login_register_selector_0".equals(tag)) {
          return new ActivityLoginRegisterSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register_selector is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_market_assumption_0".equals(tag)) {
          return new ActivityMarketAssumptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_assumption is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_market_selection_0".equals(tag)) {
          return new ActivityMarketSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_selection is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_more_info_0".equals(tag)) {
          return new ActivityMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_info is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  32: {
        // Case 31 and case 32 share the activity_onboarding start. As with cases 2 and 3, only a
        // full match picks one of them.
        if ("layout/activity_onboarding_intro_0".equals(tag)) {
          return new ActivityOnboardingIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_intro is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_password_lock_0".equals(tag)) {
          return new ActivityPasswordLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_lock is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_phr_allergies_add_0".equals(tag)) {
          return new ActivityPhrAllergiesAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_allergies_add is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_phr_biometrics_add_derived_0".equals(tag)) {
          return new ActivityPhrBiometricsAddDerivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_biometrics_add_derived is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_phr_biometrics_add_single_0".equals(tag)) {
          return new ActivityPhrBiometricsAddSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_biometrics_add_single is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_phr_biometrics_dashboard_0".equals(tag)) {
          return new ActivityPhrBiometricsDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_biometrics_dashboard is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_phr_cip_add_0".equals(tag)) {
          return new ActivityPhrCipAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_cip_add is invalid. Received: " + tag);
      }
      case  39: {
        // Names with abbreviations are kept exactly as written in the tag. A change in spelling or
        // case anywhere in the string makes the tag invalid and throws.
        if ("layout/activity_phr_cip_dup_edit_0".equals(tag)) {
          return new ActivityPhrCipDupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_cip_dup_edit is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_phr_detailed_0".equals(tag)) {
          return new ActivityPhrDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_detailed is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_phr_search_0".equals(tag)) {
          return new ActivityPhrSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_search is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_phr_tab_history_info_0".equals(tag)) {
          return new ActivityPhrTabHistoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phr_tab_history_info is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_pin_explanatory_0".equals(tag)) {
          return new ActivityPinExplanatoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_explanatory is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_push_notifications_settings_0".equals(tag)) {
          return new ActivityPushNotificationsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notifications_settings is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_radio_settings_0".equals(tag)) {
          return new ActivityRadioSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radio_settings is invalid. Received: " + tag);
      }
      case  46: {
        // activity_rat is the shortest of five names that share this start, cases 46 to 50.
        // Comparing the full string keeps the longer tags from matching here.
        if ("layout/activity_rat_0".equals(tag)) {
          return new ActivityRatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_rat_calculating_0".equals(tag)) {
          return new ActivityRatCalculatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat_calculating is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_rat_completion_0".equals(tag)) {
          return new ActivityRatCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat_completion is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_rat_history_0".equals(tag)) {
          return new ActivityRatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat_history is invalid. Received: " + tag);
      }
      // 50 is the highest id handled. Any larger id skips every case and returns null.
      case  50: {
        if ("layout/activity_rat_prompt_0".equals(tag)) {
          return new ActivityRatPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat_prompt is invalid. Received: " + tag);
      }
    }
    // This null covers ids outside 1 to 50, negatives included. It means "no binding for this id"
    // and is different from the exception thrown for a known id with a bad tag, so callers must
    // check for null before using the result.
    return null;
  }

}
