package com.syrira.realgreen;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding names both ways this file shows: integer keys to variable names, and layout
 * tag strings to layout resource ids. Both tables sit in nested holder classes. The JVM
 * initializes a class on first access to one of its static fields, so each table is filled only
 * when first read. Class initialization is also serialized by the JVM, so a thread that reaches
 * sKeys sees every put from the static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Integer-keyed table of binding variable names. Each key is a small dense int from 0 to 15, and
   * each name must match the variable name used in the layouts exactly, including case.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity 16 equals the number of entries below, so filling the table needs no
     * growth. A seventeenth entry still works; the backing arrays just grow once. SparseArray.get
     * returns null for a key that was never put, so an unknown id gives null, not an empty string.
     */
    static final SparseArray<String> sKeys = new SparseArray(16);

    static {
      // Key 0 is kept for "_all", which data binding uses for "every property", so the named
      // variables start at 1. Adding a name must not reuse 0.
      sKeys.put(0, "_all");
      // Keys are put in ascending order with no gaps. SparseArray keeps its keys sorted, so each
      // put here lands at the end of the arrays rather than shifting earlier entries. Putting an
      // existing key again replaces its name, and the earlier value is lost without any error.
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
      // Last key is 15, one less than the capacity of 16. A new name takes key 16 and keeps the
      // ascending order.
      sKeys.put(15, "viewHolder");
    }
  }

  /**
   * String-keyed table from a layout tag to the layout's resource id. Lookup is an exact,
   * case-sensitive string match. A tag that differs in any character, including the trailing "_0",
   * is not found, and HashMap.get returns null rather than 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 267 puts below, matching the requested capacity of 267. HashMap rounds the table
     * up to the next power of two, 512. With the default load factor of 0.75, it resizes only past
     * 384 entries, so filling it never rehashes. About 117 more layouts fit before the first
     * resize. Past that the map still works but rehashes once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap(267);

    static {
      // Every key has the form "layout/" + layout file name + "_0", and every value is the
      // R.layout constant with that same file name. Keeping the two names in step is the rule for
      // each new line. A key whose name differs from its constant maps the tag to another layout's
      // id, and nothing here detects that. The int ids are autoboxed to Integer when stored.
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
      // Most card layouts come in three entries: a base name, a "_grouped" variant and a "_single"
      // variant. Each variant is its own layout file with its own tag, so a new card variant needs
      // its own line here. It does not inherit the base card's entry. A few cards, such as
      // card_day_zero, card_group and card_subsection, have only the base entry.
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
      // Entries are in alphabetical order by key. A HashMap ignores insertion order, so this order
      // has no effect on lookup. It does make a duplicate or missing name easier to spot. Putting
      // the same key twice keeps only the later id and does not fail.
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
      // Last entry of the 267. Removing a line here while its layout still carries the matching
      // tag makes that tag's lookup return null. Adding a line without a matching layout file
      // fails to compile, because the R.layout constant does not exist.
      sKeys.put("layout/wallet_card_detail_syrira_header_0", R.layout.wallet_card_detail_syrira_header);
    }
  }
}
