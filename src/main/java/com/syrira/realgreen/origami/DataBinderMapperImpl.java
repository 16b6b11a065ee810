/*
 * Maps this module's Android layout resource ids and view tags to their data binding classes, and
 * turns binding variable ids into names. A layout id enters through getDataBinder, and
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense internal number from 1 to 70. That number picks
 * one of two switch methods, which check the root view's tag before building the binding object.
 * getLayoutId runs the reverse path from a tag string to a layout id, convertBrIdToString reads a
 * small id-to-name table, and collectDependencies lists five further mappers. All tables are
 * static and filled once in static initialisers, so no instance state is shared or changed.
 */
package com.syrira.realgreen.origami;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.origami.databinding.FragmentConditionalBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentConditionalUpdateBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentDashboardBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentDetailsBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentGdtStackAchievementBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentGdtStackBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentGeneralInfoBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentMedicationCabinetBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentMedicationConfigurationBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentMedicationDetailsBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentMedicationImageSliderBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentMedicationInfosheetDetailsBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentMedicationInfosheetListBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentMedicationSearchBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentSettingsBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentSubmissionBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentSubmissionInfoBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentTrackerSelectorBindingImpl;
import com.syrira.realgreen.origami.databinding.FragmentTrackerSourceConfirmationBindingImpl;
import com.syrira.realgreen.origami.databinding.HistoryItemLayoutBindingImpl;
import com.syrira.realgreen.origami.databinding.HistoryTitleLayoutBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemDashboardHeaderViewBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemDashboardLoaderViewBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerDividerBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerTooltipBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerViewCollapsedBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerViewExpandedBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemMedicationCabinetBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemMedicationFindingBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemMedicationInfosheetBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemSubmissionContainerMedicationBindingImpl;
import com.syrira.realgreen.origami.databinding.ItemTrackerSelectorViewBindingImpl;
import com.syrira.realgreen.origami.databinding.LayoutMedicationCabinetEmptyBindingImpl;
import com.syrira.realgreen.origami.databinding.LayoutMedicationDetailsBindingImpl;
import com.syrira.realgreen.origami.databinding.LayoutMedicationPriceBindingImpl;
import com.syrira.realgreen.origami.databinding.ToolbarSpinnerBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewAutomaticTrackersContainerBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewChartCalendarBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewChartMonthBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewChartWebBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewChartWeekBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewConditionalBinaryBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewConditionalBinaryInternalBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewConditionalDropdownBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewConditionalNumericBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewConditionalNumericInternalBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewDashboardHeaderBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewInfoAutoTrackBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentDateTimePickerBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentDropdownBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentNegativeButtonBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentRadioButtonSelectorBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentRadioImageSelectorBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentRadioTextSelectorBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentSeekBarBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentTextViewBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerAlcoholBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerBloodGlucoseBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerBloodPressureBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerCholesterolBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerDietBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerFitnessBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerMedicationBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerRelationshipBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerSleepBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerSmokeBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerStepsBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerStressBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerWeightBindingImpl;
import com.syrira.realgreen.origami.databinding.ViewSubmissionGdtStackWrapperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance reads the same static tables below. Four
 * things must agree for each layout: its internal number, its put into INTERNAL_LAYOUT_ID_LOOKUP,
 * its case in the switch method that its number selects, and its tag key in InnerLayoutIdLookup.
 * Adding a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 upward with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not
   * handle. The value also picks the switch method by (value - 1) / 50, so 1 lands in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCONDITIONAL = 1;

  private static final int LAYOUT_FRAGMENTCONDITIONALUPDATE = 2;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 3;

  private static final int LAYOUT_FRAGMENTDETAILS = 4;

  /**
   * Numbers follow the alphabetical order of the layout names, for example fragment_gdt_stack at 5
   * before fragment_gdt_stack_achievement at 6. Each layout, however close its name, gets its own
   * number and its own case.
   */
  private static final int LAYOUT_FRAGMENTGDTSTACK = 5;

  private static final int LAYOUT_FRAGMENTGDTSTACKACHIEVEMENT = 6;

  private static final int LAYOUT_FRAGMENTGENERALINFO = 7;

  private static final int LAYOUT_FRAGMENTMEDICATIONCABINET = 8;

  private static final int LAYOUT_FRAGMENTMEDICATIONCONFIGURATION = 9;

  private static final int LAYOUT_FRAGMENTMEDICATIONDETAILS = 10;

  private static final int LAYOUT_FRAGMENTMEDICATIONIMAGESLIDER = 11;

  private static final int LAYOUT_FRAGMENTMEDICATIONINFOSHEETDETAILS = 12;

  private static final int LAYOUT_FRAGMENTMEDICATIONINFOSHEETLIST = 13;

  private static final int LAYOUT_FRAGMENTMEDICATIONSEARCH = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSUBMISSION = 16;

  private static final int LAYOUT_FRAGMENTSUBMISSIONINFO = 17;

  private static final int LAYOUT_FRAGMENTTRACKERSELECTOR = 18;

  private static final int LAYOUT_FRAGMENTTRACKERSOURCECONFIRMATION = 19;

  private static final int LAYOUT_HISTORYITEMLAYOUT = 20;

  private static final int LAYOUT_HISTORYTITLELAYOUT = 21;

  private static final int LAYOUT_ITEMDASHBOARDHEADERVIEW = 22;

  private static final int LAYOUT_ITEMDASHBOARDLOADERVIEW = 23;

  private static final int LAYOUT_ITEMDASHBOARDTRACKERDIVIDER = 24;

  private static final int LAYOUT_ITEMDASHBOARDTRACKERTOOLTIP = 25;

  private static final int LAYOUT_ITEMDASHBOARDTRACKERVIEWCOLLAPSED = 26;

  private static final int LAYOUT_ITEMDASHBOARDTRACKERVIEWEXPANDED = 27;

  private static final int LAYOUT_ITEMMEDICATIONCABINET = 28;

  private static final int LAYOUT_ITEMMEDICATIONFINDING = 29;

  private static final int LAYOUT_ITEMMEDICATIONINFOSHEET = 30;

  private static final int LAYOUT_ITEMSUBMISSIONCONTAINERMEDICATION = 31;

  private static final int LAYOUT_ITEMTRACKERSELECTORVIEW = 32;

  private static final int LAYOUT_LAYOUTMEDICATIONCABINETEMPTY = 33;

  private static final int LAYOUT_LAYOUTMEDICATIONDETAILS = 34;

  private static final int LAYOUT_LAYOUTMEDICATIONPRICE = 35;

  private static final int LAYOUT_TOOLBARSPINNER = 36;

  private static final int LAYOUT_VIEWAUTOMATICTRACKERSCONTAINER = 37;

  private static final int LAYOUT_VIEWCHARTCALENDAR = 38;

  private static final int LAYOUT_VIEWCHARTMONTH = 39;

  private static final int LAYOUT_VIEWCHARTWEB = 40;

  private static final int LAYOUT_VIEWCHARTWEEK = 41;

  private static final int LAYOUT_VIEWCONDITIONALBINARY = 42;

  private static final int LAYOUT_VIEWCONDITIONALBINARYINTERNAL = 43;

  private static final int LAYOUT_VIEWCONDITIONALDROPDOWN = 44;

  private static final int LAYOUT_VIEWCONDITIONALNUMERIC = 45;

  private static final int LAYOUT_VIEWCONDITIONALNUMERICINTERNAL = 46;

  private static final int LAYOUT_VIEWDASHBOARDHEADER = 47;

  private static final int LAYOUT_VIEWINFOAUTOTRACK = 48;

  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTDATETIMEPICKER = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTDROPDOWN = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. If this
   * value were moved to 50 or below without moving its case into the first switch method,
   * getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTNEGATIVEBUTTON = 51;

  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOBUTTONSELECTOR = 52;

  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOIMAGESELECTOR = 53;

  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOTEXTSELECTOR = 54;

  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTSEEKBAR = 55;

  private static final int LAYOUT_VIEWSUBMISSIONCOMPONENTTEXTVIEW = 56;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERALCOHOL = 57;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERBLOODGLUCOSE = 58;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERBLOODPRESSURE = 59;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERCHOLESTEROL = 60;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERDIET = 61;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERFITNESS = 62;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERMEDICATION = 63;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERRELATIONSHIP = 64;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERSLEEP = 65;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERSMOKE = 66;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERSTEPS = 67;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERSTRESS = 68;

  private static final int LAYOUT_VIEWSUBMISSIONCONTAINERWEIGHT = 69;

  /**
   * 70 is the highest number and equals the count of entries in both lookup tables. A new layout
   * taking 71 would be routed by (71 - 1) / 50 = 1 to internalGetViewDataBinding1, so it would
   * need its case there.
   */
  private static final int LAYOUT_VIEWSUBMISSIONGDTSTACKWRAPPER = 70;

  /**
   * Translates R.layout resource ids into the small internal numbers above. It is sized for the
   * seventy put calls in the static block below. A layout id that was never put yields 0, which
   * getDataBinder treats as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each layout id is put once. If two layouts ever shared a resource id, the later put would
    // overwrite the earlier mapping and the first layout would reach the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conditional, LAYOUT_FRAGMENTCONDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conditional_update, LAYOUT_FRAGMENTCONDITIONALUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdt_stack, LAYOUT_FRAGMENTGDTSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdt_stack_achievement, LAYOUT_FRAGMENTGDTSTACKACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_info, LAYOUT_FRAGMENTGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_cabinet, LAYOUT_FRAGMENTMEDICATIONCABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_configuration, LAYOUT_FRAGMENTMEDICATIONCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_details, LAYOUT_FRAGMENTMEDICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_image_slider, LAYOUT_FRAGMENTMEDICATIONIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_infosheet_details, LAYOUT_FRAGMENTMEDICATIONINFOSHEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_infosheet_list, LAYOUT_FRAGMENTMEDICATIONINFOSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_search, LAYOUT_FRAGMENTMEDICATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submission, LAYOUT_FRAGMENTSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submission_info, LAYOUT_FRAGMENTSUBMISSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_selector, LAYOUT_FRAGMENTTRACKERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_source_confirmation, LAYOUT_FRAGMENTTRACKERSOURCECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item_layout, LAYOUT_HISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_title_layout, LAYOUT_HISTORYTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_header_view, LAYOUT_ITEMDASHBOARDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_loader_view, LAYOUT_ITEMDASHBOARDLOADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_tracker_divider, LAYOUT_ITEMDASHBOARDTRACKERDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_tracker_tooltip, LAYOUT_ITEMDASHBOARDTRACKERTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_tracker_view_collapsed, LAYOUT_ITEMDASHBOARDTRACKERVIEWCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_tracker_view_expanded, LAYOUT_ITEMDASHBOARDTRACKERVIEWEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_cabinet, LAYOUT_ITEMMEDICATIONCABINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_finding, LAYOUT_ITEMMEDICATIONFINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_infosheet, LAYOUT_ITEMMEDICATIONINFOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submission_container_medication, LAYOUT_ITEMSUBMISSIONCONTAINERMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracker_selector_view, LAYOUT_ITEMTRACKERSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medication_cabinet_empty, LAYOUT_LAYOUTMEDICATIONCABINETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medication_details, LAYOUT_LAYOUTMEDICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_medication_price, LAYOUT_LAYOUTMEDICATIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_spinner, LAYOUT_TOOLBARSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_automatic_trackers_container, LAYOUT_VIEWAUTOMATICTRACKERSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_calendar, LAYOUT_VIEWCHARTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_month, LAYOUT_VIEWCHARTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_web, LAYOUT_VIEWCHARTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chart_week, LAYOUT_VIEWCHARTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conditional_binary, LAYOUT_VIEWCONDITIONALBINARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conditional_binary_internal, LAYOUT_VIEWCONDITIONALBINARYINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conditional_dropdown, LAYOUT_VIEWCONDITIONALDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conditional_numeric, LAYOUT_VIEWCONDITIONALNUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conditional_numeric_internal, LAYOUT_VIEWCONDITIONALNUMERICINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_header, LAYOUT_VIEWDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_auto_track, LAYOUT_VIEWINFOAUTOTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_date_time_picker, LAYOUT_VIEWSUBMISSIONCOMPONENTDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_dropdown, LAYOUT_VIEWSUBMISSIONCOMPONENTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_negative_button, LAYOUT_VIEWSUBMISSIONCOMPONENTNEGATIVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_radio_button_selector, LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOBUTTONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_radio_image_selector, LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_radio_text_selector, LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOTEXTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_seek_bar, LAYOUT_VIEWSUBMISSIONCOMPONENTSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_component_text_view, LAYOUT_VIEWSUBMISSIONCOMPONENTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_alcohol, LAYOUT_VIEWSUBMISSIONCONTAINERALCOHOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_blood_glucose, LAYOUT_VIEWSUBMISSIONCONTAINERBLOODGLUCOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_blood_pressure, LAYOUT_VIEWSUBMISSIONCONTAINERBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_cholesterol, LAYOUT_VIEWSUBMISSIONCONTAINERCHOLESTEROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_diet, LAYOUT_VIEWSUBMISSIONCONTAINERDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_fitness, LAYOUT_VIEWSUBMISSIONCONTAINERFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_medication, LAYOUT_VIEWSUBMISSIONCONTAINERMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_relationship, LAYOUT_VIEWSUBMISSIONCONTAINERRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_sleep, LAYOUT_VIEWSUBMISSIONCONTAINERSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_smoke, LAYOUT_VIEWSUBMISSIONCONTAINERSMOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_steps, LAYOUT_VIEWSUBMISSIONCONTAINERSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_stress, LAYOUT_VIEWSUBMISSIONCONTAINERSTRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_container_weight, LAYOUT_VIEWSUBMISSIONCONTAINERWEIGHT);
    // This last pair must stay consistent with the case in internalGetViewDataBinding1 and with
    // the tag key in InnerLayoutIdLookup. A layout listed here but missing from the switch reaches
    // that method's return null instead of an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission_gdt_stack_wrapper, LAYOUT_VIEWSUBMISSIONGDTSTACKWRAPPER);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only when its tag
   * equals the exact string for that layout, then constructs the binding class with the given
   * component and view. A tag that differs throws IllegalArgumentException naming the layout and
   * the received tag. A number with no case falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only calls this with numbers for which (n - 1) / 50 is 0, that is 1 to 50, and
    // each of those has a case below. The final return null is therefore reached only by a direct
    // call with some other number.
    switch(internalId) {
      case  LAYOUT_FRAGMENTCONDITIONAL: {
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer set on the view, compares false and leads to the exception below rather than a
        // ClassCastException. A null tag would also compare false, although getDataBinder already
        // rejects null before calling.
        if ("layout/fragment_conditional_0".equals(tag)) {
          return new FragmentConditionalBindingImpl(component, view);
        }
        // Concatenation prints the received tag through its toString, so the message shows exactly
        // what the root view carried. For example, layout/fragment_dashboard_0 arriving for this
        // case appears in full.
        throw new IllegalArgumentException("The tag for fragment_conditional is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONDITIONALUPDATE: {
        if ("layout/fragment_conditional_update_0".equals(tag)) {
          return new FragmentConditionalUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conditional_update is invalid. Received: " + tag);
      }
      // Example: a layout id mapped to 3 gives (3 - 1) / 50 = 0 in getDataBinder and lands here.
      // It returns a FragmentDashboardBindingImpl when the root tag is
      // layout/fragment_dashboard_0.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILS: {
        if ("layout/fragment_details_0".equals(tag)) {
          return new FragmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGDTSTACK: {
        if ("layout/fragment_gdt_stack_0".equals(tag)) {
          return new FragmentGdtStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gdt_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGDTSTACKACHIEVEMENT: {
        if ("layout/fragment_gdt_stack_achievement_0".equals(tag)) {
          return new FragmentGdtStackAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gdt_stack_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALINFO: {
        if ("layout/fragment_general_info_0".equals(tag)) {
          return new FragmentGeneralInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONCABINET: {
        if ("layout/fragment_medication_cabinet_0".equals(tag)) {
          return new FragmentMedicationCabinetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_cabinet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONCONFIGURATION: {
        if ("layout/fragment_medication_configuration_0".equals(tag)) {
          return new FragmentMedicationConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONDETAILS: {
        if ("layout/fragment_medication_details_0".equals(tag)) {
          return new FragmentMedicationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONIMAGESLIDER: {
        if ("layout/fragment_medication_image_slider_0".equals(tag)) {
          return new FragmentMedicationImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONINFOSHEETDETAILS: {
        if ("layout/fragment_medication_infosheet_details_0".equals(tag)) {
          return new FragmentMedicationInfosheetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_infosheet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONINFOSHEETLIST: {
        if ("layout/fragment_medication_infosheet_list_0".equals(tag)) {
          return new FragmentMedicationInfosheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_infosheet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICATIONSEARCH: {
        if ("layout/fragment_medication_search_0".equals(tag)) {
          return new FragmentMedicationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medication_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMISSION: {
        if ("layout/fragment_submission_0".equals(tag)) {
          return new FragmentSubmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMISSIONINFO: {
        if ("layout/fragment_submission_info_0".equals(tag)) {
          return new FragmentSubmissionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submission_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKERSELECTOR: {
        if ("layout/fragment_tracker_selector_0".equals(tag)) {
          return new FragmentTrackerSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKERSOURCECONFIRMATION: {
        if ("layout/fragment_tracker_source_confirmation_0".equals(tag)) {
          return new FragmentTrackerSourceConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_source_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYITEMLAYOUT: {
        if ("layout/history_item_layout_0".equals(tag)) {
          return new HistoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYTITLELAYOUT: {
        if ("layout/history_title_layout_0".equals(tag)) {
          return new HistoryTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDHEADERVIEW: {
        if ("layout/item_dashboard_header_view_0".equals(tag)) {
          return new ItemDashboardHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDLOADERVIEW: {
        if ("layout/item_dashboard_loader_view_0".equals(tag)) {
          return new ItemDashboardLoaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_loader_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDTRACKERDIVIDER: {
        if ("layout/item_dashboard_tracker_divider_0".equals(tag)) {
          return new ItemDashboardTrackerDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_tracker_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDTRACKERTOOLTIP: {
        if ("layout/item_dashboard_tracker_tooltip_0".equals(tag)) {
          return new ItemDashboardTrackerTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_tracker_tooltip is invalid. Received: " + tag);
      }
      // The collapsed and expanded tracker items are separate layouts with their own numbers, 26
      // and 27, and their own tags. A view tagged for one cannot be bound as the other; passing it
      // here with the wrong id throws.
      case  LAYOUT_ITEMDASHBOARDTRACKERVIEWCOLLAPSED: {
        if ("layout/item_dashboard_tracker_view_collapsed_0".equals(tag)) {
          return new ItemDashboardTrackerViewCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_tracker_view_collapsed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDTRACKERVIEWEXPANDED: {
        if ("layout/item_dashboard_tracker_view_expanded_0".equals(tag)) {
          return new ItemDashboardTrackerViewExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_tracker_view_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICATIONCABINET: {
        if ("layout/item_medication_cabinet_0".equals(tag)) {
          return new ItemMedicationCabinetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_cabinet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICATIONFINDING: {
        if ("layout/item_medication_finding_0".equals(tag)) {
          return new ItemMedicationFindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_finding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICATIONINFOSHEET: {
        if ("layout/item_medication_infosheet_0".equals(tag)) {
          return new ItemMedicationInfosheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medication_infosheet is invalid. Received: " + tag);
      }
      // This item layout, number 31, and view_submission_container_medication, number 63, differ
      // only in their first word. They have separate tags and separate binding classes, and they
      // are handled by different switch methods.
      case  LAYOUT_ITEMSUBMISSIONCONTAINERMEDICATION: {
        if ("layout/item_submission_container_medication_0".equals(tag)) {
          return new ItemSubmissionContainerMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submission_container_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKERSELECTORVIEW: {
        if ("layout/item_tracker_selector_view_0".equals(tag)) {
          return new ItemTrackerSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tracker_selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEDICATIONCABINETEMPTY: {
        if ("layout/layout_medication_cabinet_empty_0".equals(tag)) {
          return new LayoutMedicationCabinetEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medication_cabinet_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEDICATIONDETAILS: {
        if ("layout/layout_medication_details_0".equals(tag)) {
          return new LayoutMedicationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medication_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEDICATIONPRICE: {
        if ("layout/layout_medication_price_0".equals(tag)) {
          return new LayoutMedicationPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_medication_price is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSPINNER: {
        if ("layout/toolbar_spinner_0".equals(tag)) {
          return new ToolbarSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOMATICTRACKERSCONTAINER: {
        if ("layout/view_automatic_trackers_container_0".equals(tag)) {
          return new ViewAutomaticTrackersContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_automatic_trackers_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTCALENDAR: {
        if ("layout/view_chart_calendar_0".equals(tag)) {
          return new ViewChartCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTMONTH: {
        if ("layout/view_chart_month_0".equals(tag)) {
          return new ViewChartMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_month is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTWEB: {
        if ("layout/view_chart_web_0".equals(tag)) {
          return new ViewChartWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_web is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARTWEEK: {
        if ("layout/view_chart_week_0".equals(tag)) {
          return new ViewChartWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chart_week is invalid. Received: " + tag);
      }
      // view_conditional_binary and its internal variant have distinct numbers, 42 and 43, and
      // distinct tags. The equals test is exact, so the shorter tag never matches the longer
      // layout's case, nor the reverse.
      case  LAYOUT_VIEWCONDITIONALBINARY: {
        if ("layout/view_conditional_binary_0".equals(tag)) {
          return new ViewConditionalBinaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conditional_binary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONDITIONALBINARYINTERNAL: {
        if ("layout/view_conditional_binary_internal_0".equals(tag)) {
          return new ViewConditionalBinaryInternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conditional_binary_internal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONDITIONALDROPDOWN: {
        if ("layout/view_conditional_dropdown_0".equals(tag)) {
          return new ViewConditionalDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conditional_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONDITIONALNUMERIC: {
        if ("layout/view_conditional_numeric_0".equals(tag)) {
          return new ViewConditionalNumericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conditional_numeric is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONDITIONALNUMERICINTERNAL: {
        if ("layout/view_conditional_numeric_internal_0".equals(tag)) {
          return new ViewConditionalNumericInternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conditional_numeric_internal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDHEADER: {
        if ("layout/view_dashboard_header_0".equals(tag)) {
          return new ViewDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINFOAUTOTRACK: {
        if ("layout/view_info_auto_track_0".equals(tag)) {
          return new ViewInfoAutoTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_auto_track is invalid. Received: " + tag);
      }
      // Number 49, and (49 - 1) / 50 = 0, so the date-time picker stays in this first method along
      // with the dropdown at 50. The remaining view_submission_component layouts, 51 to 56, are
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTDATETIMEPICKER: {
        if ("layout/view_submission_component_date_time_picker_0".equals(tag)) {
          return new ViewSubmissionComponentDateTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_date_time_picker is invalid. Received: " + tag);
      }
      // Number 50 is the last one this method serves. The next layout in order, the negative
      // button component at 51, is handled by internalGetViewDataBinding1.
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTDROPDOWN: {
        if ("layout/view_submission_component_dropdown_0".equals(tag)) {
          return new ViewSubmissionComponentDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_dropdown is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes this null straight to its own caller, without raising an error.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 70, the ones for which (n - 1) / 50 is 1, with
   * the same tag rule and exception as internalGetViewDataBinding0. Numbers 71 to 100 would also
   * be routed here by getDataBinder. They have no case, so they would return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Example: view_submission_container_weight has number 69, and (69 - 1) / 50 = 1 sends it to
    // this switch. Its case then checks for the tag layout/view_submission_container_weight_0.
    switch(internalId) {
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTNEGATIVEBUTTON: {
        if ("layout/view_submission_component_negative_button_0".equals(tag)) {
          return new ViewSubmissionComponentNegativeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_negative_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOBUTTONSELECTOR: {
        if ("layout/view_submission_component_radio_button_selector_0".equals(tag)) {
          return new ViewSubmissionComponentRadioButtonSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_radio_button_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOIMAGESELECTOR: {
        if ("layout/view_submission_component_radio_image_selector_0".equals(tag)) {
          return new ViewSubmissionComponentRadioImageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_radio_image_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTRADIOTEXTSELECTOR: {
        if ("layout/view_submission_component_radio_text_selector_0".equals(tag)) {
          return new ViewSubmissionComponentRadioTextSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_radio_text_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTSEEKBAR: {
        if ("layout/view_submission_component_seek_bar_0".equals(tag)) {
          return new ViewSubmissionComponentSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_seek_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCOMPONENTTEXTVIEW: {
        if ("layout/view_submission_component_text_view_0".equals(tag)) {
          return new ViewSubmissionComponentTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_component_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERALCOHOL: {
        if ("layout/view_submission_container_alcohol_0".equals(tag)) {
          return new ViewSubmissionContainerAlcoholBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_alcohol is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERBLOODGLUCOSE: {
        if ("layout/view_submission_container_blood_glucose_0".equals(tag)) {
          return new ViewSubmissionContainerBloodGlucoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_blood_glucose is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERBLOODPRESSURE: {
        if ("layout/view_submission_container_blood_pressure_0".equals(tag)) {
          return new ViewSubmissionContainerBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_blood_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERCHOLESTEROL: {
        if ("layout/view_submission_container_cholesterol_0".equals(tag)) {
          return new ViewSubmissionContainerCholesterolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_cholesterol is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERDIET: {
        if ("layout/view_submission_container_diet_0".equals(tag)) {
          return new ViewSubmissionContainerDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_diet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERFITNESS: {
        if ("layout/view_submission_container_fitness_0".equals(tag)) {
          return new ViewSubmissionContainerFitnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_fitness is invalid. Received: " + tag);
      }
      // Number 63, and (63 - 1) / 50 = 1. Its tag is distinct from that of
      // item_submission_container_medication at 31, so the two never accept each other's views.
      case  LAYOUT_VIEWSUBMISSIONCONTAINERMEDICATION: {
        if ("layout/view_submission_container_medication_0".equals(tag)) {
          return new ViewSubmissionContainerMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERRELATIONSHIP: {
        if ("layout/view_submission_container_relationship_0".equals(tag)) {
          return new ViewSubmissionContainerRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERSLEEP: {
        if ("layout/view_submission_container_sleep_0".equals(tag)) {
          return new ViewSubmissionContainerSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERSMOKE: {
        if ("layout/view_submission_container_smoke_0".equals(tag)) {
          return new ViewSubmissionContainerSmokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_smoke is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERSTEPS: {
        if ("layout/view_submission_container_steps_0".equals(tag)) {
          return new ViewSubmissionContainerStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERSTRESS: {
        if ("layout/view_submission_container_stress_0".equals(tag)) {
          return new ViewSubmissionContainerStressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_stress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSIONCONTAINERWEIGHT: {
        if ("layout/view_submission_container_weight_0".equals(tag)) {
          return new ViewSubmissionContainerWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_container_weight is invalid. Received: " + tag);
      }
      // The highest number, 70. A layout added after it belongs in this switch only while its
      // number stays at or below 100. Number 101 gives (101 - 1) / 50 = 2, a bucket for which
      // getDataBinder has no branch, so it would get null.
      case  LAYOUT_VIEWSUBMISSIONGDTSTACKWRAPPER: {
        if ("layout/view_submission_gdt_stack_wrapper_0".equals(tag)) {
          return new ViewSubmissionGdtStackWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission_gdt_stack_wrapper is invalid. Received: " + tag);
      }
    }
    // Returned for numbers outside 51 to 70. getDataBinder only sends values stored in the lookup
    // table, and for this bucket those are 51 to 70, so this line is hit only by a direct call
    // with another number.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id to an internal number,
   * requires the root view to carry a tag, and hands both to the switch method chosen by the
   * number's bucket. It returns null for a layout id this mapper does not list, and also for a
   * listed one whose bucket has no branch below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so 0 is the not-found marker.
    // This is why the internal numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 70, so this test is false only for an unknown layout id.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails here with a RuntimeException for
      // any known layout. Each case then only has to compare a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks of 50: 1 to 50 give 0 and go to
      // internalGetViewDataBinding0, and 51 to 100 give 1 and go to internalGetViewDataBinding1.
      // For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 70 gives 69 / 50 = 1.
      // Subtracting 1 first keeps 50 in the first block. Without it, 50 / 50 = 1 would send number
      // 50 to a method with no case for it, and the result would be null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Among the stored values, only numbers 51 to 70 reach this branch.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id not in INTERNAL_LAYOUT_ID_LOOKUP, or for a known id whose bucket has no
    // branch in the switch above. No exception is thrown in either case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array. When the layout id is known, it checks only that the first view has a tag, and then
   * returns null as well. The switch methods are not called from here, so this overload never
   * builds a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw, whether the array is empty or the
    // reference is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for a known layout whose first view has no tag. An unknown layout id skips this
        // check and returns null even when the tag is missing.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id, through InnerLayoutIdLookup.
   * Example: the tag layout/fragment_settings_0 yields R.layout.fragment_settings. A tag not in
   * the map, such as one with a different suffix, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. The result would also be 0 if null were
    // looked up, since no null key is ever put.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, and a missing key gives null. That null is turned into
    // 0 here, so the unboxing on return cannot throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Example: 5 gives item and 0 gives
   * _all. Any id outside 0 to 7 gives null, because SparseArray.get returns null for a missing key
   * and the value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Each call builds a new list with new mapper
   * instances, and the capacity 5 matches the five add calls. A caller that changes the returned
   * list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the androidx base adapters mapper. The four that follow are the mappers
    // of sibling packages under com.syrira.realgreen.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_medication.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.search.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.tracker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variable ids used by convertBrIdToString. As a nested class,
   * its static block runs the first time sKeys is read, not when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the eight ids, 0 to 7, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Ids 0 to 7 are consecutive, and each has exactly one name. convertBrIdToString therefore
      // returns a non-null value for every id in that range and null for every other.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "generalItem");
      sKeys.put(4, "holder");
      sKeys.put(5, "item");
      sKeys.put(6, "name");
      sKeys.put(7, "topicItem");
    }
  }

  /**
   * Maps each tag string back to its layout resource id for getLayoutId. The keys are the same
   * strings the switch cases compare against, so a tag accepted by getDataBinder also resolves
   * here. Renaming a tag means changing it in both places. Like InnerBrLookup, its static block
   * runs on first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 70, a HashMap rounds its table up to 128 buckets. Under the
     * default load factor that gives a resize threshold of 128 × 0.75 = 96, so the seventy entries
     * below fit without any resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Every key has the form layout/ followed by the layout name and _0. This matches, character
      // for character, the tags checked in internalGetViewDataBinding0 and
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_conditional_0", R.layout.fragment_conditional);
      sKeys.put("layout/fragment_conditional_update_0", R.layout.fragment_conditional_update);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_gdt_stack_0", R.layout.fragment_gdt_stack);
      sKeys.put("layout/fragment_gdt_stack_achievement_0", R.layout.fragment_gdt_stack_achievement);
      sKeys.put("layout/fragment_general_info_0", R.layout.fragment_general_info);
      sKeys.put("layout/fragment_medication_cabinet_0", R.layout.fragment_medication_cabinet);
      sKeys.put("layout/fragment_medication_configuration_0", R.layout.fragment_medication_configuration);
      sKeys.put("layout/fragment_medication_details_0", R.layout.fragment_medication_details);
      sKeys.put("layout/fragment_medication_image_slider_0", R.layout.fragment_medication_image_slider);
      sKeys.put("layout/fragment_medication_infosheet_details_0", R.layout.fragment_medication_infosheet_details);
      sKeys.put("layout/fragment_medication_infosheet_list_0", R.layout.fragment_medication_infosheet_list);
      sKeys.put("layout/fragment_medication_search_0", R.layout.fragment_medication_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_submission_0", R.layout.fragment_submission);
      sKeys.put("layout/fragment_submission_info_0", R.layout.fragment_submission_info);
      sKeys.put("layout/fragment_tracker_selector_0", R.layout.fragment_tracker_selector);
      sKeys.put("layout/fragment_tracker_source_confirmation_0", R.layout.fragment_tracker_source_confirmation);
      sKeys.put("layout/history_item_layout_0", R.layout.history_item_layout);
      sKeys.put("layout/history_title_layout_0", R.layout.history_title_layout);
      sKeys.put("layout/item_dashboard_header_view_0", R.layout.item_dashboard_header_view);
      sKeys.put("layout/item_dashboard_loader_view_0", R.layout.item_dashboard_loader_view);
      sKeys.put("layout/item_dashboard_tracker_divider_0", R.layout.item_dashboard_tracker_divider);
      sKeys.put("layout/item_dashboard_tracker_tooltip_0", R.layout.item_dashboard_tracker_tooltip);
      sKeys.put("layout/item_dashboard_tracker_view_collapsed_0", R.layout.item_dashboard_tracker_view_collapsed);
      sKeys.put("layout/item_dashboard_tracker_view_expanded_0", R.layout.item_dashboard_tracker_view_expanded);
      sKeys.put("layout/item_medication_cabinet_0", R.layout.item_medication_cabinet);
      sKeys.put("layout/item_medication_finding_0", R.layout.item_medication_finding);
      sKeys.put("layout/item_medication_infosheet_0", R.layout.item_medication_infosheet);
      sKeys.put("layout/item_submission_container_medication_0", R.layout.item_submission_container_medication);
      sKeys.put("layout/item_tracker_selector_view_0", R.layout.item_tracker_selector_view);
      sKeys.put("layout/layout_medication_cabinet_empty_0", R.layout.layout_medication_cabinet_empty);
      sKeys.put("layout/layout_medication_details_0", R.layout.layout_medication_details);
      sKeys.put("layout/layout_medication_price_0", R.layout.layout_medication_price);
      sKeys.put("layout/toolbar_spinner_0", R.layout.toolbar_spinner);
      sKeys.put("layout/view_automatic_trackers_container_0", R.layout.view_automatic_trackers_container);
      sKeys.put("layout/view_chart_calendar_0", R.layout.view_chart_calendar);
      sKeys.put("layout/view_chart_month_0", R.layout.view_chart_month);
      sKeys.put("layout/view_chart_web_0", R.layout.view_chart_web);
      sKeys.put("layout/view_chart_week_0", R.layout.view_chart_week);
      sKeys.put("layout/view_conditional_binary_0", R.layout.view_conditional_binary);
      sKeys.put("layout/view_conditional_binary_internal_0", R.layout.view_conditional_binary_internal);
      sKeys.put("layout/view_conditional_dropdown_0", R.layout.view_conditional_dropdown);
      sKeys.put("layout/view_conditional_numeric_0", R.layout.view_conditional_numeric);
      sKeys.put("layout/view_conditional_numeric_internal_0", R.layout.view_conditional_numeric_internal);
      sKeys.put("layout/view_dashboard_header_0", R.layout.view_dashboard_header);
      sKeys.put("layout/view_info_auto_track_0", R.layout.view_info_auto_track);
      sKeys.put("layout/view_submission_component_date_time_picker_0", R.layout.view_submission_component_date_time_picker);
      sKeys.put("layout/view_submission_component_dropdown_0", R.layout.view_submission_component_dropdown);
      sKeys.put("layout/view_submission_component_negative_button_0", R.layout.view_submission_component_negative_button);
      sKeys.put("layout/view_submission_component_radio_button_selector_0", R.layout.view_submission_component_radio_button_selector);
      sKeys.put("layout/view_submission_component_radio_image_selector_0", R.layout.view_submission_component_radio_image_selector);
      sKeys.put("layout/view_submission_component_radio_text_selector_0", R.layout.view_submission_component_radio_text_selector);
      sKeys.put("layout/view_submission_component_seek_bar_0", R.layout.view_submission_component_seek_bar);
      sKeys.put("layout/view_submission_component_text_view_0", R.layout.view_submission_component_text_view);
      sKeys.put("layout/view_submission_container_alcohol_0", R.layout.view_submission_container_alcohol);
      sKeys.put("layout/view_submission_container_blood_glucose_0", R.layout.view_submission_container_blood_glucose);
      sKeys.put("layout/view_submission_container_blood_pressure_0", R.layout.view_submission_container_blood_pressure);
      sKeys.put("layout/view_submission_container_cholesterol_0", R.layout.view_submission_container_cholesterol);
      sKeys.put("layout/view_submission_container_diet_0", R.layout.view_submission_container_diet);
      sKeys.put("layout/view_submission_container_fitness_0", R.layout.view_submission_container_fitness);
      sKeys.put("layout/view_submission_container_medication_0", R.layout.view_submission_container_medication);
      sKeys.put("layout/view_submission_container_relationship_0", R.layout.view_submission_container_relationship);
      sKeys.put("layout/view_submission_container_sleep_0", R.layout.view_submission_container_sleep);
      sKeys.put("layout/view_submission_container_smoke_0", R.layout.view_submission_container_smoke);
      sKeys.put("layout/view_submission_container_steps_0", R.layout.view_submission_container_steps);
      sKeys.put("layout/view_submission_container_stress_0", R.layout.view_submission_container_stress);
      sKeys.put("layout/view_submission_container_weight_0", R.layout.view_submission_container_weight);
      // Last of the seventy keys. put replaces the value for a repeated key, so a duplicated tag
      // string here would keep only the later layout id.
      sKeys.put("layout/view_submission_gdt_stack_wrapper_0", R.layout.view_submission_gdt_stack_wrapper);
    }
  }
}
