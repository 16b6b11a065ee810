/*
 * Resolves Android layout resource ids and view tags into data binding objects for the layouts of
 * this package. A static SparseIntArray turns an R.layout id into a dense internal id from 1 to
 * 267. getDataBinder divides that id into blocks of fifty and hands it to one of six private
 * switch methods, which compare the root view's tag with one fixed string and either construct the
 * matching binding or throw. A second getDataBinder overload serves the ten layouts whose bindings
 * are built from a View array. Two holder classes, loaded on first use, answer the reverse
 * questions: tag string to resource id, and binding-variable id to its name.
 */
package com.syrira.realgreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.syrira.realgreen.databinding.FragmentScoreBindingImpl;
import com.syrira.realgreen.databinding.FragmentSeeAllTipsBindingImpl;
import com.syrira.realgreen.databinding.FragmentTextBoxQuestionBindingImpl;
import com.syrira.realgreen.databinding.FragmentTipsBindingImpl;
import com.syrira.realgreen.databinding.FragmentVoiceRecordTrackerBindingImpl;
import com.syrira.realgreen.databinding.FragmentYouRootBindingImpl;
import com.syrira.realgreen.databinding.HeadPhrSuggestedBindingImpl;
import com.syrira.realgreen.databinding.HeaderCountryBindingImpl;
import com.syrira.realgreen.databinding.HeaderGroupBindingImpl;
import com.syrira.realgreen.databinding.HeaderRatTipsBindingImpl;
import com.syrira.realgreen.databinding.HorizontalHeaderThcBindingImpl;
import com.syrira.realgreen.databinding.ImproveRealageCardViewBindingImpl;
import com.syrira.realgreen.databinding.InlineIwHeaderBindingImpl;
import com.syrira.realgreen.databinding.InlinePhrMeasurementInfoBindingImpl;
import com.syrira.realgreen.databinding.InsightWizardQuestionnaireBindingImpl;
import com.syrira.realgreen.databinding.ItemCountryBindingImpl;
import com.syrira.realgreen.databinding.ItemDescriptionBindingImpl;
import com.syrira.realgreen.databinding.ItemHealthCategoryBindingImpl;
import com.syrira.realgreen.databinding.ItemHealthWalletCardBindingImpl;
import com.syrira.realgreen.databinding.ItemHealthWalletFieldBindingImpl;
import com.syrira.realgreen.databinding.ItemHealthWalletFieldQrCodeBindingImpl;
import com.syrira.realgreen.databinding.ItemHistorySearchSuggestionBindingImpl;
import com.syrira.realgreen.databinding.ItemLayoutPushCategoryBindingImpl;
import com.syrira.realgreen.databinding.ItemLegalBindingImpl;
import com.syrira.realgreen.databinding.ItemLegalLicenseBindingImpl;
import com.syrira.realgreen.databinding.ItemOrganisationBindingImpl;
import com.syrira.realgreen.databinding.ItemPasswordRuleBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrAllergiesFooterBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrAllergiesHeaderBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrGenericBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrHeadIconBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrListBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrSectionHeaderBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrSectionTitleBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrSuggestedBindingImpl;
import com.syrira.realgreen.databinding.ItemPhrSwipeListBindingImpl;
import com.syrira.realgreen.databinding.ItemRatHistoryBindingImpl;
import com.syrira.realgreen.databinding.ItemRatTipBindingImpl;
import com.syrira.realgreen.databinding.ItemRealAgeCategoryBindingImpl;
import com.syrira.realgreen.databinding.ItemRecommendedTopicsBindingImpl;
import com.syrira.realgreen.databinding.ItemRelationshipBindingImpl;
import com.syrira.realgreen.databinding.ItemSearchCountryBindingImpl;
import com.syrira.realgreen.databinding.ItemSectionTitleBindingImpl;
import com.syrira.realgreen.databinding.ItemYouBindingImpl;
import com.syrira.realgreen.databinding.ItemYouSettingsBindingImpl;
import com.syrira.realgreen.databinding.PageWalletCardBindingImpl;
import com.syrira.realgreen.databinding.StickyFeedHeaderBindingImpl;
import com.syrira.realgreen.databinding.SubtitlePhrBiometricsBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentBubbleChipGroupBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentCheckBoxBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentCtaBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentFeedbackBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentIconBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentImageBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentMcqFormBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentMcqFormInputBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentMenuIconsBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentRootContainerBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentSeparatorBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentTagBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentTextBarBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentTextBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentUndefinedBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentVerticalContainerBindingImpl;
import com.syrira.realgreen.databinding.TemplateComponentVerticalContainerDetailBindingImpl;
import com.syrira.realgreen.databinding.TemplateLabelValueListComponentBindingImpl;
import com.syrira.realgreen.databinding.TemplateLabelValueListViewBindingImpl;
import com.syrira.realgreen.databinding.TemplateMcqSelectionInputLayoutBindingImpl;
import com.syrira.realgreen.databinding.TemplateMcqTextInputLayoutBindingImpl;
import com.syrira.realgreen.databinding.TemplateModalViewBindingImpl;
import com.syrira.realgreen.databinding.TemplatePollViewLayoutBindingImpl;
import com.syrira.realgreen.databinding.TemplateQuestionLayoutBindingImpl;
import com.syrira.realgreen.databinding.TipsTitleItemBindingImpl;
import com.syrira.realgreen.databinding.ToolbarEditSleepBindingImpl;
import com.syrira.realgreen.databinding.ToolbarPhrSearchBindingImpl;
import com.syrira.realgreen.databinding.ToolbarSearchDoctorBindingImpl;
import com.syrira.realgreen.databinding.ToolbarWhiteProgressBindingImpl;
import com.syrira.realgreen.databinding.VerticalHeaderThcBindingImpl;
import com.syrira.realgreen.databinding.ViewBackTopBindingImpl;
import com.syrira.realgreen.databinding.ViewCallAggregationDetailsBindingImpl;
import com.syrira.realgreen.databinding.ViewCallShareBindingImpl;
import com.syrira.realgreen.databinding.ViewCheckboxRowBindingImpl;
import com.syrira.realgreen.databinding.ViewContactFeedHeaderBindingImpl;
import com.syrira.realgreen.databinding.ViewCustomDialogBindingImpl;
import com.syrira.realgreen.databinding.ViewDrawerBindingImpl;
import com.syrira.realgreen.databinding.ViewEmptyStateCareTeamBindingImpl;
import com.syrira.realgreen.databinding.ViewEmptyStatePhrBindingImpl;
import com.syrira.realgreen.databinding.ViewEmptyStatePhrNewBindingImpl;
import com.syrira.realgreen.databinding.ViewFeedBaseBindingImpl;
import com.syrira.realgreen.databinding.ViewInappNotificationBindingImpl;
import com.syrira.realgreen.databinding.ViewInnerPasswordBindingImpl;
import com.syrira.realgreen.databinding.ViewMainFeedHeaderBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingCheckboxBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingFieldDateBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingFieldSelectBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingFieldTextBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingModalTextBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingTextBindingImpl;
import com.syrira.realgreen.databinding.ViewRadioButtonRowBindingImpl;
import com.syrira.realgreen.databinding.ViewRadioQuestionBindingImpl;
import com.syrira.realgreen.databinding.ViewRatCheckBoxBindingImpl;
import com.syrira.realgreen.databinding.ViewRatGroupBindingImpl;
import com.syrira.realgreen.databinding.ViewRatRadioBindingImpl;
import com.syrira.realgreen.databinding.ViewRealAgeBindingImpl;
import com.syrira.realgreen.databinding.ViewRealAgeLineBindingImpl;
import com.syrira.realgreen.databinding.ViewRelationshipsEmptyBindingImpl;
import com.syrira.realgreen.databinding.ViewSelectQuestionBindingImpl;
import com.syrira.realgreen.databinding.ViewSeparatorBindingImpl;
import com.syrira.realgreen.databinding.ViewSessionAlertBindingImpl;
import com.syrira.realgreen.databinding.ViewSleepBindingImpl;
import com.syrira.realgreen.databinding.ViewStressTrackerBindingImpl;
import com.syrira.realgreen.databinding.ViewSummaryVsBindingImpl;
import com.syrira.realgreen.databinding.ViewValuePickerBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailAnthemBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailAnthemImageBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailPartnerHeaderBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailSyriraHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout identifiers to generated data binding implementations, checking each
 * supplied tag before creating the matching binding.
 */
