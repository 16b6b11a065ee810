/*
 * Lets the AndroidX data binding runtime build this module's generated bindings from inflated
 * views. A static SparseIntArray turns each R.layout id into a local constant from 1 to 18.
 * getDataBinder switches on that constant and checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * tag string to R.layout id, and convertBrIdToString turns variable ids into names; both use
 * nested holder classes whose maps are filled on first use. collectDependencies returns the
 * mappers of the modules this one builds on.
 */
package com.syrira.realgreen.realage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.realage.databinding.ActivityRealAgeProgramConfirmationBindingImpl;
import com.syrira.realgreen.realage.databinding.ActivityRealageProgramCategoryResultBindingImpl;
import com.syrira.realgreen.realage.databinding.ActivityRealageProgramCategorySelectionBindingImpl;
import com.syrira.realgreen.realage.databinding.ActivityRealageProgramGraphDateBindingImpl;
import com.syrira.realgreen.realage.databinding.ActivityRealageProgramsQuestionsBindingImpl;
import com.syrira.realgreen.realage.databinding.ActivityTemperatureScanBindingImpl;
import com.syrira.realgreen.realage.databinding.BaseQuestionHostBindingImpl;
import com.syrira.realgreen.realage.databinding.FragmentProgramsBindingImpl;
import com.syrira.realgreen.realage.databinding.FragmentYouRealAgeBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemCategorySelectionOptionsBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemDurationSelectBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemPickerOptionBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemRatingSliderBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemRealageReesultActionStepBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemRealageResultActionStepHeaderBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemRealageResultTodayBindingImpl;
import com.syrira.realgreen.realage.databinding.ItemTextFieldBindingImpl;
import com.syrira.realgreen.realage.databinding.SingleSelectOptionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local constants are the switch labels in getDataBinder. Each must be unique and above
   * zero, because SparseIntArray.get returns 0 for a missing key and any value not above 0 is read
   * as "not a layout of this module". Declaration order does not matter; only the values do, e.g.
   * the confirmation layout is 1 although it is declared third.
   */
  private static final int LAYOUT_ACTIVITYREALAGEPROGRAMCATEGORYRESULT = 2;
  private static final int LAYOUT_ACTIVITYREALAGEPROGRAMCATEGORYSELECTION = 3;
  private static final int LAYOUT_ACTIVITYREALAGEPROGRAMCONFIRMATION = 1;
  private static final int LAYOUT_ACTIVITYREALAGEPROGRAMGRAPHDATE = 4;
  private static final int LAYOUT_ACTIVITYREALAGEPROGRAMSQUESTIONS = 5;
  private static final int LAYOUT_ACTIVITYTEMPERATURESCAN = 6;
  private static final int LAYOUT_BASEQUESTIONHOST = 7;
  private static final int LAYOUT_FRAGMENTPROGRAMS = 8;
  private static final int LAYOUT_FRAGMENTYOUREALAGE = 9;
  private static final int LAYOUT_ITEMCATEGORYSELECTIONOPTIONS = 10;
  private static final int LAYOUT_ITEMDURATIONSELECT = 11;
  private static final int LAYOUT_ITEMPICKEROPTION = 12;
  private static final int LAYOUT_ITEMRATINGSLIDER = 13;
  private static final int LAYOUT_ITEMREALAGEREESULTACTIONSTEP = 14;
  private static final int LAYOUT_ITEMREALAGERESULTACTIONSTEPHEADER = 15;
  private static final int LAYOUT_ITEMREALAGERESULTTODAY = 16;
  private static final int LAYOUT_ITEMTEXTFIELD = 17;
  private static final int LAYOUT_SINGLESELECTOPTIONITEM = 18;
  /**
   * Capacity 18 equals the number of entries put below, so the array is sized once while the class
   * initializes and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);
  static {
    // Keys are resource ids from this module's R class; a layout id from any other module finds no
    // entry here and maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.activity_real_age_program_confirmation, LAYOUT_ACTIVITYREALAGEPROGRAMCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.activity_realage_program_category_result, LAYOUT_ACTIVITYREALAGEPROGRAMCATEGORYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.activity_realage_program_category_selection, LAYOUT_ACTIVITYREALAGEPROGRAMCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.activity_realage_program_graph_date, LAYOUT_ACTIVITYREALAGEPROGRAMGRAPHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.activity_realage_programs_questions, LAYOUT_ACTIVITYREALAGEPROGRAMSQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.activity_temperature_scan, LAYOUT_ACTIVITYTEMPERATURESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.base_question_host, LAYOUT_BASEQUESTIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.fragment_you_real_age, LAYOUT_FRAGMENTYOUREALAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_category_selection_options, LAYOUT_ITEMCATEGORYSELECTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_duration_select, LAYOUT_ITEMDURATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_picker_option, LAYOUT_ITEMPICKEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_rating_slider, LAYOUT_ITEMRATINGSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_realage_reesult_action_step, LAYOUT_ITEMREALAGEREESULTACTIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_realage_result_action_step_header, LAYOUT_ITEMREALAGERESULTACTIONSTEPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_realage_result_today, LAYOUT_ITEMREALAGERESULTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.item_text_field, LAYOUT_ITEMTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.realage.R.layout.single_select_option_item, LAYOUT_SINGLESELECTOPTIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing id comes back as 0, so an unknown layout skips the whole block and falls through
    // to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the layout is known to be this module's, so views from other
      // layouts are never asked for one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch: every value the lookup can hold has a case, and each case either
      // returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREALAGEPROGRAMCONFIRMATION: {
          // The string is the receiver of equals, so a non-String tag simply fails the match and
          // reaches the throw.
          if("layout/activity_real_age_program_confirmation_0".equals(tag)) {
            return new ActivityRealAgeProgramConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_age_program_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAGEPROGRAMCATEGORYRESULT: {
          if("layout/activity_realage_program_category_result_0".equals(tag)) {
            return new ActivityRealageProgramCategoryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realage_program_category_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAGEPROGRAMCATEGORYSELECTION: {
          if("layout/activity_realage_program_category_selection_0".equals(tag)) {
            return new ActivityRealageProgramCategorySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realage_program_category_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAGEPROGRAMGRAPHDATE: {
          if("layout/activity_realage_program_graph_date_0".equals(tag)) {
            return new ActivityRealageProgramGraphDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realage_program_graph_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALAGEPROGRAMSQUESTIONS: {
          if("layout/activity_realage_programs_questions_0".equals(tag)) {
            return new ActivityRealageProgramsQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realage_programs_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURESCAN: {
          if("layout/activity_temperature_scan_0".equals(tag)) {
            return new ActivityTemperatureScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEQUESTIONHOST: {
          if("layout/base_question_host_0".equals(tag)) {
            return new BaseQuestionHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_question_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMS: {
          if("layout/fragment_programs_0".equals(tag)) {
            return new FragmentProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUREALAGE: {
          if("layout/fragment_you_real_age_0".equals(tag)) {
            return new FragmentYouRealAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_you_real_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSELECTIONOPTIONS: {
          if("layout/item_category_selection_options_0".equals(tag)) {
            return new ItemCategorySelectionOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_selection_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDURATIONSELECT: {
          if("layout/item_duration_select_0".equals(tag)) {
            return new ItemDurationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duration_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICKEROPTION: {
          if("layout/item_picker_option_0".equals(tag)) {
            return new ItemPickerOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picker_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATINGSLIDER: {
          if("layout/item_rating_slider_0".equals(tag)) {
            return new ItemRatingSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALAGEREESULTACTIONSTEP: {
          if("layout/item_realage_reesult_action_step_0".equals(tag)) {
            return new ItemRealageReesultActionStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realage_reesult_action_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALAGERESULTACTIONSTEPHEADER: {
          if("layout/item_realage_result_action_step_header_0".equals(tag)) {
            return new ItemRealageResultActionStepHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realage_result_action_step_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALAGERESULTTODAY: {
          if("layout/item_realage_result_today_0".equals(tag)) {
            return new ItemRealageResultTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realage_result_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTFIELD: {
          if("layout/item_text_field_0".equals(tag)) {
            return new ItemTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTOPTIONITEM: {
          if("layout/single_select_option_item_0".equals(tag)) {
            return new SingleSelectOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_select_option_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, which leaves it to another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which keeps an unknown tag from throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 9 gives null.
    // Example: 8 gives "presenter".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. A new list of new mapper instances is built on
    // each call, so callers share no state through it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.origami.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables; as a nested static class it is initialized
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries, ids 0 to 9, each put once below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "generalItem");
      sKeys.put(4, "holder");
      sKeys.put(5, "item");
      sKeys.put(6, "model");
      sKeys.put(7, "name");
      sKeys.put(8, "presenter");
      sKeys.put(9, "topicItem");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, built on first use by getLayoutId. Its keys must
   * stay identical to the strings compared in getDataBinder, since a tag that resolves here must
   * also pass that check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18 equals the number of entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_real_age_program_confirmation_0", com.syrira.realgreen.realage.R.layout.activity_real_age_program_confirmation);
      sKeys.put("layout/activity_realage_program_category_result_0", com.syrira.realgreen.realage.R.layout.activity_realage_program_category_result);
      sKeys.put("layout/activity_realage_program_category_selection_0", com.syrira.realgreen.realage.R.layout.activity_realage_program_category_selection);
      sKeys.put("layout/activity_realage_program_graph_date_0", com.syrira.realgreen.realage.R.layout.activity_realage_program_graph_date);
      sKeys.put("layout/activity_realage_programs_questions_0", com.syrira.realgreen.realage.R.layout.activity_realage_programs_questions);
      sKeys.put("layout/activity_temperature_scan_0", com.syrira.realgreen.realage.R.layout.activity_temperature_scan);
      sKeys.put("layout/base_question_host_0", com.syrira.realgreen.realage.R.layout.base_question_host);
      sKeys.put("layout/fragment_programs_0", com.syrira.realgreen.realage.R.layout.fragment_programs);
      sKeys.put("layout/fragment_you_real_age_0", com.syrira.realgreen.realage.R.layout.fragment_you_real_age);
      sKeys.put("layout/item_category_selection_options_0", com.syrira.realgreen.realage.R.layout.item_category_selection_options);
      sKeys.put("layout/item_duration_select_0", com.syrira.realgreen.realage.R.layout.item_duration_select);
      sKeys.put("layout/item_picker_option_0", com.syrira.realgreen.realage.R.layout.item_picker_option);
      sKeys.put("layout/item_rating_slider_0", com.syrira.realgreen.realage.R.layout.item_rating_slider);
      sKeys.put("layout/item_realage_reesult_action_step_0", com.syrira.realgreen.realage.R.layout.item_realage_reesult_action_step);
      sKeys.put("layout/item_realage_result_action_step_header_0", com.syrira.realgreen.realage.R.layout.item_realage_result_action_step_header);
      sKeys.put("layout/item_realage_result_today_0", com.syrira.realgreen.realage.R.layout.item_realage_result_today);
      sKeys.put("layout/item_text_field_0", com.syrira.realgreen.realage.R.layout.item_text_field);
      sKeys.put("layout/single_select_option_item_0", com.syrira.realgreen.realage.R.layout.single_select_option_item);
    }
  }
}
