package com.syrira.realgreen;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id and the root view's tag to the binding for that layout. Each case
 * ties one id to one tag string and one binding class, and the three must change together. The id
 * alone picks the case, and the tag is then checked only against that case's string, so a wrong id
 * with a correct tag still fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles internal ids 151 to 200 only. It builds a new binding on every call and keeps no
   * reference to it, so two calls for the same view give two distinct objects. For example, id 160
   * with tag "layout/header_rat_tips_0" yields a HeaderRatTipsBindingImpl. Id 160 with tag
   * "layout/header_group_0" throws, even though that tag is valid for id 159. Id 201 yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 151 to 200 have no gaps and run in alphabetical order of layout name, from
    // fragment_score to template_component_check_box. Each case block ends in a return or a throw,
    // so control never falls from one case into the next. A new case needs an id not already used
    // here, or the switch will not compile.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag raises no NullPointerException; it
        // fails the test and reaches the throw below. A tag that is not a String never matches
        // either. Only the "_0" form of the tag is accepted, so "layout/fragment_score_1" throws
        // just as an unrelated tag would.
        if ("layout/fragment_score_0".equals(tag)) {
          return new FragmentScoreBindingImpl(component, view);
        }
        // The message names the layout that the id points at and the tag actually received, so a
        // view paired with the wrong id shows both sides. A null tag prints as "Received: null".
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
        // The match is exact, so item_health_wallet_field and item_health_wallet_field_qr_code
        // never accept each other's tags despite the shared prefix.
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
        // Same exact-match rule: a tag for item_legal is rejected here, and this tag is rejected
        // by the item_legal case.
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
      case  194: {
        if ("layout/item_you_0".equals(tag)) {
          return new ItemYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_you is invalid. Received: " + tag);
      }
      case  195: {
        // Same exact-match rule: item_you and item_you_settings each accept only their own tag.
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
      case  200: {
        if ("layout/template_component_check_box_0".equals(tag)) {
          return new TemplateComponentCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_component_check_box is invalid. Received: " + tag);
      }
    }
    // Reached only for ids below 151 or above 200. Null means this method has no binding for the
    // id, while the throws mean the id is known but the view's tag does not fit it. An id of 150
    // or 201 therefore returns null whatever the tag, even null.
    return null;
  }

}