// Turns a layout id into a binding for the matching layout, checking the layout
// tag and returning null for unknown ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Serves internal ids 1 to 50, the block getDataBinder picks when (id - 1) / 50 is 0. For a
   * known id it builds the binding only when the view tag equals one fixed string exactly. Any
   * other tag throws IllegalArgumentException naming the layout and echoing the tag. An id outside
   * 1..50 matches no case and falls through to null. getDataBinder never sends such an id here,
   * because it routes with the same arithmetic and labels 1 to 50 are all present.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch is on the internal id from INTERNAL_LAYOUT_ID_LOOKUP, not on an R.layout value.
    // The resource ids appear only in that table, so the case labels here stay small, dense
    // literals that never change when resource values do.
    switch(localizedLayoutId) {
      // Example: getDataBinder receives R.layout.achieve_program_item, the table yields 1, and (1
      // - 1) / 50 = 0 selects this method; this case then checks the tag.
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String, or that differs in
        // any character, returns false and reaches the throw below without a NullPointerException.
        // A null tag would also give false, but getDataBinder rejects null before dispatching
        // here.
        if ("layout/achieve_program_item_0".equals(tag)) {
          // On a match, the component and the single root view go straight to the binding's
          // two-argument constructor. Nothing is cached, so each call with a valid tag creates a
          // new binding object.
          return new AchieveProgramItemBindingImpl(component, view);
        }
        // Reached only when the id is known but the tag is wrong. The message joins the layout
        // name with the received tag through string concatenation, so the tag appears as its
        // String.valueOf text, and the exception propagates out through getDataBinder to its
        // caller.
        throw new IllegalArgumentException("The tag for achieve_program_item is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/action_bar_with_back_0".equals(tag)) {
          return new ActionBarWithBackBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so the signature declares nothing and the caller
        // gets no compile-time reminder. A mismatch surfaces only at run time, for example as "The
        // tag for action_bar_with_back is invalid. Received: " followed by whatever tag the view
        // had.
        throw new IllegalArgumentException("The tag for action_bar_with_back is invalid. Received: " + tag);
      }
      // action_bar_with_back (2) and action_bar_with_back_and_done (3) have tags that share a
      // prefix, but equals compares the whole string. A view tagged
      // "layout/action_bar_with_back_0" that is passed with the resource id for case 3 is
      // therefore rejected, not silently bound to the wrong class.
      case  3: {
        if ("layout/action_bar_with_back_and_done_0".equals(tag)) {
          return new ActionBarWithBackAndDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_bar_with_back_and_done is invalid. Received: " + tag);
      }
      // Internal id 4 pairs with R.layout.activity_about in the static table. The table entry,
      // this case label and the fifty-id block boundaries must move together, because
      // getDataBinder picks this method purely from the number.
      case  4: {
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
      // Routing example for a mid-block id: R.layout.activity_announcement_details maps to 6, and
      // (6 - 1) / 50 = 0 sends it here. The label's value has no relation to the resource id
      // itself.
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
      // Example: R.layout.activity_capture_insurance_card_picture translates to 10, and integer
      // division gives (10 - 1) / 50 = 0, so this method handles it. Only the exact tag
      // "layout/activity_capture_insurance_card_picture_0" yields the binding.
      case  10: {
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
      // activity_edit_sleep at 16 and toolbar_edit_sleep at 224 are separate layouts with separate
      // tags, ids and methods. Passing a view tagged with one under the other's resource id throws
      // in whichever case the id selects.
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
      // String.equals is case-sensitive and does no trimming, so
      // "Layout/activity_in_app_notification_modal_view_0", or the same text with a trailing
      // space, is reported as invalid here just like an unrelated tag.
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
      // The tag expected for activity_login is exactly "layout/activity_login_0". getLayoutId maps
      // that same string back to R.layout.activity_login through InnerLayoutIdLookup, so the
      // strings in these cases and that map's keys must stay identical.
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
      // activity_onboarding (31) and activity_onboarding_intro (32) are adjacent ids with distinct
      // tags. Each case accepts only its own string, so swapping the two table values would make
      // both layouts throw instead of binding.
      case  32: {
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
      // activity_phr_biometrics_add_single at 36 differs from
      // fragment_phr_biometrics_add_single_dialog at 143, which lives in the third block. Similar
      // names do not share ids, tags or binding classes.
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
      // activity_phr_search (41) is resolved here, whereas toolbar_phr_search (225) goes to
      // internalGetViewDataBinding4 because (225 - 1) / 50 = 4. Each method only ever sees ids
      // from its own block.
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
      // activity_rat and the activity_rat_* layouts occupy ids 46 to 52, which straddle this
      // method and the next. Ids 46 to 50 are handled here and 51 onward by
      // internalGetViewDataBinding1, purely because of the fifty-id split.
      case  46: {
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
      // Id 50 is the last of this block: (50 - 1) / 50 = 0, while 51 gives 1. If the table mapped
      // activity_rat_prompt to 51, getDataBinder would send it to internalGetViewDataBinding1 and
      // look up case 51 there, so a label and its table entry must fall in the same block.
      case  50: {
        if ("layout/activity_rat_prompt_0".equals(tag)) {
          return new ActivityRatPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat_prompt is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case label. getDataBinder passes this null on to its own
    // caller, so an unmatched id yields no binding rather than an exception.
    return null;
  }


  /**
   * Serves internal ids 51 to 100, chosen when (id - 1) / 50 is 1: (51 - 1) / 50 = 1 and (100 - 1)
   * / 50 = 1, while 101 gives 2. The parameter is named internalId but carries the same value the
   * first method calls localizedLayoutId. An exact tag builds the binding, any other tag throws,
   * and an unlisted id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 51 to 100 are all present, so every id that getDataBinder routes here finds a case
    // and never reaches the null at the end.
    switch(internalId) {
      // Example: R.layout.activity_rat_recommendation maps to 51, and (51 - 1) / 50 = 1 sends it
      // here, not to internalGetViewDataBinding0, which holds activity_rat at 46.
      case  51: {
        if ("layout/activity_rat_recommendation_0".equals(tag)) {
          // A match creates a fresh ActivityRatRecommendationBindingImpl from the component and
          // the one root view. As in every case of this method, no array constructor is involved.
          return new ActivityRatRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rat_recommendation is invalid. Received: " + tag);
      }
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
      // activity_search_results (57) and activity_search_suggestion (58) sit next to each other. A
      // tag meant for one fails the equals test in the other's case, so a mixed-up resource id
      // throws instead of producing a binding of the wrong type.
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
      // Routing trace: R.layout.activity_sponsor_detected maps to 62 and (62 - 1) / 50 = 1. Its
      // tag must be "layout/activity_sponsor_detected_0" exactly, and nothing else is checked
      // before construction.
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
      // activity_update_version_prompt at 69 follows the same rule as its neighbours. A null tag
      // never gets this far, because getDataBinder throws RuntimeException for a null tag before
      // choosing a block.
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
      // From id 73 the card_* layouts begin. Many come as a base, a _grouped and a _single layout
      // (73, 74 and 75 here), each with its own tag and binding class, so a tag for one member is
      // rejected by the other two cases.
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
      // card_announcement_single at 78 closes the announcement triple begun at 76. Its routing is
      // (78 - 1) / 50 = 1, the same block as its two siblings.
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
      // card_day_zero stands alone at 85, between the daily-steps triple (82 to 84) and the
      // greenday triple (86 to 88). The ids are fixed literals, not computed positions, so
      // removing one such entry leaves a gap without shifting the others.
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
      // card_group at 89 is a single layout, unlike the triples around it. Its case is the only
      // place that constructs CardGroupBindingImpl in this mapper.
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
      // card_insight_wizard_report_single at 92: (92 - 1) / 50 = 1. A view tagged for the grouped
      // variant at 91 but passed with this resource id lands here and throws.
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
      // card_most_stressed_day at 96 starts another triple that stays inside this block (96, 97
      // and 98), so all three are resolved by this one method.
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
      // Id 100 closes this block since (100 - 1) / 50 = 1. card_sleep_summary_grouped and
      // card_sleep_summary_single follow at 101 and 102 in internalGetViewDataBinding2, so the
      // three sleep-summary layouts are split across two methods.
      case  100: {
        if ("layout/card_sleep_summary_0".equals(tag)) {
          return new CardSleepSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_sleep_summary is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51..100 could reach this null, and the routing in getDataBinder never
    // produces one.
    return null;
  }


  /**
   * Ids 101 to 150 are named constants instead of literals. Both the static table and the switch
   * in internalGetViewDataBinding2 refer to them, so changing a value moves both ends of the
   * mapping at once. The value must still stay within 101..150, or getDataBinder will route it to
   * another method.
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

  /**
   * country_search at 119 sits between the card layouts and the fragment layouts. Like the rest of
   * this group, its value has to stay in 101..150 for (id - 1) / 50 to give 2.
   */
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

  /**
   * 132 is also a case label in the View[] overload of getDataBinder, written there as the literal
   * 132 rather than this constant. Changing this value alone would update the table and
   * internalGetViewDataBinding2, but leave that overload matching the old number.
   */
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

  /**
   * 150 is the highest id of this group: (150 - 1) / 50 = 2, while 151 gives 3 and goes to
   * internalGetViewDataBinding3, where the ids are literals again.
   */
  private static final int LAYOUT_FRAGMENTRELATIONSHIPLIST = 150;

  /**
   * Serves internal ids 101 to 150, reached when (id - 1) / 50 is 2, with case labels taken from
   * the LAYOUT_ constants above. Each case checks one tag and builds one binding, as in the other
   * blocks. fragment_feed_inline is the exception: its binding is built from a one-element View
   * array.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Java rejects duplicate case labels, so two LAYOUT_ constants with the same value would fail
    // the build at this switch. The static table alone would accept such a pair, and the second
    // layout would then reach the first one's tag check and throw.
    switch(internalId) {
      // Example: R.layout.card_sleep_summary_grouped maps to LAYOUT_CARDSLEEPSUMMARYGROUPED, 101.
      // (101 - 1) / 50 = 2 selects this method, and a view tagged
      // "layout/card_sleep_summary_grouped_0" gets a CardSleepSummaryGroupedBindingImpl.
      case  LAYOUT_CARDSLEEPSUMMARYGROUPED: {
        if ("layout/card_sleep_summary_grouped_0".equals(tag)) {
          return new CardSleepSummaryGroupedBindingImpl(component, view);
        }
        // A tag naming any other layout ends here. The message names the layout this id stands
        // for, and the received tag shows what the view actually carried, which is enough to spot
        // a swapped resource id.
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
      // card_top_influencers at 107 begins another base, grouped and single triple (107 to 109).
      // Each constant differs by one, and nothing derives them from one another.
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
      // card_yes_no_question at 116 is distinct from activity_yes_no_question_details at 71. The
      // two are resolved by different methods and compared with different tag strings.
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
      // country_search uses the same single-view constructor as the cards. Its tag string lacks
      // the card_ or fragment_ prefix of its neighbours, and the string is matched exactly as
      // written.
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
      // Routing trace: R.layout.fragment_discover_root maps to LAYOUT_FRAGMENTDISCOVERROOT, 126.
      // (126 - 1) / 50 = 2, and the case accepts only "layout/fragment_discover_root_0".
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
      // Unlike its neighbours, fragment_feed_inline's binding takes a View array. This single-view
      // path wraps the root in a new one-element array, while the View[] overload of getDataBinder
      // passes the caller's full array for the same id 132.
      case  LAYOUT_FRAGMENTFEEDINLINE: {
        if ("layout/fragment_feed_inline_0".equals(tag)) {
          return new FragmentFeedInlineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_feed_inline is invalid. Received: " + tag);
      }
      // fragment_feed_item_loader at 133 goes back to the constructor that takes one View. Among
      // ids 101 to 150, only 132 uses the array form.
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
      // The three fragment_insight_wizard_report_page_* layouts sit at 138, 139 and 140 within
      // this block. Each has its own tag and binding class, so one page's tag cannot build another
      // page's binding.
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
      // fragment_phr_detailed (145) and activity_phr_detailed (40) share a stem but lie in
      // different blocks. They are matched against different tag strings and produce different
      // binding classes.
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
      // The last label of this block. fragment_score, next in the table at 151, is handled by
      // internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTRELATIONSHIPLIST: {
        if ("layout/fragment_relationship_list_0".equals(tag)) {
          return new FragmentRelationshipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relationship_list is invalid. Received: " + tag);
      }
    }
    // The constant labels cover 101..150 without gaps, so getDataBinder's routing cannot reach
    // this null.
    return null;
  }

  /**
   * Serves internal ids 151 to 200 with literal labels, selected when (id - 1) / 50 is 3. For
   * instance 151 gives 150 / 50 = 3 and 200 gives 199 / 50 = 3, while 201 gives 4. Every case here
   * constructs its binding from a single View.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 151 to 200 are all present, matching the table entries from fragment_score through
    // template_component_check_box.
    switch(internalId) {
      // Example: R.layout.fragment_score maps to 151 in the table, (151 - 1) / 50 = 3 selects this
      // method, and only the tag "layout/fragment_score_0" produces a FragmentScoreBindingImpl.
      case  151: {
        if ("layout/fragment_score_0".equals(tag)) {
          return new FragmentScoreBindingImpl(component, view);
        }
        // As in the other blocks, a wrong tag is not converted to null here. The exception reaches
        // whoever called getDataBinder, while an unknown layout id quietly returns null instead.
        throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_see_all_tips_0".equals(tag)) {
          return new FragmentSeeAllTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_all_tips is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_text_box_question_0".equals(tag)) {
          return new FragmentTextBoxQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_box_question is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_tips_0".equals(tag)) {
          return new FragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_voice_record_tracker_0".equals(tag)) {
          return new FragmentVoiceRecordTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_record_tracker is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_you_root_0".equals(tag)) {
          return new FragmentYouRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_you_root is invalid. Received: " + tag);
      }
      // head_phr_suggested at 157 and item_phr_suggested at 185 are separate layouts in the same
      // block, each with its own exact tag.
      case  157: {
        if ("layout/head_phr_suggested_0".equals(tag)) {
          return new HeadPhrSuggestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_phr_suggested is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/header_country_0".equals(tag)) {
          return new HeaderCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_country is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/header_group_0".equals(tag)) {
          return new HeaderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_group is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/header_rat_tips_0".equals(tag)) {
          return new HeaderRatTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_rat_tips is invalid. Received: " + tag);
      }
      // horizontal_header_thc at 161 is handled here, whereas vertical_header_thc at 228 falls in
      // the next block since (228 - 1) / 50 = 4.
      case  161: {
        if ("layout/horizontal_header_thc_0".equals(tag)) {
          return new HorizontalHeaderThcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_header_thc is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/improve_realage_card_view_0".equals(tag)) {
          return new ImproveRealageCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for improve_realage_card_view is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/inline_iw_header_0".equals(tag)) {
          return new InlineIwHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inline_iw_header is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/inline_phr_measurement_info_0".equals(tag)) {
          return new InlinePhrMeasurementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inline_phr_measurement_info is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/insight_wizard_questionnaire_0".equals(tag)) {
          return new InsightWizardQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insight_wizard_questionnaire is invalid. Received: " + tag);
      }
      // The ids follow the alphabetical order of the layout names: item_country 166,
      // item_description 167, and so on. Lookup depends only on each table value matching its case
      // label, so inserting a layout alphabetically would mean renumbering every later id, its
      // label and possibly its block.
      case  166: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_description_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_health_category_0".equals(tag)) {
          return new ItemHealthCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_category is invalid. Received: " + tag);
      }
      // The health-wallet items occupy 169, 170 and 171. The field and field QR code layouts are
      // told apart only by their full tag strings.
      case  169: {
        if ("layout/item_health_wallet_card_0".equals(tag)) {
          return new ItemHealthWalletCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_wallet_card is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_health_wallet_field_0".equals(tag)) {
          return new ItemHealthWalletFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_wallet_field is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_health_wallet_field_qr_code_0".equals(tag)) {
          return new ItemHealthWalletFieldQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_wallet_field_qr_code is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_history_search_suggestion_0".equals(tag)) {
          return new ItemHistorySearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_search_suggestion is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_layout_push_category_0".equals(tag)) {
          return new ItemLayoutPushCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_push_category is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_legal_0".equals(tag)) {
          return new ItemLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_legal is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_legal_license_0".equals(tag)) {
          return new ItemLegalLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_legal_license is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_organisation_0".equals(tag)) {
          return new ItemOrganisationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organisation is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_password_rule_0".equals(tag)) {
          return new ItemPasswordRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_password_rule is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_phr_allergies_footer_0".equals(tag)) {
          return new ItemPhrAllergiesFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_allergies_footer is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_phr_allergies_header_0".equals(tag)) {
          return new ItemPhrAllergiesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_allergies_header is invalid. Received: " + tag);
      }
      // item_phr_generic at 180: (180 - 1) / 50 = 3. The many item_phr_* layouts from 178 to 186
      // are all resolved by this one method.
      case  180: {
        if ("layout/item_phr_generic_0".equals(tag)) {
          return new ItemPhrGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_generic is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_phr_head_icon_0".equals(tag)) {
          return new ItemPhrHeadIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_head_icon is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_phr_list_0".equals(tag)) {
          return new ItemPhrListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_list is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_phr_section_header_0".equals(tag)) {
          return new ItemPhrSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_section_header is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_phr_section_title_0".equals(tag)) {
          return new ItemPhrSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_section_title is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_phr_suggested_0".equals(tag)) {
          return new ItemPhrSuggestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_suggested is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_phr_swipe_list_0".equals(tag)) {
          return new ItemPhrSwipeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phr_swipe_list is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_rat_history_0".equals(tag)) {
          return new ItemRatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rat_history is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_rat_tip_0".equals(tag)) {
          return new ItemRatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rat_tip is invalid. Received: " + tag);
      }
      // Routing trace: R.layout.item_real_age_category maps to 189, and 188 / 50 = 3 by integer
      // division. Its tag must be "layout/item_real_age_category_0" exactly.
      case  189: {
        if ("layout/item_real_age_category_0".equals(tag)) {
          return new ItemRealAgeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_age_category is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_recommended_topics_0".equals(tag)) {
          return new ItemRecommendedTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_topics is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_relationship_0".equals(tag)) {
          return new ItemRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_search_country_0".equals(tag)) {
          return new ItemSearchCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_country is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_section_title_0".equals(tag)) {
          return new ItemSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
      }
      // item_you (194) and item_you_settings (195) differ only by a suffix. Exact equals keeps a
      // tag for one from satisfying the other.
      case  194: {
        if ("layout/item_you_0".equals(tag)) {
          return new ItemYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_you is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_you_settings_0".equals(tag)) {
          return new ItemYouSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_you_settings is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/page_wallet_card_0".equals(tag)) {
          return new PageWalletCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_wallet_card is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/sticky_feed_header_0".equals(tag)) {
          return new StickyFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_feed_header is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/subtitle_phr_biometrics_0".equals(tag)) {
          return new SubtitlePhrBiometricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subtitle_phr_biometrics is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/template_component_bubble_chip_group_0".equals(tag)) {
          return new TemplateComponentBubbleChipGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_bubble_chip_group is invalid. Received: " + tag);
      }
      // 200 closes this block: (200 - 1) / 50 = 3, whereas template_component_cta at 201 gives 4.
      // The template_component_* layouts are thus split between this method (199 and 200) and
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/template_component_check_box_0".equals(tag)) {
          return new TemplateComponentCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_check_box is invalid. Received: " + tag);
      }
    }
    // Only an id outside 151..200 could get here, and getDataBinder never routes one here.
    return null;
  }


  /**
   * Maps layout IDs in the range 201 to 250 to their matching binding implementations,
   * checking each layout tag and returning null for any unknown ID.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Despite its name, layoutId here is the internal id that getDataBinder passes as
    // localizedLayoutId, not an R.layout value. Labels 201 to 250 are all present.
    switch(layoutId) {
      // Example: R.layout.template_component_cta maps to 201, and (201 - 1) / 50 = 4, so this
      // method checks template component layouts from this id onward.
      case 201: {
        if ("layout/template_component_cta_0".equals(tag)) {
          return new TemplateComponentCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_cta is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/template_component_feedback_0".equals(tag)) {
          return new TemplateComponentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_feedback is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/template_component_icon_0".equals(tag)) {
          return new TemplateComponentIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_icon is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/template_component_image_0".equals(tag)) {
          return new TemplateComponentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_image is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/template_component_mcq_form_0".equals(tag)) {
          return new TemplateComponentMcqFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_mcq_form is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/template_component_mcq_form_input_0".equals(tag)) {
          return new TemplateComponentMcqFormInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_mcq_form_input is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/template_component_menu_icons_0".equals(tag)) {
          return new TemplateComponentMenuIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_menu_icons is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/template_component_root_container_0".equals(tag)) {
          return new TemplateComponentRootContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_root_container is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/template_component_separator_0".equals(tag)) {
          return new TemplateComponentSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_separator is invalid. Received: " + tag);
      }
      // template_component_tag at 210 compares the view's Android tag with the string
      // "layout/template_component_tag_0". The layout's own name contains "tag", but that plays no
      // part in the match.
      case 210: {
        if ("layout/template_component_tag_0".equals(tag)) {
          return new TemplateComponentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_tag is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/template_component_text_0".equals(tag)) {
          return new TemplateComponentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_text is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/template_component_text_bar_0".equals(tag)) {
          return new TemplateComponentTextBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_text_bar is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/template_component_undefined_0".equals(tag)) {
          return new TemplateComponentUndefinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_undefined is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/template_component_vertical_container_0".equals(tag)) {
          return new TemplateComponentVerticalContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_vertical_container is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/template_component_vertical_container_detail_0".equals(tag)) {
          return new TemplateComponentVerticalContainerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_vertical_container_detail is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/template_label_value_list_component_0".equals(tag)) {
          return new TemplateLabelValueListComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_label_value_list_component is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/template_label_value_list_view_0".equals(tag)) {
          return new TemplateLabelValueListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_label_value_list_view is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/template_mcq_selection_input_layout_0".equals(tag)) {
          return new TemplateMcqSelectionInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_mcq_selection_input_layout is invalid. Received: " + tag);
      }
      // template_mcq_text_input_layout at 219: (219 - 1) / 50 = 4. Its neighbour
      // template_mcq_selection_input_layout at 218 has a distinct tag and binding class.
      case 219: {
        if ("layout/template_mcq_text_input_layout_0".equals(tag)) {
          return new TemplateMcqTextInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_mcq_text_input_layout is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/template_modal_view_0".equals(tag)) {
          return new TemplateModalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_modal_view is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/template_poll_view_layout_0".equals(tag)) {
          return new TemplatePollViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_poll_view_layout is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/template_question_layout_0".equals(tag)) {
          return new TemplateQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_question_layout is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/tips_title_item_0".equals(tag)) {
          return new TipsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_title_item is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/toolbar_edit_sleep_0".equals(tag)) {
          return new ToolbarEditSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_edit_sleep is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/toolbar_phr_search_0".equals(tag)) {
          return new ToolbarPhrSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_phr_search is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/toolbar_search_doctor_0".equals(tag)) {
          return new ToolbarSearchDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_doctor is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/toolbar_white_progress_0".equals(tag)) {
          return new ToolbarWhiteProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_white_progress is invalid. Received: " + tag);
      }
      // vertical_header_thc at 228 pairs in name with horizontal_header_thc at 161, but the two
      // are resolved by different methods and share nothing in this mapper.
      case 228: {
        if ("layout/vertical_header_thc_0".equals(tag)) {
          return new VerticalHeaderThcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_header_thc is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/view_back_top_0".equals(tag)) {
          return new ViewBackTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_back_top is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/view_call_aggregation_details_0".equals(tag)) {
          return new ViewCallAggregationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_aggregation_details is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/view_call_share_0".equals(tag)) {
          return new ViewCallShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_share is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/view_checkbox_row_0".equals(tag)) {
          return new ViewCheckboxRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkbox_row is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/view_contact_feed_header_0".equals(tag)) {
          return new ViewContactFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact_feed_header is invalid. Received: " + tag);
      }
      // view_custom_dialog at 234 uses the single-view constructor. Only ids 242 to 248 in this
      // block take the array form.
      case 234: {
        if ("layout/view_custom_dialog_0".equals(tag)) {
          return new ViewCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_dialog is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/view_drawer_0".equals(tag)) {
          return new ViewDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drawer is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/view_empty_state_care_team_0".equals(tag)) {
          return new ViewEmptyStateCareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_state_care_team is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/view_empty_state_phr_0".equals(tag)) {
          return new ViewEmptyStatePhrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_state_phr is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/view_empty_state_phr_new_0".equals(tag)) {
          return new ViewEmptyStatePhrNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_state_phr_new is invalid. Received: " + tag);
      }
      // Routing trace: R.layout.view_feed_base maps to 239, and 238 / 50 = 4. A view tagged for
      // any other layout throws here with that tag in the message.
      case 239: {
        if ("layout/view_feed_base_0".equals(tag)) {
          return new ViewFeedBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_base is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/view_inapp_notification_0".equals(tag)) {
          return new ViewInappNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inapp_notification is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/view_inner_password_0".equals(tag)) {
          return new ViewInnerPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inner_password is invalid. Received: " + tag);
      }
      // Ids 242 to 248 build their bindings from a View array. Here the single root view is
      // wrapped in a new one-element array, while the View[] overload of getDataBinder repeats
      // these same seven ids and passes the caller's array on.
      case 242: {
        if ("layout/view_main_feed_header_0".equals(tag)) {
          return new ViewMainFeedHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_main_feed_header is invalid. Received: " + tag);
      }
      // view_onboarding_checkbox and the other view_onboarding_* cases through 248 have two entry
      // points with identical tag checks. If a tag string changes, both this case and the matching
      // one in the View[] overload must change, or the two paths will disagree.
      case 243: {
        if ("layout/view_onboarding_checkbox_0".equals(tag)) {
          return new ViewOnboardingCheckboxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_onboarding_checkbox is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/view_onboarding_field_date_0".equals(tag)) {
          return new ViewOnboardingFieldDateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_onboarding_field_date is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/view_onboarding_field_select_0".equals(tag)) {
          return new ViewOnboardingFieldSelectBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_onboarding_field_select is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/view_onboarding_field_text_0".equals(tag)) {
          return new ViewOnboardingFieldTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_onboarding_field_text is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/view_onboarding_modal_text_0".equals(tag)) {
          return new ViewOnboardingModalTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_onboarding_modal_text is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/view_onboarding_text_0".equals(tag)) {
          return new ViewOnboardingTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_onboarding_text is invalid. Received: " + tag);
      }
      // view_radio_button_row at 249 goes back to the single-View constructor. It has no case in
      // the View[] overload, so that overload returns null for it.
      case 249: {
        if ("layout/view_radio_button_row_0".equals(tag)) {
          return new ViewRadioButtonRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_button_row is invalid. Received: " + tag);
      }
      // 250 is the last id here, (250 - 1) / 50 = 4. The view_rat_* layouts from 251 fall to
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/view_radio_question_0".equals(tag)) {
          return new ViewRadioQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_question is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder, because ids 201 to 250 all have cases.
    return null;
  }

  /**
   * Translates an R.layout resource id into the internal id 1..267 used by the switch methods. The
   * static block below fills it once; afterwards both getDataBinder overloads only read it. The
   * capacity 267 equals the number of entries put, so the array does not grow while it is filled.
   * SparseIntArray.get returns 0 for an absent key, and every stored value is at least 1, so 0
   * means the layout is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(267);

  static {
    // One entry per layout of this module: its resource id to the internal id of its case above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_program_item, 1);
    // Keys are R.layout values and the stored values are case labels, so this line and case 2 of
    // internalGetViewDataBinding0 are one pair that must change together. A second put with the
    // same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_with_back, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_with_back_and_done, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_details, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appearance, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorizations, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_summary, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_insurance_card_picture, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_click_email, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication_settings, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sleep, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_profile, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_wallet, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_wallet_insurance_card, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_your_real_age, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_notification_modal_view, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insight_wizard_intro, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insight_wizard_questionnaire, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insight_wizard_report, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register_selector, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_assumption, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_selection, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_info, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_intro, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_lock, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_allergies_add, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_biometrics_add_derived, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_biometrics_add_single, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_biometrics_dashboard, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_cip_add, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_cip_dup_edit, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_detailed, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_search, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_tab_history_info, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_explanatory, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notifications_settings, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio_settings, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rat, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rat_calculating, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rat_completion, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rat_history, 49);
    // Value 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rat_prompt, 50);
    // Entry 51 starts the second block: activity_rat_recommendation resolves to
    // internalGetViewDataBinding1 because (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rat_recommendation, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rat_tips, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realage_report, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root_host, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_results, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_suggestion, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_pin_auto_lock, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_pin_settings, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_tracker, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sponsor_detected, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_splash, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_detailed_view, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_mcq_modal, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_territory, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline_text_details, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_version_prompt, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_info, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yes_no_question_details, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_settings, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_all_time_influencer, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_all_time_influencer_grouped, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_all_time_influencer_single, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_announcement, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_announcement_grouped, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_announcement_single, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_call, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_call_grouped, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_call_single, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_daily_steps, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_daily_steps_grouped, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_daily_steps_single, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_day_zero, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_greenday_achievement, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_greenday_achievement_grouped, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_greenday_achievement_single, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_group, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_insight_wizard_report, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_insight_wizard_report_grouped, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_insight_wizard_report_single, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_link, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_link_grouped, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_link_single, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_most_stressed_day, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_most_stressed_day_grouped, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_most_stressed_day_single, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_recommended_topics, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sleep_summary, 100);
    // From here to fragment_relationship_list the values are the LAYOUT_ constants 101 through
    // 150. The switch in internalGetViewDataBinding2 uses the same constants as labels, so these
    // two sides cannot drift apart through an edit to one literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sleep_summary_grouped, LAYOUT_CARDSLEEPSUMMARYGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sleep_summary_single, LAYOUT_CARDSLEEPSUMMARYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stress_intensity_week_change, LAYOUT_CARDSTRESSINTENSITYWEEKCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stress_intensity_week_change_grouped, LAYOUT_CARDSTRESSINTENSITYWEEKCHANGEGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stress_intensity_week_change_single, LAYOUT_CARDSTRESSINTENSITYWEEKCHANGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_subsection, LAYOUT_CARDSUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_top_influencers, LAYOUT_CARDTOPINFLUENCERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_top_influencers_grouped, LAYOUT_CARDTOPINFLUENCERSGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_top_influencers_single, LAYOUT_CARDTOPINFLUENCERSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weekly_most_stressed_day_historical, LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weekly_most_stressed_day_historical_grouped, LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICALGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weekly_most_stressed_day_historical_single, LAYOUT_CARDWEEKLYMOSTSTRESSEDDAYHISTORICALSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weekly_stress_by_gender, LAYOUT_CARDWEEKLYSTRESSBYGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weekly_stress_by_gender_grouped, LAYOUT_CARDWEEKLYSTRESSBYGENDERGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weekly_stress_by_gender_single, LAYOUT_CARDWEEKLYSTRESSBYGENDERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_yes_no_question, LAYOUT_CARDYESNOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_yes_no_question_grouped, LAYOUT_CARDYESNOQUESTIONGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_yes_no_question_single, LAYOUT_CARDYESNOQUESTIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_search, LAYOUT_COUNTRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achieve_program, LAYOUT_FRAGMENTACHIEVEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achieve_root, LAYOUT_FRAGMENTACHIEVEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatar, LAYOUT_FRAGMENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_current, LAYOUT_FRAGMENTCHANGEPASSWORDCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_update, LAYOUT_FRAGMENTCHANGEPASSWORDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_box_question, LAYOUT_FRAGMENTCHECKBOXQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_root, LAYOUT_FRAGMENTDISCOVERROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_insurance_card_side, LAYOUT_FRAGMENTDISPLAYINSURANCECARDSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_filter, LAYOUT_FRAGMENTDOCTORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctors_list, LAYOUT_FRAGMENTDOCTORSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_group, LAYOUT_FRAGMENTDYNAMICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_general, LAYOUT_FRAGMENTFEEDGENERAL);
    // fragment_feed_inline maps to 132. It is the one id in 101..150 that the View[] overload also
    // recognises, there by the literal value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_inline, LAYOUT_FRAGMENTFEEDINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_item_loader, LAYOUT_FRAGMENTFEEDITEMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_stress, LAYOUT_FRAGMENTFEEDSTRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_wallet_list, LAYOUT_FRAGMENTHEALTHWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_improve_your_real_age, LAYOUT_FRAGMENTIMPROVEYOURREALAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight_wizard_questionnaire, LAYOUT_FRAGMENTINSIGHTWIZARDQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight_wizard_report_page_compare, LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGECOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight_wizard_report_page_score, LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight_wizard_report_page_text, LAYOUT_FRAGMENTINSIGHTWIZARDREPORTPAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal_licenses, LAYOUT_FRAGMENTLEGALLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_tips, LAYOUT_FRAGMENTPASSWORDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phr_biometrics_add_single_dialog, LAYOUT_FRAGMENTPHRBIOMETRICSADDSINGLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phr_cip_info, LAYOUT_FRAGMENTPHRCIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phr_detailed, LAYOUT_FRAGMENTPHRDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_question, LAYOUT_FRAGMENTRADIOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rat_question, LAYOUT_FRAGMENTRATQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle_view_general, LAYOUT_FRAGMENTRECYCLEVIEWGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relationship_details, LAYOUT_FRAGMENTRELATIONSHIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relationship_list, LAYOUT_FRAGMENTRELATIONSHIPLIST);
    // Literal values resume at 151. Entries from fragment_score to template_component_check_box,
    // ids 151 to 200, are served by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_all_tips, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_box_question, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_record_tracker, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_you_root, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_phr_suggested, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_country, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_group, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_rat_tips, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_header_thc, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.improve_realage_card_view, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inline_iw_header, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inline_phr_measurement_info, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insight_wizard_questionnaire, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_category, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_wallet_card, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_wallet_field, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_wallet_field_qr_code, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_search_suggestion, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_push_category, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_license, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organisation, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password_rule, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_allergies_footer, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_allergies_header, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_generic, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_head_icon, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_list, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_section_header, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_section_title, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_suggested, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phr_swipe_list, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rat_history, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rat_tip, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_age_category, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_topics, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationship, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_country, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_title, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_you, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_you_settings, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_wallet_card, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_feed_header, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subtitle_phr_biometrics, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_bubble_chip_group, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_check_box, 200);
    // 201 starts the fifth block, (201 - 1) / 50 = 4, so template_component_cta and the entries
    // through 250 go to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_cta, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_feedback, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_icon, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_image, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_mcq_form, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_mcq_form_input, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_menu_icons, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_root_container, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_separator, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_tag, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_text, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_text_bar, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_undefined, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_vertical_container, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_component_vertical_container_detail, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_label_value_list_component, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_label_value_list_view, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_mcq_selection_input_layout, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_mcq_text_input_layout, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_modal_view, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_poll_view_layout, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_question_layout, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_title_item, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_edit_sleep, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_phr_search, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search_doctor, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white_progress, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_header_thc, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_back_top, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_aggregation_details, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_share, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkbox_row, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_feed_header, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_dialog, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state_care_team, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state_phr, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state_phr_new, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_base, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inapp_notification, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inner_password, 241);
    // view_main_feed_header at 242 is the first of seven consecutive entries recognised by both
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_feed_header, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_checkbox, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_field_date, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_field_select, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_field_text, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_modal_text, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_text, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_button_row, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_question, 250);
    // 251 starts the final block, (251 - 1) / 50 = 5, which internalGetViewDataBinding5 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rat_check_box, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rat_group, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rat_radio, 253);
    // view_real_age at 254, with view_real_age_line at 255 on the next line, are the last two ids
    // recognised by the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_real_age, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_real_age_line, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_relationships_empty, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_question, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_separator, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_session_alert, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sleep, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stress_tracker, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary_vs, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_value_picker, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_card_detail_anthem, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_card_detail_anthem_image, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_card_detail_partner_header, 266);
    // 267 is the highest internal id. (267 - 1) / 50 = 5 routes it to internalGetViewDataBinding5,
    // and it also equals the capacity given to this array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_card_detail_syrira_header, 267);
  }

  /**
   * Serves internal ids 251 to 267, the last and only partial block: (251 - 1) / 50 = 5 and (267 -
   * 1) / 50 = 5. Ids 268 to 300 would also land here by that arithmetic, but they have no case and
   * would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // view_real_age and view_real_age_line at 254 and 255 are this block's array-constructor
    // layouts; the other cases take a single View.
    switch(internalId) {
      // Example: R.layout.view_rat_check_box maps to 251, and 250 / 50 = 5 sends it here, where
      // only "layout/view_rat_check_box_0" passes.
      case  251: {
        if ("layout/view_rat_check_box_0".equals(tag)) {
          return new ViewRatCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rat_check_box is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_rat_group_0".equals(tag)) {
          return new ViewRatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rat_group is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_rat_radio_0".equals(tag)) {
          return new ViewRatRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rat_radio is invalid. Received: " + tag);
      }
      // The single root is wrapped in a one-element array here. getDataBinder's View[] overload
      // builds the same binding from a caller-supplied array, after checking only the first view's
      // tag.
      case  254: {
        if ("layout/view_real_age_0".equals(tag)) {
          return new ViewRealAgeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_real_age is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_real_age_line_0".equals(tag)) {
          return new ViewRealAgeLineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_real_age_line is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_relationships_empty_0".equals(tag)) {
          return new ViewRelationshipsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_relationships_empty is invalid. Received: " + tag);
      }
      // view_select_question at 257: (257 - 1) / 50 = 5. Its tag is compared exactly, as in every
      // case.
      case  257: {
        if ("layout/view_select_question_0".equals(tag)) {
          return new ViewSelectQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_question is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_separator_0".equals(tag)) {
          return new ViewSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_separator is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_session_alert_0".equals(tag)) {
          return new ViewSessionAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_session_alert is invalid. Received: " + tag);
      }
      // view_sleep at 260 follows the same pattern: the exact tag gives a new binding from the one
      // root view, and any other tag throws.
      case  260: {
        if ("layout/view_sleep_0".equals(tag)) {
          return new ViewSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sleep is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_stress_tracker_0".equals(tag)) {
          return new ViewStressTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stress_tracker is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_summary_vs_0".equals(tag)) {
          return new ViewSummaryVsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_summary_vs is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_value_picker_0".equals(tag)) {
          return new ViewValuePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_value_picker is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/wallet_card_detail_anthem_0".equals(tag)) {
          return new WalletCardDetailAnthemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_anthem is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/wallet_card_detail_anthem_image_0".equals(tag)) {
          return new WalletCardDetailAnthemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_anthem_image is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/wallet_card_detail_partner_header_0".equals(tag)) {
          return new WalletCardDetailPartnerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_partner_header is invalid. Received: " + tag);
      }
      // The final case. Its tag string is also a key in InnerLayoutIdLookup, and the two must stay
      // identical for getLayoutId and this check to agree.
      case  267: {
        if ("layout/wallet_card_detail_syrira_header_0".equals(tag)) {
          return new WalletCardDetailSyriraHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_syrira_header is invalid. Received: " + tag);
      }
    }
    // With labels 251 to 267 all present, only an id from 268 to 300 could reach this, and the
    // static table holds none.
    return null;
  }

  /**
   * Builds a binding for a root view inflated from layoutId, an R.layout resource id. It first
   * translates the id through INTERNAL_LAYOUT_ID_LOOKUP; a layout not in that table returns null
   * without reading the view's tag. For a known layout, the view must carry a tag, which the
   * selected block method compares with the expected string. Failures differ by cause: a missing
   * tag throws RuntimeException, a wrong tag throws IllegalArgumentException, and an unknown
   * layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which is the case for any resource
    // id other than the 267 listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies in 1..267, so this test separates known layouts from the 0 default.
    // Anything else skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so an unrelated layout
      // id never raises the null-tag exception below.
      final Object tag = view.getTag();
      // A null tag is rejected here, before any block method runs. Without this check, the equals
      // tests there would report it as an invalid tag for the specific layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      int sw = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 132 gives
      // 131 / 50 = 2, and id 267 gives 266 / 50 = 5. Subtracting 1 first keeps multiples of 50 in
      // the block they end; without it, 50 would give 1 and reach a method with no case for it. An
      // id of 301 or more would give 6, which has no case and returns null.
      switch(sw) {
        case 0: {
          // Block 0 covers ids 1 to 50. The internal id is passed on, not layoutId, because the
          // case labels are internal ids.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers ids 51 to 100, for example activity_rat_recommendation at 51 and
          // card_sleep_summary at 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers ids 101 to 150, whose labels are the LAYOUT_ constants.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 covers ids 151 to 200, from fragment_score to template_component_check_box.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4 covers ids 201 to 250, including the seven view_* layouts that also have a
          // View[] path.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Block 5 covers ids 251 to 267. The switch has no default, so a block index above 5
          // falls through to the return below.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Covers both an unknown layoutId and a block method returning null; the caller cannot tell
    // the two apart.
    return null;
  }

  /**
   * Builds a binding from several root views, for the layouts whose binding classes take a View
   * array. Only ten internal ids are recognised: 132, 242 to 248, 254 and 255. Any other known id,
   * even one the single-view overload accepts, returns null here. The tag check uses the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload, giving 0 for a resource id outside the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; this method does not examine the tags on views[1]
      // onward.
      final Object tag = views[0].getTag();
      // A null first tag throws the same RuntimeException as the single-view overload, even if
      // later views carry tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id, with no block split. The labels are literals, so
      // they must be kept equal to the table values by hand, including 132, which the table stores
      // through LAYOUT_FRAGMENTFEEDINLINE.
      switch(localizedLayoutId) {
        // Example: R.layout.fragment_feed_inline translates to 132, and with views[0] tagged
        // "layout/fragment_feed_inline_0", the whole array goes to the binding constructor.
        case  132: {
          if ("layout/fragment_feed_inline_0".equals(tag)) {
            // This method passes the caller's array reference on without making its own copy.
            return new FragmentFeedInlineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_inline is invalid. Received: " + tag);
        }
        // The cases are not in numeric order. A Java switch matches labels regardless of their
        // order, so placing 254 and 255 before 242 changes nothing.
        case  254: {
          if ("layout/view_real_age_0".equals(tag)) {
            return new ViewRealAgeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_real_age is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/view_real_age_line_0".equals(tag)) {
            return new ViewRealAgeLineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_real_age_line is invalid. Received: " + tag);
        }
        // view_main_feed_header at 242 and the view_onboarding_* cases through 248 mirror the
        // array-building cases of internalGetViewDataBinding4 and use the same tag strings.
        case  242: {
          if ("layout/view_main_feed_header_0".equals(tag)) {
            return new ViewMainFeedHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_main_feed_header is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/view_onboarding_checkbox_0".equals(tag)) {
            return new ViewOnboardingCheckboxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_checkbox is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/view_onboarding_field_date_0".equals(tag)) {
            return new ViewOnboardingFieldDateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_field_date is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/view_onboarding_field_select_0".equals(tag)) {
            return new ViewOnboardingFieldSelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_field_select is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/view_onboarding_field_text_0".equals(tag)) {
            return new ViewOnboardingFieldTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_field_text is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/view_onboarding_modal_text_0".equals(tag)) {
            return new ViewOnboardingModalTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_modal_text is invalid. Received: " + tag);
        }
        // The last recognised id. A known id with no case here, such as 249, leaves the switch and
        // returns null.
        case  248: {
          if ("layout/view_onboarding_text_0".equals(tag)) {
            return new ViewOnboardingTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a resource id outside the table, or for a known layout whose binding takes a
    // single View.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_login_0" back to its R.layout resource id, the
   * reverse of the tag checks in the switch methods. Returns 0 for null or for any string not
   * among the 267 keys. The result is the resource id, not the internal id, so it is the kind of
   * value getDataBinder takes as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before InnerLayoutIdLookup is touched, so a null tag does not trigger that
    // class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static block and builds the
    // 267-entry map on demand; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing the null Integer of a missing
    // entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup, for example 7 gives "item" and
   * 15 gives "viewHolder". For an id outside 0..15, SparseArray.get returns null, and that null is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here loads InnerBrLookup and fills its 16 entries; later
    // calls only read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages, creating each one fresh, so two calls return separate
   * lists holding separate instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 16 equals the number of mappers added below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry is the data binding library's base adapters mapper; the remaining fifteen
    // come from other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brisavio.realgreen.askmd.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.benefits.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_medication.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_shp.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_user_wallet.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.finddoctor.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.messaging.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.notificationcenter.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.origami.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.realage.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.search.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.topics.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.tracker.DataBinderMapperImpl());
    result.add(new com.syrira.thcrecyclerview.DataBinderMapperImpl());
    // The result is a mutable ArrayList. A caller that changes it affects only that returned list,
    // since the next call builds a new one.
    return result;
  }

  /**
   * Holds binding-variable names by integer id. As a static nested class, it is initialised on the
   * first call to convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 16 matches the sixteen ids put below, 0 through 15.
     */
    static final SparseArray<String> sKeys = new SparseArray(16);

    static {
      // Id 0 maps to "_all". The remaining names follow in alphabetical order, with ids assigned
      // consecutively from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "date");
      sKeys.put(3, "fragment");
      sKeys.put(4, "generalItem");
      sKeys.put(5, "header");
      sKeys.put(6, "holder");
      sKeys.put(7, "item");
      sKeys.put(8, "model");
      sKeys.put(9, "name");
      sKeys.put(10, "practice");
      sKeys.put(11, "presenter");
      sKeys.put(12, "setting");
      sKeys.put(13, "title");
      sKeys.put(14, "topicItem");
      sKeys.put(15, "viewHolder");
    }
  }

  /**
   * Holds the reverse of the tag checks: each tag string the switch methods accept, keyed to its
   * R.layout resource id. Like InnerBrLookup, it is initialised only on first use, here by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 267 up to a table of 512 buckets. Its resize threshold at the
     * default load factor of 0.75 is 384, so the 267 puts below cause no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap(267);

    static {
      // Keys must be exactly the strings compared in the switch methods. This key is the one
      // accepted by case 1 of internalGetViewDataBinding0, and its value is the same R.layout id
      // the static table maps to 1.
      sKeys.put("layout/achieve_program_item_0", R.layout.achieve_program_item);
      sKeys.put("layout/action_bar_with_back_0", R.layout.action_bar_with_back);
      sKeys.put("layout/action_bar_with_back_and_done_0", R.layout.action_bar_with_back_and_done);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_announcement_details_0", R.layout.activity_announcement_details);
      sKeys.put("layout/activity_appearance_0", R.layout.activity_appearance);
      sKeys.put("layout/activity_authorizations_0", R.layout.activity_authorizations);
      sKeys.put("layout/activity_call_summary_0", R.layout.activity_call_summary);
      sKeys.put("layout/activity_capture_insurance_card_picture_0", R.layout.activity_capture_insurance_card_picture);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_click_email_0", R.layout.activity_click_email);
      sKeys.put("layout/activity_communication_settings_0", R.layout.activity_communication_settings);
      sKeys.put("layout/activity_consent_0", R.layout.activity_consent);
      sKeys.put("layout/activity_country_selection_0", R.layout.activity_country_selection);
      sKeys.put("layout/activity_edit_sleep_0", R.layout.activity_edit_sleep);
      sKeys.put("layout/activity_health_profile_0", R.layout.activity_health_profile);
      sKeys.put("layout/activity_health_wallet_0", R.layout.activity_health_wallet);
      sKeys.put("layout/activity_health_wallet_insurance_card_0", R.layout.activity_health_wallet_insurance_card);
      sKeys.put("layout/activity_improve_your_real_age_0", R.layout.activity_improve_your_real_age);
      sKeys.put("layout/activity_in_app_notification_modal_view_0", R.layout.activity_in_app_notification_modal_view);
      sKeys.put("layout/activity_insight_wizard_intro_0", R.layout.activity_insight_wizard_intro);
      sKeys.put("layout/activity_insight_wizard_questionnaire_0", R.layout.activity_insight_wizard_questionnaire);
      sKeys.put("layout/activity_insight_wizard_report_0", R.layout.activity_insight_wizard_report);
      sKeys.put("layout/activity_legal_0", R.layout.activity_legal);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_register_selector_0", R.layout.activity_login_register_selector);
      sKeys.put("layout/activity_market_assumption_0", R.layout.activity_market_assumption);
      sKeys.put("layout/activity_market_selection_0", R.layout.activity_market_selection);
      sKeys.put("layout/activity_more_info_0", R.layout.activity_more_info);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_onboarding_intro_0", R.layout.activity_onboarding_intro);
      sKeys.put("layout/activity_password_lock_0", R.layout.activity_password_lock);
      sKeys.put("layout/activity_phr_allergies_add_0", R.layout.activity_phr_allergies_add);
      sKeys.put("layout/activity_phr_biometrics_add_derived_0", R.layout.activity_phr_biometrics_add_derived);
      sKeys.put("layout/activity_phr_biometrics_add_single_0", R.layout.activity_phr_biometrics_add_single);
      sKeys.put("layout/activity_phr_biometrics_dashboard_0", R.layout.activity_phr_biometrics_dashboard);
      sKeys.put("layout/activity_phr_cip_add_0", R.layout.activity_phr_cip_add);
      sKeys.put("layout/activity_phr_cip_dup_edit_0", R.layout.activity_phr_cip_dup_edit);
      sKeys.put("layout/activity_phr_detailed_0", R.layout.activity_phr_detailed);
      sKeys.put("layout/activity_phr_search_0", R.layout.activity_phr_search);
      sKeys.put("layout/activity_phr_tab_history_info_0", R.layout.activity_phr_tab_history_info);
      sKeys.put("layout/activity_pin_explanatory_0", R.layout.activity_pin_explanatory);
      sKeys.put("layout/activity_push_notifications_settings_0", R.layout.activity_push_notifications_settings);
      sKeys.put("layout/activity_radio_settings_0", R.layout.activity_radio_settings);
      sKeys.put("layout/activity_rat_0", R.layout.activity_rat);
      sKeys.put("layout/activity_rat_calculating_0", R.layout.activity_rat_calculating);
      sKeys.put("layout/activity_rat_completion_0", R.layout.activity_rat_completion);
      sKeys.put("layout/activity_rat_history_0", R.layout.activity_rat_history);
      sKeys.put("layout/activity_rat_prompt_0", R.layout.activity_rat_prompt);
      sKeys.put("layout/activity_rat_recommendation_0", R.layout.activity_rat_recommendation);
      sKeys.put("layout/activity_rat_tips_0", R.layout.activity_rat_tips);
      sKeys.put("layout/activity_realage_report_0", R.layout.activity_realage_report);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_root_host_0", R.layout.activity_root_host);
      sKeys.put("layout/activity_search_results_0", R.layout.activity_search_results);
      sKeys.put("layout/activity_search_suggestion_0", R.layout.activity_search_suggestion);
      sKeys.put("layout/activity_security_pin_auto_lock_0", R.layout.activity_security_pin_auto_lock);
      sKeys.put("layout/activity_security_pin_settings_0", R.layout.activity_security_pin_settings);
      sKeys.put("layout/activity_sleep_tracker_0", R.layout.activity_sleep_tracker);
      sKeys.put("layout/activity_sponsor_detected_0", R.layout.activity_sponsor_detected);
      sKeys.put("layout/activity_sync_0", R.layout.activity_sync);
      sKeys.put("layout/activity_sync_splash_0", R.layout.activity_sync_splash);
      sKeys.put("layout/activity_template_detailed_view_0", R.layout.activity_template_detailed_view);
      sKeys.put("layout/activity_template_mcq_modal_0", R.layout.activity_template_mcq_modal);
      sKeys.put("layout/activity_territory_0", R.layout.activity_territory);
      sKeys.put("layout/activity_timeline_text_details_0", R.layout.activity_timeline_text_details);
      sKeys.put("layout/activity_update_version_prompt_0", R.layout.activity_update_version_prompt);
      sKeys.put("layout/activity_voice_info_0", R.layout.activity_voice_info);
      sKeys.put("layout/activity_yes_no_question_details_0", R.layout.activity_yes_no_question_details);
      sKeys.put("layout/activity_you_settings_0", R.layout.activity_you_settings);
      sKeys.put("layout/card_all_time_influencer_0", R.layout.card_all_time_influencer);
      sKeys.put("layout/card_all_time_influencer_grouped_0", R.layout.card_all_time_influencer_grouped);
      sKeys.put("layout/card_all_time_influencer_single_0", R.layout.card_all_time_influencer_single);
      sKeys.put("layout/card_announcement_0", R.layout.card_announcement);
      sKeys.put("layout/card_announcement_grouped_0", R.layout.card_announcement_grouped);
      sKeys.put("layout/card_announcement_single_0", R.layout.card_announcement_single);
      sKeys.put("layout/card_call_0", R.layout.card_call);
      sKeys.put("layout/card_call_grouped_0", R.layout.card_call_grouped);
      sKeys.put("layout/card_call_single_0", R.layout.card_call_single);
      sKeys.put("layout/card_daily_steps_0", R.layout.card_daily_steps);
      sKeys.put("layout/card_daily_steps_grouped_0", R.layout.card_daily_steps_grouped);
      sKeys.put("layout/card_daily_steps_single_0", R.layout.card_daily_steps_single);
      sKeys.put("layout/card_day_zero_0", R.layout.card_day_zero);
      sKeys.put("layout/card_greenday_achievement_0", R.layout.card_greenday_achievement);
      sKeys.put("layout/card_greenday_achievement_grouped_0", R.layout.card_greenday_achievement_grouped);
      sKeys.put("layout/card_greenday_achievement_single_0", R.layout.card_greenday_achievement_single);
      sKeys.put("layout/card_group_0", R.layout.card_group);
      sKeys.put("layout/card_insight_wizard_report_0", R.layout.card_insight_wizard_report);
      sKeys.put("layout/card_insight_wizard_report_grouped_0", R.layout.card_insight_wizard_report_grouped);
      sKeys.put("layout/card_insight_wizard_report_single_0", R.layout.card_insight_wizard_report_single);
      sKeys.put("layout/card_link_0", R.layout.card_link);
      sKeys.put("layout/card_link_grouped_0", R.layout.card_link_grouped);
      sKeys.put("layout/card_link_single_0", R.layout.card_link_single);
      sKeys.put("layout/card_most_stressed_day_0", R.layout.card_most_stressed_day);
      sKeys.put("layout/card_most_stressed_day_grouped_0", R.layout.card_most_stressed_day_grouped);
      sKeys.put("layout/card_most_stressed_day_single_0", R.layout.card_most_stressed_day_single);
      sKeys.put("layout/card_recommended_topics_0", R.layout.card_recommended_topics);
      sKeys.put("layout/card_sleep_summary_0", R.layout.card_sleep_summary);
      sKeys.put("layout/card_sleep_summary_grouped_0", R.layout.card_sleep_summary_grouped);
      sKeys.put("layout/card_sleep_summary_single_0", R.layout.card_sleep_summary_single);
      sKeys.put("layout/card_stress_intensity_week_change_0", R.layout.card_stress_intensity_week_change);
      sKeys.put("layout/card_stress_intensity_week_change_grouped_0", R.layout.card_stress_intensity_week_change_grouped);
      sKeys.put("layout/card_stress_intensity_week_change_single_0", R.layout.card_stress_intensity_week_change_single);
      sKeys.put("layout/card_subsection_0", R.layout.card_subsection);
      sKeys.put("layout/card_top_influencers_0", R.layout.card_top_influencers);
      sKeys.put("layout/card_top_influencers_grouped_0", R.layout.card_top_influencers_grouped);
      sKeys.put("layout/card_top_influencers_single_0", R.layout.card_top_influencers_single);
      sKeys.put("layout/card_weekly_most_stressed_day_historical_0", R.layout.card_weekly_most_stressed_day_historical);
      sKeys.put("layout/card_weekly_most_stressed_day_historical_grouped_0", R.layout.card_weekly_most_stressed_day_historical_grouped);
      sKeys.put("layout/card_weekly_most_stressed_day_historical_single_0", R.layout.card_weekly_most_stressed_day_historical_single);
      sKeys.put("layout/card_weekly_stress_by_gender_0", R.layout.card_weekly_stress_by_gender);
      sKeys.put("layout/card_weekly_stress_by_gender_grouped_0", R.layout.card_weekly_stress_by_gender_grouped);
      sKeys.put("layout/card_weekly_stress_by_gender_single_0", R.layout.card_weekly_stress_by_gender_single);
      sKeys.put("layout/card_yes_no_question_0", R.layout.card_yes_no_question);
      sKeys.put("layout/card_yes_no_question_grouped_0", R.layout.card_yes_no_question_grouped);
      sKeys.put("layout/card_yes_no_question_single_0", R.layout.card_yes_no_question_single);
      sKeys.put("layout/country_search_0", R.layout.country_search);
      sKeys.put("layout/fragment_achieve_program_0", R.layout.fragment_achieve_program);
      sKeys.put("layout/fragment_achieve_root_0", R.layout.fragment_achieve_root);
      sKeys.put("layout/fragment_avatar_0", R.layout.fragment_avatar);
      sKeys.put("layout/fragment_change_password_current_0", R.layout.fragment_change_password_current);
      sKeys.put("layout/fragment_change_password_update_0", R.layout.fragment_change_password_update);
      sKeys.put("layout/fragment_check_box_question_0", R.layout.fragment_check_box_question);
      sKeys.put("layout/fragment_discover_root_0", R.layout.fragment_discover_root);
      sKeys.put("layout/fragment_display_insurance_card_side_0", R.layout.fragment_display_insurance_card_side);
      sKeys.put("layout/fragment_doctor_filter_0", R.layout.fragment_doctor_filter);
      sKeys.put("layout/fragment_doctors_list_0", R.layout.fragment_doctors_list);
      sKeys.put("layout/fragment_dynamic_group_0", R.layout.fragment_dynamic_group);
      sKeys.put("layout/fragment_feed_general_0", R.layout.fragment_feed_general);
      // fragment_feed_inline's tag resolves here to its resource id, which the static table turns
      // into 132, the id both getDataBinder overloads recognise.
      sKeys.put("layout/fragment_feed_inline_0", R.layout.fragment_feed_inline);
      sKeys.put("layout/fragment_feed_item_loader_0", R.layout.fragment_feed_item_loader);
      sKeys.put("layout/fragment_feed_stress_0", R.layout.fragment_feed_stress);
      sKeys.put("layout/fragment_health_wallet_list_0", R.layout.fragment_health_wallet_list);
      sKeys.put("layout/fragment_improve_your_real_age_0", R.layout.fragment_improve_your_real_age);
      sKeys.put("layout/fragment_insight_wizard_questionnaire_0", R.layout.fragment_insight_wizard_questionnaire);
      sKeys.put("layout/fragment_insight_wizard_report_page_compare_0", R.layout.fragment_insight_wizard_report_page_compare);
      sKeys.put("layout/fragment_insight_wizard_report_page_score_0", R.layout.fragment_insight_wizard_report_page_score);
      sKeys.put("layout/fragment_insight_wizard_report_page_text_0", R.layout.fragment_insight_wizard_report_page_text);
      sKeys.put("layout/fragment_legal_licenses_0", R.layout.fragment_legal_licenses);
      sKeys.put("layout/fragment_password_tips_0", R.layout.fragment_password_tips);
      sKeys.put("layout/fragment_phr_biometrics_add_single_dialog_0", R.layout.fragment_phr_biometrics_add_single_dialog);
      sKeys.put("layout/fragment_phr_cip_info_0", R.layout.fragment_phr_cip_info);
      sKeys.put("layout/fragment_phr_detailed_0", R.layout.fragment_phr_detailed);
      sKeys.put("layout/fragment_radio_question_0", R.layout.fragment_radio_question);
      sKeys.put("layout/fragment_rat_question_0", R.layout.fragment_rat_question);
      sKeys.put("layout/fragment_recycle_view_general_0", R.layout.fragment_recycle_view_general);
      sKeys.put("layout/fragment_relationship_details_0", R.layout.fragment_relationship_details);
      sKeys.put("layout/fragment_relationship_list_0", R.layout.fragment_relationship_list);
      sKeys.put("layout/fragment_score_0", R.layout.fragment_score);
      sKeys.put("layout/fragment_see_all_tips_0", R.layout.fragment_see_all_tips);
      sKeys.put("layout/fragment_text_box_question_0", R.layout.fragment_text_box_question);
      sKeys.put("layout/fragment_tips_0", R.layout.fragment_tips);
      sKeys.put("layout/fragment_voice_record_tracker_0", R.layout.fragment_voice_record_tracker);
      sKeys.put("layout/fragment_you_root_0", R.layout.fragment_you_root);
      sKeys.put("layout/head_phr_suggested_0", R.layout.head_phr_suggested);
      sKeys.put("layout/header_country_0", R.layout.header_country);
      sKeys.put("layout/header_group_0", R.layout.header_group);
      sKeys.put("layout/header_rat_tips_0", R.layout.header_rat_tips);
      sKeys.put("layout/horizontal_header_thc_0", R.layout.horizontal_header_thc);
      sKeys.put("layout/improve_realage_card_view_0", R.layout.improve_realage_card_view);
      sKeys.put("layout/inline_iw_header_0", R.layout.inline_iw_header);
      sKeys.put("layout/inline_phr_measurement_info_0", R.layout.inline_phr_measurement_info);
      sKeys.put("layout/insight_wizard_questionnaire_0", R.layout.insight_wizard_questionnaire);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_description_0", R.layout.item_description);
      sKeys.put("layout/item_health_category_0", R.layout.item_health_category);
      sKeys.put("layout/item_health_wallet_card_0", R.layout.item_health_wallet_card);
      sKeys.put("layout/item_health_wallet_field_0", R.layout.item_health_wallet_field);
      sKeys.put("layout/item_health_wallet_field_qr_code_0", R.layout.item_health_wallet_field_qr_code);
      sKeys.put("layout/item_history_search_suggestion_0", R.layout.item_history_search_suggestion);
      sKeys.put("layout/item_layout_push_category_0", R.layout.item_layout_push_category);
      sKeys.put("layout/item_legal_0", R.layout.item_legal);
      sKeys.put("layout/item_legal_license_0", R.layout.item_legal_license);
      sKeys.put("layout/item_organisation_0", R.layout.item_organisation);
      sKeys.put("layout/item_password_rule_0", R.layout.item_password_rule);
      sKeys.put("layout/item_phr_allergies_footer_0", R.layout.item_phr_allergies_footer);
      sKeys.put("layout/item_phr_allergies_header_0", R.layout.item_phr_allergies_header);
      sKeys.put("layout/item_phr_generic_0", R.layout.item_phr_generic);
      sKeys.put("layout/item_phr_head_icon_0", R.layout.item_phr_head_icon);
      sKeys.put("layout/item_phr_list_0", R.layout.item_phr_list);
      sKeys.put("layout/item_phr_section_header_0", R.layout.item_phr_section_header);
      sKeys.put("layout/item_phr_section_title_0", R.layout.item_phr_section_title);
      sKeys.put("layout/item_phr_suggested_0", R.layout.item_phr_suggested);
      sKeys.put("layout/item_phr_swipe_list_0", R.layout.item_phr_swipe_list);
      sKeys.put("layout/item_rat_history_0", R.layout.item_rat_history);
      sKeys.put("layout/item_rat_tip_0", R.layout.item_rat_tip);
      sKeys.put("layout/item_real_age_category_0", R.layout.item_real_age_category);
      sKeys.put("layout/item_recommended_topics_0", R.layout.item_recommended_topics);
      sKeys.put("layout/item_relationship_0", R.layout.item_relationship);
      sKeys.put("layout/item_search_country_0", R.layout.item_search_country);
      sKeys.put("layout/item_section_title_0", R.layout.item_section_title);
      sKeys.put("layout/item_you_0", R.layout.item_you);
      sKeys.put("layout/item_you_settings_0", R.layout.item_you_settings);
      sKeys.put("layout/page_wallet_card_0", R.layout.page_wallet_card);
      sKeys.put("layout/sticky_feed_header_0", R.layout.sticky_feed_header);
      sKeys.put("layout/subtitle_phr_biometrics_0", R.layout.subtitle_phr_biometrics);
      sKeys.put("layout/template_component_bubble_chip_group_0", R.layout.template_component_bubble_chip_group);
      sKeys.put("layout/template_component_check_box_0", R.layout.template_component_check_box);
      sKeys.put("layout/template_component_cta_0", R.layout.template_component_cta);
      sKeys.put("layout/template_component_feedback_0", R.layout.template_component_feedback);
      sKeys.put("layout/template_component_icon_0", R.layout.template_component_icon);
      sKeys.put("layout/template_component_image_0", R.layout.template_component_image);
      sKeys.put("layout/template_component_mcq_form_0", R.layout.template_component_mcq_form);
      sKeys.put("layout/template_component_mcq_form_input_0", R.layout.template_component_mcq_form_input);
      sKeys.put("layout/template_component_menu_icons_0", R.layout.template_component_menu_icons);
      sKeys.put("layout/template_component_root_container_0", R.layout.template_component_root_container);
      sKeys.put("layout/template_component_separator_0", R.layout.template_component_separator);
      sKeys.put("layout/template_component_tag_0", R.layout.template_component_tag);
      sKeys.put("layout/template_component_text_0", R.layout.template_component_text);
      sKeys.put("layout/template_component_text_bar_0", R.layout.template_component_text_bar);
      sKeys.put("layout/template_component_undefined_0", R.layout.template_component_undefined);
      sKeys.put("layout/template_component_vertical_container_0", R.layout.template_component_vertical_container);
      sKeys.put("layout/template_component_vertical_container_detail_0", R.layout.template_component_vertical_container_detail);
      sKeys.put("layout/template_label_value_list_component_0", R.layout.template_label_value_list_component);
      sKeys.put("layout/template_label_value_list_view_0", R.layout.template_label_value_list_view);
      sKeys.put("layout/template_mcq_selection_input_layout_0", R.layout.template_mcq_selection_input_layout);
      sKeys.put("layout/template_mcq_text_input_layout_0", R.layout.template_mcq_text_input_layout);
      sKeys.put("layout/template_modal_view_0", R.layout.template_modal_view);
      sKeys.put("layout/template_poll_view_layout_0", R.layout.template_poll_view_layout);
      sKeys.put("layout/template_question_layout_0", R.layout.template_question_layout);
      sKeys.put("layout/tips_title_item_0", R.layout.tips_title_item);
      sKeys.put("layout/toolbar_edit_sleep_0", R.layout.toolbar_edit_sleep);
      sKeys.put("layout/toolbar_phr_search_0", R.layout.toolbar_phr_search);
      sKeys.put("layout/toolbar_search_doctor_0", R.layout.toolbar_search_doctor);
      sKeys.put("layout/toolbar_white_progress_0", R.layout.toolbar_white_progress);
      sKeys.put("layout/vertical_header_thc_0", R.layout.vertical_header_thc);
      sKeys.put("layout/view_back_top_0", R.layout.view_back_top);
      sKeys.put("layout/view_call_aggregation_details_0", R.layout.view_call_aggregation_details);
      sKeys.put("layout/view_call_share_0", R.layout.view_call_share);
      sKeys.put("layout/view_checkbox_row_0", R.layout.view_checkbox_row);
      sKeys.put("layout/view_contact_feed_header_0", R.layout.view_contact_feed_header);
      sKeys.put("layout/view_custom_dialog_0", R.layout.view_custom_dialog);
      sKeys.put("layout/view_drawer_0", R.layout.view_drawer);
      sKeys.put("layout/view_empty_state_care_team_0", R.layout.view_empty_state_care_team);
      sKeys.put("layout/view_empty_state_phr_0", R.layout.view_empty_state_phr);
      sKeys.put("layout/view_empty_state_phr_new_0", R.layout.view_empty_state_phr_new);
      sKeys.put("layout/view_feed_base_0", R.layout.view_feed_base);
      sKeys.put("layout/view_inapp_notification_0", R.layout.view_inapp_notification);
      sKeys.put("layout/view_inner_password_0", R.layout.view_inner_password);
      sKeys.put("layout/view_main_feed_header_0", R.layout.view_main_feed_header);
      sKeys.put("layout/view_onboarding_checkbox_0", R.layout.view_onboarding_checkbox);
      sKeys.put("layout/view_onboarding_field_date_0", R.layout.view_onboarding_field_date);
      sKeys.put("layout/view_onboarding_field_select_0", R.layout.view_onboarding_field_select);
      sKeys.put("layout/view_onboarding_field_text_0", R.layout.view_onboarding_field_text);
      sKeys.put("layout/view_onboarding_modal_text_0", R.layout.view_onboarding_modal_text);
      sKeys.put("layout/view_onboarding_text_0", R.layout.view_onboarding_text);
      sKeys.put("layout/view_radio_button_row_0", R.layout.view_radio_button_row);
      sKeys.put("layout/view_radio_question_0", R.layout.view_radio_question);
      sKeys.put("layout/view_rat_check_box_0", R.layout.view_rat_check_box);
      sKeys.put("layout/view_rat_group_0", R.layout.view_rat_group);
      sKeys.put("layout/view_rat_radio_0", R.layout.view_rat_radio);
      // view_real_age's tag resolves to the resource id that maps to 254, one of the two ids in
      // the last block that the View[] overload accepts.
      sKeys.put("layout/view_real_age_0", R.layout.view_real_age);
      sKeys.put("layout/view_real_age_line_0", R.layout.view_real_age_line);
      sKeys.put("layout/view_relationships_empty_0", R.layout.view_relationships_empty);
      sKeys.put("layout/view_select_question_0", R.layout.view_select_question);
      sKeys.put("layout/view_separator_0", R.layout.view_separator);
      sKeys.put("layout/view_session_alert_0", R.layout.view_session_alert);
      sKeys.put("layout/view_sleep_0", R.layout.view_sleep);
      sKeys.put("layout/view_stress_tracker_0", R.layout.view_stress_tracker);
      sKeys.put("layout/view_summary_vs_0", R.layout.view_summary_vs);
      sKeys.put("layout/view_value_picker_0", R.layout.view_value_picker);
      sKeys.put("layout/wallet_card_detail_anthem_0", R.layout.wallet_card_detail_anthem);
      sKeys.put("layout/wallet_card_detail_anthem_image_0", R.layout.wallet_card_detail_anthem_image);
      sKeys.put("layout/wallet_card_detail_partner_header_0", R.layout.wallet_card_detail_partner_header);
      // The final key of the 267. A tag added to a switch case without a matching entry here would
      // bind correctly, but getLayoutId would return 0 for it.
      sKeys.put("layout/wallet_card_detail_syrira_header_0", R.layout.wallet_card_detail_syrira_header);
    }
  }
}
