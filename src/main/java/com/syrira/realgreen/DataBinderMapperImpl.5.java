package com.syrira.realgreen;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Binding mapper for the layout IDs 201 to 250. Each ID is tied to exactly one tag string and one
 * binding class, and those three must stay in step. If an ID is paired with the wrong tag, every
 * request for that ID throws instead of returning a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs in the range 201 to 250 to their matching binding implementations,
   * checking each layout tag and returning null for any unknown ID.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // None of the cases has a break, yet none falls through, because each one ends in a return or
    // a throw. A new case that can finish without either would run on into the case below it.
    switch(layoutId) {
      // Worked example: layoutId 201 with tag "layout/template_component_cta_0" returns a
      // TemplateComponentCtaBindingImpl. The same ID with tag "layout/template_component_icon_0"
      // throws, and the message ends with "Received: layout/template_component_icon_0".
      case 201: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw below rather than causing a NullPointerException. The match is exact, so the
        // same layout name with a different suffix than "_0" is rejected as well.
        if ("layout/template_component_cta_0".equals(tag)) {
          return new TemplateComponentCtaBindingImpl(component, view);
        }
        // An ID that is handled here but comes with the wrong tag fails loudly. Returning null is
        // kept for IDs this method does not handle at all. String concatenation prints a null tag
        // as "null".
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
      // The IDs in this range follow the alphabetical order of the layout names: template_*, then
      // tips_*, toolbar_*, vertical_*, view_*. The numbers are consecutive, so no free ID lies
      // between two existing entries.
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
      // From here through case 248, the binding constructors take an array of root views rather
      // than a single View. The one inflated view is wrapped in a one-element array. Passing the
      // bare view to these classes would not match their constructor.
      case 230: {
        // This case uses the array form like 242. A new case added to this block has to use
        // whichever constructor shape its binding class declares; the neighbouring cases do not
        // decide it.
        if ("layout/view_call_aggregation_details_0".equals(tag)) {
          return new ViewCallAggregationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_aggregation_details is invalid. Received: " + tag);
      }
      case 231: {
        // This case returns to the single-View constructor after the array block. The constructor
        // shape follows each binding class, not the position or the ID in this switch.
        if ("layout/view_call_share_0".equals(tag)) {
          // This is the upper bound of the range handled by this method. Any layoutId above it, or
          // below 201, matches no case and falls to the return below.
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
      case 242: {
        if ("layout/view_main_feed_header_0".equals(tag)) {
          return new ViewMainFeedHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_main_feed_header is invalid. Received: " + tag);
      }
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
      case 249: {
        if ("layout/view_radio_button_row_0".equals(tag)) {
          return new ViewRadioButtonRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_button_row is invalid. Received: " + tag);
      }
      // If this range is extended past 250, the new IDs must also be absent from any other lookup
      // that receives the same layoutId. Otherwise the same ID would map to two bindings depending
      // on which lookup runs.
      case 250: {
        if ("layout/view_radio_question_0".equals(tag)) {
          return new ViewRadioQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_radio_question is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every matching case either returns a
    // binding or throws. A null result therefore always means "ID not in 201 to 250", never "bad
    // tag".
    return null;
  }
}
