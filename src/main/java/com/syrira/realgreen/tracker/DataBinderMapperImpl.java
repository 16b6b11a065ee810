/*
 * Turns an inflated view, tagged with its layout's name, into the typed binding object for that
 * layout, covering the 77 layouts listed here, and answers the reverse lookups a data binding
 * mapper must serve. getDataBinder maps the platform layout id to a small local number through a
 * table filled at class load, switches on that number, checks the root view's tag string and then
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout id, and convertBrIdToString turns a numeric binding variable id into its name.
 * collectDependencies returns the mappers of four other packages alongside this one. Every table
 * is static, written only in static initializers and read afterwards, so instances carry no state
 * of their own.
 */
package com.syrira.realgreen.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.tracker.databinding.ActivityAutomaticTrackingWizardBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityConditionalEntryBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityGdtInfoBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityGdtPermissionsBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityGdtTutorialBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityGreenDayBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityGreendayStackBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityLogTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationAppearanceBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationDetailsBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationGalleryBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationNoResultBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationSearchSuggestionBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationTutorialBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityReminderBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivitySleepOnboardingBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerCalendarBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSettingsBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSettingsDataSourcesDetailBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSourceConfirmationBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSourceErrorBindingImpl;
import com.syrira.realgreen.tracker.databinding.ActivityTrackingInfoBindingImpl;
import com.syrira.realgreen.tracker.databinding.CardTrackerStackBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticTrackingDataSourceBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticTrackingInfoBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticTrackingIntroBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticallyTrackedTrackersBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentGdtPermissionsBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentGdtTutorialBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentMedicationsListBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentMultipleSelectQuestionBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentSelectQuestionBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentSleepOnboardingSourcesBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentSleepOnboardingTipsBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentTrackerContainerBindingImpl;
import com.syrira.realgreen.tracker.databinding.FragmentTrackerSleepBindingImpl;
import com.syrira.realgreen.tracker.databinding.ItemMedicationSearchSuggestionBindingImpl;
import com.syrira.realgreen.tracker.databinding.ItemTrackingInfoBindingImpl;
import com.syrira.realgreen.tracker.databinding.RowGdtPermissionItemBindingImpl;
import com.syrira.realgreen.tracker.databinding.ToolbarFakeSpinnerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackersBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackingDataSourceWithGearBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewBloodPressureBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewBloodPressureSelectBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewConditionalYesNoBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewDietTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewEmptyStateLogBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewHeightQuestionBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewInnerSleepTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewLogTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewMedicationDetailsBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewMedicationDetailsImageHeaderBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewMedicationDosageListBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewMedicationDosagePickerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewMedicationHeaderImageBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewProgressTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackAchievementBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackCardMedicationDosageListBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackDietTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackMultipleSliderTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackProgressTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackSingleSliderTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackSleepInputTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewStackYesNoQuestionBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTextInputTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackHeaderBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackHeaderRatSubBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackerBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackerContainerGdtBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackerInfoModalBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericDoubleInputBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericInputBindingImpl;
import com.syrira.realgreen.tracker.databinding.ViewTrackerNumericSingleInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so any two instances behave identically; each reads the same static
 * tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 77 with no gaps and no repeats, and none is 0, because
   * SparseIntArray.get returns 0 for a key it does not hold and getDataBinder reads 0 as "not a
   * layout of this mapper". Adding a layout means adding a number here, a put in the static block,
   * a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, all four kept in step.
   */
  private static final int LAYOUT_ACTIVITYAUTOMATICTRACKINGWIZARD = 1;

  /**
   * The numbers only identify a layout inside this class; they are never handed out, so
   * renumbering is harmless as long as every number stays unique, positive and matched by its
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYCONDITIONALENTRY = 2;

  private static final int LAYOUT_ACTIVITYGDTINFO = 3;

  private static final int LAYOUT_ACTIVITYGDTPERMISSIONS = 4;

  private static final int LAYOUT_ACTIVITYGDTTUTORIAL = 5;

  private static final int LAYOUT_ACTIVITYGREENDAY = 6;

  private static final int LAYOUT_ACTIVITYGREENDAYSTACK = 7;

  private static final int LAYOUT_ACTIVITYLOGTRACKER = 8;

  private static final int LAYOUT_ACTIVITYMEDICATIONAPPEARANCE = 9;

  private static final int LAYOUT_ACTIVITYMEDICATIONDETAILS = 10;

  private static final int LAYOUT_ACTIVITYMEDICATIONGALLERY = 11;

  private static final int LAYOUT_ACTIVITYMEDICATIONNORESULT = 12;

  private static final int LAYOUT_ACTIVITYMEDICATIONSEARCHSUGGESTION = 13;

  private static final int LAYOUT_ACTIVITYMEDICATIONTRACKER = 14;

  private static final int LAYOUT_ACTIVITYMEDICATIONTUTORIAL = 15;

  private static final int LAYOUT_ACTIVITYREMINDER = 16;

  private static final int LAYOUT_ACTIVITYSLEEPONBOARDING = 17;

  private static final int LAYOUT_ACTIVITYTRACKER = 18;

  private static final int LAYOUT_ACTIVITYTRACKERCALENDAR = 19;

  private static final int LAYOUT_ACTIVITYTRACKERSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYTRACKERSETTINGSDATASOURCESDETAIL = 21;

  private static final int LAYOUT_ACTIVITYTRACKERSOURCECONFIRMATION = 22;

  private static final int LAYOUT_ACTIVITYTRACKERSOURCEERROR = 23;

  private static final int LAYOUT_ACTIVITYTRACKINGINFO = 24;

  /**
   * The card, fragment, item, row, toolbar and view layouts continue the same sequence after the
   * activity layouts; grouping by prefix has no effect on lookup.
   */
  private static final int LAYOUT_CARDTRACKERSTACK = 25;

  private static final int LAYOUT_FRAGMENTAUTOMATICTRACKINGDATASOURCE = 26;

  private static final int LAYOUT_FRAGMENTAUTOMATICTRACKINGINFO = 27;

  private static final int LAYOUT_FRAGMENTAUTOMATICTRACKINGINTRO = 28;

  private static final int LAYOUT_FRAGMENTAUTOMATICALLYTRACKEDTRACKERS = 29;

  private static final int LAYOUT_FRAGMENTGDTPERMISSIONS = 30;

  private static final int LAYOUT_FRAGMENTGDTTUTORIAL = 31;

  private static final int LAYOUT_FRAGMENTMEDICATIONSLIST = 32;

  private static final int LAYOUT_FRAGMENTMULTIPLESELECTQUESTION = 33;

  private static final int LAYOUT_FRAGMENTSELECTQUESTION = 34;

  private static final int LAYOUT_FRAGMENTSLEEPONBOARDINGSOURCES = 35;

  private static final int LAYOUT_FRAGMENTSLEEPONBOARDINGTIPS = 36;

  private static final int LAYOUT_FRAGMENTTRACKERCONTAINER = 37;

  private static final int LAYOUT_FRAGMENTTRACKERSLEEP = 38;

  private static final int LAYOUT_ITEMMEDICATIONSEARCHSUGGESTION = 39;

  private static final int LAYOUT_ITEMTRACKINGINFO = 40;

  private static final int LAYOUT_ROWGDTPERMISSIONITEM = 41;

  private static final int LAYOUT_TOOLBARFAKESPINNER = 42;

  private static final int LAYOUT_VIEWAUTOMATICTRACKER = 43;

  private static final int LAYOUT_VIEWAUTOMATICTRACKERS = 44;

  private static final int LAYOUT_VIEWAUTOMATICTRACKINGDATASOURCE = 45;

  private static final int LAYOUT_VIEWAUTOMATICTRACKINGDATASOURCEWITHGEAR = 46;

  private static final int LAYOUT_VIEWBLOODPRESSURE = 47;

  private static final int LAYOUT_VIEWBLOODPRESSURESELECT = 48;

  private static final int LAYOUT_VIEWCONDITIONALYESNO = 49;

  private static final int LAYOUT_VIEWDIETTRACKER = 50;

  private static final int LAYOUT_VIEWEMPTYSTATELOG = 51;

  private static final int LAYOUT_VIEWHEIGHTQUESTION = 52;

  /**
   * Like every other constant, this value appears exactly three times in use: as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP, as a case label in the single-view getDataBinder, and implicitly
   * through the tag string that case compares.
   */
  private static final int LAYOUT_VIEWINNERSLEEPTRACKER = 53;

  private static final int LAYOUT_VIEWLOGTRACKER = 54;

  private static final int LAYOUT_VIEWMEDICATIONDETAILS = 55;

  private static final int LAYOUT_VIEWMEDICATIONDETAILSIMAGEHEADER = 56;

  private static final int LAYOUT_VIEWMEDICATIONDOSAGELIST = 57;

  private static final int LAYOUT_VIEWMEDICATIONDOSAGEPICKER = 58;

  private static final int LAYOUT_VIEWMEDICATIONHEADERIMAGE = 59;

  private static final int LAYOUT_VIEWPROGRESSTRACKER = 60;

  private static final int LAYOUT_VIEWSTACKACHIEVEMENT = 61;

  private static final int LAYOUT_VIEWSTACKCARDMEDICATIONDOSAGELIST = 62;

  private static final int LAYOUT_VIEWSTACKDIETTRACKER = 63;

  private static final int LAYOUT_VIEWSTACKMULTIPLESLIDERTRACKER = 64;

  private static final int LAYOUT_VIEWSTACKPROGRESSTRACKER = 65;

  private static final int LAYOUT_VIEWSTACKSINGLESLIDERTRACKER = 66;

  private static final int LAYOUT_VIEWSTACKSLEEPINPUTTRACKER = 67;

  private static final int LAYOUT_VIEWSTACKYESNOQUESTION = 68;

  private static final int LAYOUT_VIEWTEXTINPUTTRACKER = 69;

  private static final int LAYOUT_VIEWTRACKHEADER = 70;

  /**
   * LAYOUT_VIEWTRACKHEADERRATSUB is the one number handled by both getDataBinder overloads; its
   * binding class is built from an array of root views rather than from one view.
   */
  private static final int LAYOUT_VIEWTRACKHEADERRATSUB = 71;

  private static final int LAYOUT_VIEWTRACKER = 72;

  private static final int LAYOUT_VIEWTRACKERCONTAINERGDT = 73;

  private static final int LAYOUT_VIEWTRACKERINFOMODAL = 74;

  private static final int LAYOUT_VIEWTRACKERNUMERICDOUBLEINPUT = 75;

  private static final int LAYOUT_VIEWTRACKERNUMERICINPUT = 76;

  /**
   * 77 is both the highest number and the count of layouts; the SparseIntArray and the HashMap
   * below are sized with this same count.
   */
  private static final int LAYOUT_VIEWTRACKERNUMERICSINGLEINPUT = 77;

  /**
   * Keys are the platform R.layout resource ids, values the local numbers above. A lookup of any
   * id not put here, such as a layout resource belonging to another package, returns 0 rather than
   * throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Filled once while the class is initialized, before any method can read it, and never written
    // afterwards; every later access is a read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_tracking_wizard, LAYOUT_ACTIVITYAUTOMATICTRACKINGWIZARD);
    // Each put pairs one resource id with one local number; if two resource ids shared a number,
    // both would reach the same switch case and the tag check there would reject whichever one the
    // case was not written for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conditional_entry, LAYOUT_ACTIVITYCONDITIONALENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdt_info, LAYOUT_ACTIVITYGDTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdt_permissions, LAYOUT_ACTIVITYGDTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdt_tutorial, LAYOUT_ACTIVITYGDTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_green_day, LAYOUT_ACTIVITYGREENDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greenday_stack, LAYOUT_ACTIVITYGREENDAYSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_tracker, LAYOUT_ACTIVITYLOGTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_appearance, LAYOUT_ACTIVITYMEDICATIONAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_details, LAYOUT_ACTIVITYMEDICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_gallery, LAYOUT_ACTIVITYMEDICATIONGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_no_result, LAYOUT_ACTIVITYMEDICATIONNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_search_suggestion, LAYOUT_ACTIVITYMEDICATIONSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_tracker, LAYOUT_ACTIVITYMEDICATIONTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_tutorial, LAYOUT_ACTIVITYMEDICATIONTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_onboarding, LAYOUT_ACTIVITYSLEEPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker, LAYOUT_ACTIVITYTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_calendar, LAYOUT_ACTIVITYTRACKERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_settings, LAYOUT_ACTIVITYTRACKERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_settings_data_sources_detail, LAYOUT_ACTIVITYTRACKERSETTINGSDATASOURCESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_source_confirmation, LAYOUT_ACTIVITYTRACKERSOURCECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_source_error, LAYOUT_ACTIVITYTRACKERSOURCEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_info, LAYOUT_ACTIVITYTRACKINGINFO);
    // Insertion order does not matter: SparseIntArray keeps its keys sorted internally and finds
    // them by binary search, so entries may be added anywhere in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_tracker_stack, LAYOUT_CARDTRACKERSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automatic_tracking_data_source, LAYOUT_FRAGMENTAUTOMATICTRACKINGDATASOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automatic_tracking_info, LAYOUT_FRAGMENTAUTOMATICTRACKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automatic_tracking_intro, LAYOUT_FRAGMENTAUTOMATICTRACKINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automatically_tracked_trackers, LAYOUT_FRAGMENTAUTOMATICALLYTRACKEDTRACKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdt_permissions, LAYOUT_FRAGMENTGDTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdt_tutorial, LAYOUT_FRAGMENTGDTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medications_list, LAYOUT_FRAGMENTMEDICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_select_question, LAYOUT_FRAGMENTMULTIPLESELECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_question, LAYOUT_FRAGMENTSELECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_onboarding_sources, LAYOUT_FRAGMENTSLEEPONBOARDINGSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_onboarding_tips, LAYOUT_FRAGMENTSLEEPONBOARDINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_container, LAYOUT_FRAGMENTTRACKERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_sleep, LAYOUT_FRAGMENTTRACKERSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication_search_suggestion, LAYOUT_ITEMMEDICATIONSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracking_info, LAYOUT_ITEMTRACKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gdt_permission_item, LAYOUT_ROWGDTPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_fake_spinner, LAYOUT_TOOLBARFAKESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_automatic_tracker, LAYOUT_VIEWAUTOMATICTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_automatic_trackers, LAYOUT_VIEWAUTOMATICTRACKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_automatic_tracking_data_source, LAYOUT_VIEWAUTOMATICTRACKINGDATASOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_automatic_tracking_data_source_with_gear, LAYOUT_VIEWAUTOMATICTRACKINGDATASOURCEWITHGEAR);
    // Neighbouring layouts such as view_blood_pressure and view_blood_pressure_select are separate
    // resources with separate ids, so each gets its own number and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blood_pressure, LAYOUT_VIEWBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blood_pressure_select, LAYOUT_VIEWBLOODPRESSURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conditional_yes_no, LAYOUT_VIEWCONDITIONALYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_diet_tracker, LAYOUT_VIEWDIETTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state_log, LAYOUT_VIEWEMPTYSTATELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_height_question, LAYOUT_VIEWHEIGHTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inner_sleep_tracker, LAYOUT_VIEWINNERSLEEPTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_log_tracker, LAYOUT_VIEWLOGTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_details, LAYOUT_VIEWMEDICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_details_image_header, LAYOUT_VIEWMEDICATIONDETAILSIMAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_dosage_list, LAYOUT_VIEWMEDICATIONDOSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_dosage_picker, LAYOUT_VIEWMEDICATIONDOSAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medication_header_image, LAYOUT_VIEWMEDICATIONHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_tracker, LAYOUT_VIEWPROGRESSTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_achievement, LAYOUT_VIEWSTACKACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_card_medication_dosage_list, LAYOUT_VIEWSTACKCARDMEDICATIONDOSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_diet_tracker, LAYOUT_VIEWSTACKDIETTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_multiple_slider_tracker, LAYOUT_VIEWSTACKMULTIPLESLIDERTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_progress_tracker, LAYOUT_VIEWSTACKPROGRESSTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_single_slider_tracker, LAYOUT_VIEWSTACKSINGLESLIDERTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_sleep_input_tracker, LAYOUT_VIEWSTACKSLEEPINPUTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stack_yes_no_question, LAYOUT_VIEWSTACKYESNOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input_tracker, LAYOUT_VIEWTEXTINPUTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_track_header, LAYOUT_VIEWTRACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_track_header_rat_sub, LAYOUT_VIEWTRACKHEADERRATSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tracker, LAYOUT_VIEWTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tracker_container_gdt, LAYOUT_VIEWTRACKERCONTAINERGDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tracker_info_modal, LAYOUT_VIEWTRACKERINFOMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tracker_numeric_double_input, LAYOUT_VIEWTRACKERNUMERICDOUBLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tracker_numeric_input, LAYOUT_VIEWTRACKERNUMERICINPUT);
    // Last of the 77 puts; after this line the table holds exactly one entry per constant declared
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tracker_numeric_single_input, LAYOUT_VIEWTRACKERNUMERICSINGLEINPUT);
  }

  /**
   * Returns a new binding for a view inflated from layoutId, or null when layoutId is not in this
   * mapper's table. Example: for R.layout.view_tracker the table yields 72, the view's tag must be
   * exactly "layout/view_tracker_0", and a ViewTrackerBindingImpl built on component and view
   * comes back; any other tag throws IllegalArgumentException naming view_tracker and echoing the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table comes back as 0, which is why no local number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the table skip straight to the null at the end without reading the view, so a
    // view lacking a tag is only an error for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches, both for the comparison and for
      // the error message.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected name, so this
      // fails with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 77 has a case here, and every case either returns or throws, so for
      // a known layout the null at the end is never reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTOMATICTRACKINGWIZARD: {
          // equals is called on the string literal rather than on tag, so a tag of any type is
          // compared without a cast; a tag that is not a String never matches and falls through to
          // the throw.
          if ("layout/activity_automatic_tracking_wizard_0".equals(tag)) {
            // Each call constructs a fresh binding; this method keeps no reference to it, so two
            // calls for the same view produce two separate objects.
            return new ActivityAutomaticTrackingWizardBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString, so it
          // shows whatever object was actually found on the view.
          throw new IllegalArgumentException("The tag for activity_automatic_tracking_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONALENTRY: {
          if ("layout/activity_conditional_entry_0".equals(tag)) {
            return new ActivityConditionalEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conditional_entry is invalid. Received: " + tag);
        }
        // Same pattern for the gdt layouts: the resource id picks the case, and only the exact tag
        // for activity_gdt_info is accepted for it.
        case  LAYOUT_ACTIVITYGDTINFO: {
          if ("layout/activity_gdt_info_0".equals(tag)) {
            return new ActivityGdtInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gdt_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGDTPERMISSIONS: {
          if ("layout/activity_gdt_permissions_0".equals(tag)) {
            return new ActivityGdtPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gdt_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGDTTUTORIAL: {
          if ("layout/activity_gdt_tutorial_0".equals(tag)) {
            return new ActivityGdtTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gdt_tutorial is invalid. Received: " + tag);
        }
        // activity_green_day and activity_greenday_stack differ only by one underscore; because
        // equals compares whole strings, neither tag is accepted by the other's case.
        case  LAYOUT_ACTIVITYGREENDAY: {
          if ("layout/activity_green_day_0".equals(tag)) {
            return new ActivityGreenDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_green_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREENDAYSTACK: {
          if ("layout/activity_greenday_stack_0".equals(tag)) {
            return new ActivityGreendayStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greenday_stack is invalid. Received: " + tag);
        }
        // Example trace: a view inflated from activity_log_tracker with tag
        // "layout/activity_log_tracker_0" reaches case 8 and gets an
        // ActivityLogTrackerBindingImpl; the same view arriving with layoutId for view_log_tracker
        // would reach case 54 and throw, since its tag does not equal "layout/view_log_tracker_0".
        case  LAYOUT_ACTIVITYLOGTRACKER: {
          if ("layout/activity_log_tracker_0".equals(tag)) {
            return new ActivityLogTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONAPPEARANCE: {
          if ("layout/activity_medication_appearance_0".equals(tag)) {
            return new ActivityMedicationAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONDETAILS: {
          if ("layout/activity_medication_details_0".equals(tag)) {
            return new ActivityMedicationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONGALLERY: {
          if ("layout/activity_medication_gallery_0".equals(tag)) {
            return new ActivityMedicationGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONNORESULT: {
          if ("layout/activity_medication_no_result_0".equals(tag)) {
            return new ActivityMedicationNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONSEARCHSUGGESTION: {
          if ("layout/activity_medication_search_suggestion_0".equals(tag)) {
            return new ActivityMedicationSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONTRACKER: {
          if ("layout/activity_medication_tracker_0".equals(tag)) {
            return new ActivityMedicationTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONTUTORIAL: {
          if ("layout/activity_medication_tutorial_0".equals(tag)) {
            return new ActivityMedicationTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDER: {
          if ("layout/activity_reminder_0".equals(tag)) {
            return new ActivityReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPONBOARDING: {
          if ("layout/activity_sleep_onboarding_0".equals(tag)) {
            return new ActivitySleepOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_onboarding is invalid. Received: " + tag);
        }
        // activity_tracker's tag is a prefix of the calendar, settings and source tags that
        // follow, but equals does no prefix matching, so "layout/activity_tracker_calendar_0" is
        // rejected here and accepted only under its own case.
        case  LAYOUT_ACTIVITYTRACKER: {
          if ("layout/activity_tracker_0".equals(tag)) {
            return new ActivityTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKERCALENDAR: {
          if ("layout/activity_tracker_calendar_0".equals(tag)) {
            return new ActivityTrackerCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKERSETTINGS: {
          if ("layout/activity_tracker_settings_0".equals(tag)) {
            return new ActivityTrackerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_settings is invalid. Received: " + tag);
        }
        // The longest tag in the table; the check is still a plain full-string comparison with no
        // parsing of the name.
        case  LAYOUT_ACTIVITYTRACKERSETTINGSDATASOURCESDETAIL: {
          if ("layout/activity_tracker_settings_data_sources_detail_0".equals(tag)) {
            return new ActivityTrackerSettingsDataSourcesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_settings_data_sources_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKERSOURCECONFIRMATION: {
          if ("layout/activity_tracker_source_confirmation_0".equals(tag)) {
            return new ActivityTrackerSourceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_source_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKERSOURCEERROR: {
          if ("layout/activity_tracker_source_error_0".equals(tag)) {
            return new ActivityTrackerSourceErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_source_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKINGINFO: {
          if ("layout/activity_tracking_info_0".equals(tag)) {
            return new ActivityTrackingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking_info is invalid. Received: " + tag);
        }
        // card_tracker_stack is the first layout after the activity group; its case works exactly
        // like the others, with one constructor call guarded by one tag check.
        case  LAYOUT_CARDTRACKERSTACK: {
          if ("layout/card_tracker_stack_0".equals(tag)) {
            return new CardTrackerStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_tracker_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATICTRACKINGDATASOURCE: {
          if ("layout/fragment_automatic_tracking_data_source_0".equals(tag)) {
            return new FragmentAutomaticTrackingDataSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatic_tracking_data_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATICTRACKINGINFO: {
          if ("layout/fragment_automatic_tracking_info_0".equals(tag)) {
            return new FragmentAutomaticTrackingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatic_tracking_info is invalid. Received: " + tag);
        }
        // fragment_automatic_tracking_intro and fragment_automatically_tracked_trackers share a
        // long prefix; each resource id still maps to its own number, so the two cases never
        // compete.
        case  LAYOUT_FRAGMENTAUTOMATICTRACKINGINTRO: {
          if ("layout/fragment_automatic_tracking_intro_0".equals(tag)) {
            return new FragmentAutomaticTrackingIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatic_tracking_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATICALLYTRACKEDTRACKERS: {
          if ("layout/fragment_automatically_tracked_trackers_0".equals(tag)) {
            return new FragmentAutomaticallyTrackedTrackersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatically_tracked_trackers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDTPERMISSIONS: {
          if ("layout/fragment_gdt_permissions_0".equals(tag)) {
            return new FragmentGdtPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdt_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDTTUTORIAL: {
          if ("layout/fragment_gdt_tutorial_0".equals(tag)) {
            return new FragmentGdtTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdt_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICATIONSLIST: {
          if ("layout/fragment_medications_list_0".equals(tag)) {
            return new FragmentMedicationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medications_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLESELECTQUESTION: {
          if ("layout/fragment_multiple_select_question_0".equals(tag)) {
            return new FragmentMultipleSelectQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_select_question is invalid. Received: " + tag);
        }
        // fragment_select_question and fragment_multiple_select_question above are distinct
        // layouts; the shorter tag does not match the longer layout's case.
        case  LAYOUT_FRAGMENTSELECTQUESTION: {
          if ("layout/fragment_select_question_0".equals(tag)) {
            return new FragmentSelectQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPONBOARDINGSOURCES: {
          if ("layout/fragment_sleep_onboarding_sources_0".equals(tag)) {
            return new FragmentSleepOnboardingSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_onboarding_sources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPONBOARDINGTIPS: {
          if ("layout/fragment_sleep_onboarding_tips_0".equals(tag)) {
            return new FragmentSleepOnboardingTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_onboarding_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKERCONTAINER: {
          if ("layout/fragment_tracker_container_0".equals(tag)) {
            return new FragmentTrackerContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKERSLEEP: {
          if ("layout/fragment_tracker_sleep_0".equals(tag)) {
            return new FragmentTrackerSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_sleep is invalid. Received: " + tag);
        }
        // item_ and row_ layouts are bound through the same single-view path as activities and
        // fragments; nothing here distinguishes how the view was inflated.
        case  LAYOUT_ITEMMEDICATIONSEARCHSUGGESTION: {
          if ("layout/item_medication_search_suggestion_0".equals(tag)) {
            return new ItemMedicationSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKINGINFO: {
          if ("layout/item_tracking_info_0".equals(tag)) {
            return new ItemTrackingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tracking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGDTPERMISSIONITEM: {
          if ("layout/row_gdt_permission_item_0".equals(tag)) {
            return new RowGdtPermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gdt_permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFAKESPINNER: {
          if ("layout/toolbar_fake_spinner_0".equals(tag)) {
            return new ToolbarFakeSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_fake_spinner is invalid. Received: " + tag);
        }
        // view_automatic_tracker and view_automatic_trackers differ by one trailing letter;
        // swapping their tags would throw in both cases.
        case  LAYOUT_VIEWAUTOMATICTRACKER: {
          if ("layout/view_automatic_tracker_0".equals(tag)) {
            return new ViewAutomaticTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_automatic_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTOMATICTRACKERS: {
          if ("layout/view_automatic_trackers_0".equals(tag)) {
            return new ViewAutomaticTrackersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_automatic_trackers is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTOMATICTRACKINGDATASOURCE: {
          if ("layout/view_automatic_tracking_data_source_0".equals(tag)) {
            return new ViewAutomaticTrackingDataSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_automatic_tracking_data_source is invalid. Received: " + tag);
        }
        // The with_gear variant has its own resource id, number and binding class; its tag is not
        // accepted by the plain data source case above.
        case  LAYOUT_VIEWAUTOMATICTRACKINGDATASOURCEWITHGEAR: {
          if ("layout/view_automatic_tracking_data_source_with_gear_0".equals(tag)) {
            return new ViewAutomaticTrackingDataSourceWithGearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_automatic_tracking_data_source_with_gear is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLOODPRESSURE: {
          if ("layout/view_blood_pressure_0".equals(tag)) {
            return new ViewBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLOODPRESSURESELECT: {
          if ("layout/view_blood_pressure_select_0".equals(tag)) {
            return new ViewBloodPressureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blood_pressure_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONDITIONALYESNO: {
          if ("layout/view_conditional_yes_no_0".equals(tag)) {
            return new ViewConditionalYesNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_conditional_yes_no is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIETTRACKER: {
          if ("layout/view_diet_tracker_0".equals(tag)) {
            return new ViewDietTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_diet_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYSTATELOG: {
          if ("layout/view_empty_state_log_0".equals(tag)) {
            return new ViewEmptyStateLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_state_log is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEIGHTQUESTION: {
          if ("layout/view_height_question_0".equals(tag)) {
            return new ViewHeightQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_height_question is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINNERSLEEPTRACKER: {
          if ("layout/view_inner_sleep_tracker_0".equals(tag)) {
            return new ViewInnerSleepTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_inner_sleep_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGTRACKER: {
          if ("layout/view_log_tracker_0".equals(tag)) {
            return new ViewLogTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_log_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONDETAILS: {
          if ("layout/view_medication_details_0".equals(tag)) {
            return new ViewMedicationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_details is invalid. Received: " + tag);
        }
        // view_medication_details_image_header and view_medication_header_image below are
        // unrelated entries despite similar words; each accepts only its own exact tag.
        case  LAYOUT_VIEWMEDICATIONDETAILSIMAGEHEADER: {
          if ("layout/view_medication_details_image_header_0".equals(tag)) {
            return new ViewMedicationDetailsImageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_details_image_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONDOSAGELIST: {
          if ("layout/view_medication_dosage_list_0".equals(tag)) {
            return new ViewMedicationDosageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_dosage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONDOSAGEPICKER: {
          if ("layout/view_medication_dosage_picker_0".equals(tag)) {
            return new ViewMedicationDosagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_dosage_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDICATIONHEADERIMAGE: {
          if ("layout/view_medication_header_image_0".equals(tag)) {
            return new ViewMedicationHeaderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medication_header_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSTRACKER: {
          if ("layout/view_progress_tracker_0".equals(tag)) {
            return new ViewProgressTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTACKACHIEVEMENT: {
          if ("layout/view_stack_achievement_0".equals(tag)) {
            return new ViewStackAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTACKCARDMEDICATIONDOSAGELIST: {
          if ("layout/view_stack_card_medication_dosage_list_0".equals(tag)) {
            return new ViewStackCardMedicationDosageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_card_medication_dosage_list is invalid. Received: " + tag);
        }
        // The view_stack layouts are numbered 61 to 68 and handled by separate cases, one binding
        // class each.
        case  LAYOUT_VIEWSTACKDIETTRACKER: {
          if ("layout/view_stack_diet_tracker_0".equals(tag)) {
            return new ViewStackDietTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_diet_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTACKMULTIPLESLIDERTRACKER: {
          if ("layout/view_stack_multiple_slider_tracker_0".equals(tag)) {
            return new ViewStackMultipleSliderTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_multiple_slider_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTACKPROGRESSTRACKER: {
          if ("layout/view_stack_progress_tracker_0".equals(tag)) {
            return new ViewStackProgressTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_progress_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTACKSINGLESLIDERTRACKER: {
          if ("layout/view_stack_single_slider_tracker_0".equals(tag)) {
            return new ViewStackSingleSliderTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_single_slider_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTACKSLEEPINPUTTRACKER: {
          if ("layout/view_stack_sleep_input_tracker_0".equals(tag)) {
            return new ViewStackSleepInputTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_sleep_input_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTACKYESNOQUESTION: {
          if ("layout/view_stack_yes_no_question_0".equals(tag)) {
            return new ViewStackYesNoQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stack_yes_no_question is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTINPUTTRACKER: {
          if ("layout/view_text_input_tracker_0".equals(tag)) {
            return new ViewTextInputTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_input_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKHEADER: {
          if ("layout/view_track_header_0".equals(tag)) {
            return new ViewTrackHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_track_header is invalid. Received: " + tag);
        }
        // Case 71 is reached when the single-view overload is asked for this layout.
        case  LAYOUT_VIEWTRACKHEADERRATSUB: {
          if ("layout/view_track_header_rat_sub_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single root is
            // wrapped in a one-element array; the View[] overload below passes its array through
            // unchanged.
            return new ViewTrackHeaderRatSubBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_track_header_rat_sub is invalid. Received: " + tag);
        }
        // view_tracker's tag is a prefix of the view_tracker_container_gdt, info_modal and numeric
        // tags that follow; full-string equals keeps each matched to its own case only.
        case  LAYOUT_VIEWTRACKER: {
          if ("layout/view_tracker_0".equals(tag)) {
            return new ViewTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKERCONTAINERGDT: {
          if ("layout/view_tracker_container_gdt_0".equals(tag)) {
            return new ViewTrackerContainerGdtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracker_container_gdt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKERINFOMODAL: {
          if ("layout/view_tracker_info_modal_0".equals(tag)) {
            return new ViewTrackerInfoModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracker_info_modal is invalid. Received: " + tag);
        }
        // The three numeric input layouts are separate resources; a view inflated from one of them
        // cannot be bound as another, because the tag check would throw.
        case  LAYOUT_VIEWTRACKERNUMERICDOUBLEINPUT: {
          if ("layout/view_tracker_numeric_double_input_0".equals(tag)) {
            return new ViewTrackerNumericDoubleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracker_numeric_double_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKERNUMERICINPUT: {
          if ("layout/view_tracker_numeric_input_0".equals(tag)) {
            return new ViewTrackerNumericInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracker_numeric_input is invalid. Received: " + tag);
        }
        // Last case, number 77; with it every constant declared above has exactly one case in this
        // switch.
        case  LAYOUT_VIEWTRACKERNUMERICSINGLEINPUT: {
          if ("layout/view_tracker_numeric_single_input_0".equals(tag)) {
            return new ViewTrackerNumericSingleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tracker_numeric_single_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP; a null result means this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Entry point for layouts whose binding spans several root views. Only view_track_header_rat_sub
   * is handled; any other id, whether in this mapper's table or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists as an
    // array slot.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so unknown ids again give 0 and are
    // rejected by the check that follows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the remaining views are handed to the binding
      // as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged root throws
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case, so for the other 76 known numbers control falls out of it to
      // the null at the end rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWTRACKHEADERRATSUB: {
          if ("layout/view_track_header_rat_sub_0".equals(tag)) {
            // Example: views of length 3 whose first tag is "layout/view_track_header_rat_sub_0"
            // produce a ViewTrackHeaderRatSubBindingImpl over all three views.
            return new ViewTrackHeaderRatSubBindingImpl(component, views);
          }
          // Reached when the first view's tag is anything other than that exact string; the
          // message reports the tag actually found.
          throw new IllegalArgumentException("The tag for view_track_header_rat_sub is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for known layouts that are bound only through the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, with 0 meaning unknown. Example:
   * "layout/view_blood_pressure_0" gives R.layout.view_blood_pressure, while
   * "layout/view_blood_pressure_1" or "view_blood_pressure" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that nested class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block, so the
    // 77-entry map is built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null check
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; ids 0 to 7 give the names in InnerBrLookup and any
   * other id gives null, since SparseArray.get returns null for a missing key. Example: 5 gives
   * "item", 8 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call triggers the nested class's static block, which fills
    // the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding new instances of the library's base adapters mapper
   * and of the mappers in the core, feature_medication and search packages. The list does not
   * include this mapper itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Entries are added in the order written here, and the returned list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_medication.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.search.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable id-to-name table in a nested class so it is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 7 without gaps; capacity 8 matches the eight puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // "_all" takes id 0; the remaining names follow from 1 in alphabetical order, so each name's
      // id is its position in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "generalItem");
      sKeys.put(4, "holder");
      sKeys.put(5, "item");
      sKeys.put(6, "name");
      // Highest id is 7; any id above it, or any negative id, has no name here.
      sKeys.put(7, "topicItem");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag one switch case accepts,
   * and each value is the resource id of that case's layout. Renaming a tag in one place but not
   * the other makes getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per local layout number, so 77 keys in all; a lookup of any other string returns
     * null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Values use the fully qualified R class of this package, the same R that
      // INTERNAL_LAYOUT_ID_LOOKUP reads without qualification, so both tables agree on every
      // resource id.
      sKeys.put("layout/activity_automatic_tracking_wizard_0", com.syrira.realgreen.tracker.R.layout.activity_automatic_tracking_wizard);
      sKeys.put("layout/activity_conditional_entry_0", com.syrira.realgreen.tracker.R.layout.activity_conditional_entry);
      sKeys.put("layout/activity_gdt_info_0", com.syrira.realgreen.tracker.R.layout.activity_gdt_info);
      sKeys.put("layout/activity_gdt_permissions_0", com.syrira.realgreen.tracker.R.layout.activity_gdt_permissions);
      sKeys.put("layout/activity_gdt_tutorial_0", com.syrira.realgreen.tracker.R.layout.activity_gdt_tutorial);
      // Example pairing: "layout/activity_green_day_0" maps to R.layout.activity_green_day, and
      // getDataBinder given that id accepts only this same string as the view's tag.
      sKeys.put("layout/activity_green_day_0", com.syrira.realgreen.tracker.R.layout.activity_green_day);
      sKeys.put("layout/activity_greenday_stack_0", com.syrira.realgreen.tracker.R.layout.activity_greenday_stack);
      sKeys.put("layout/activity_log_tracker_0", com.syrira.realgreen.tracker.R.layout.activity_log_tracker);
      sKeys.put("layout/activity_medication_appearance_0", com.syrira.realgreen.tracker.R.layout.activity_medication_appearance);
      sKeys.put("layout/activity_medication_details_0", com.syrira.realgreen.tracker.R.layout.activity_medication_details);
      sKeys.put("layout/activity_medication_gallery_0", com.syrira.realgreen.tracker.R.layout.activity_medication_gallery);
      sKeys.put("layout/activity_medication_no_result_0", com.syrira.realgreen.tracker.R.layout.activity_medication_no_result);
      sKeys.put("layout/activity_medication_search_suggestion_0", com.syrira.realgreen.tracker.R.layout.activity_medication_search_suggestion);
      sKeys.put("layout/activity_medication_tracker_0", com.syrira.realgreen.tracker.R.layout.activity_medication_tracker);
      sKeys.put("layout/activity_medication_tutorial_0", com.syrira.realgreen.tracker.R.layout.activity_medication_tutorial);
      sKeys.put("layout/activity_reminder_0", com.syrira.realgreen.tracker.R.layout.activity_reminder);
      sKeys.put("layout/activity_sleep_onboarding_0", com.syrira.realgreen.tracker.R.layout.activity_sleep_onboarding);
      sKeys.put("layout/activity_tracker_0", com.syrira.realgreen.tracker.R.layout.activity_tracker);
      sKeys.put("layout/activity_tracker_calendar_0", com.syrira.realgreen.tracker.R.layout.activity_tracker_calendar);
      sKeys.put("layout/activity_tracker_settings_0", com.syrira.realgreen.tracker.R.layout.activity_tracker_settings);
      sKeys.put("layout/activity_tracker_settings_data_sources_detail_0", com.syrira.realgreen.tracker.R.layout.activity_tracker_settings_data_sources_detail);
      sKeys.put("layout/activity_tracker_source_confirmation_0", com.syrira.realgreen.tracker.R.layout.activity_tracker_source_confirmation);
      sKeys.put("layout/activity_tracker_source_error_0", com.syrira.realgreen.tracker.R.layout.activity_tracker_source_error);
      sKeys.put("layout/activity_tracking_info_0", com.syrira.realgreen.tracker.R.layout.activity_tracking_info);
      sKeys.put("layout/card_tracker_stack_0", com.syrira.realgreen.tracker.R.layout.card_tracker_stack);
      sKeys.put("layout/fragment_automatic_tracking_data_source_0", com.syrira.realgreen.tracker.R.layout.fragment_automatic_tracking_data_source);
      sKeys.put("layout/fragment_automatic_tracking_info_0", com.syrira.realgreen.tracker.R.layout.fragment_automatic_tracking_info);
      sKeys.put("layout/fragment_automatic_tracking_intro_0", com.syrira.realgreen.tracker.R.layout.fragment_automatic_tracking_intro);
      sKeys.put("layout/fragment_automatically_tracked_trackers_0", com.syrira.realgreen.tracker.R.layout.fragment_automatically_tracked_trackers);
      sKeys.put("layout/fragment_gdt_permissions_0", com.syrira.realgreen.tracker.R.layout.fragment_gdt_permissions);
      sKeys.put("layout/fragment_gdt_tutorial_0", com.syrira.realgreen.tracker.R.layout.fragment_gdt_tutorial);
      sKeys.put("layout/fragment_medications_list_0", com.syrira.realgreen.tracker.R.layout.fragment_medications_list);
      sKeys.put("layout/fragment_multiple_select_question_0", com.syrira.realgreen.tracker.R.layout.fragment_multiple_select_question);
      sKeys.put("layout/fragment_select_question_0", com.syrira.realgreen.tracker.R.layout.fragment_select_question);
      sKeys.put("layout/fragment_sleep_onboarding_sources_0", com.syrira.realgreen.tracker.R.layout.fragment_sleep_onboarding_sources);
      sKeys.put("layout/fragment_sleep_onboarding_tips_0", com.syrira.realgreen.tracker.R.layout.fragment_sleep_onboarding_tips);
      sKeys.put("layout/fragment_tracker_container_0", com.syrira.realgreen.tracker.R.layout.fragment_tracker_container);
      sKeys.put("layout/fragment_tracker_sleep_0", com.syrira.realgreen.tracker.R.layout.fragment_tracker_sleep);
      sKeys.put("layout/item_medication_search_suggestion_0", com.syrira.realgreen.tracker.R.layout.item_medication_search_suggestion);
      sKeys.put("layout/item_tracking_info_0", com.syrira.realgreen.tracker.R.layout.item_tracking_info);
      sKeys.put("layout/row_gdt_permission_item_0", com.syrira.realgreen.tracker.R.layout.row_gdt_permission_item);
      sKeys.put("layout/toolbar_fake_spinner_0", com.syrira.realgreen.tracker.R.layout.toolbar_fake_spinner);
      sKeys.put("layout/view_automatic_tracker_0", com.syrira.realgreen.tracker.R.layout.view_automatic_tracker);
      sKeys.put("layout/view_automatic_trackers_0", com.syrira.realgreen.tracker.R.layout.view_automatic_trackers);
      sKeys.put("layout/view_automatic_tracking_data_source_0", com.syrira.realgreen.tracker.R.layout.view_automatic_tracking_data_source);
      sKeys.put("layout/view_automatic_tracking_data_source_with_gear_0", com.syrira.realgreen.tracker.R.layout.view_automatic_tracking_data_source_with_gear);
      sKeys.put("layout/view_blood_pressure_0", com.syrira.realgreen.tracker.R.layout.view_blood_pressure);
      sKeys.put("layout/view_blood_pressure_select_0", com.syrira.realgreen.tracker.R.layout.view_blood_pressure_select);
      sKeys.put("layout/view_conditional_yes_no_0", com.syrira.realgreen.tracker.R.layout.view_conditional_yes_no);
      sKeys.put("layout/view_diet_tracker_0", com.syrira.realgreen.tracker.R.layout.view_diet_tracker);
      sKeys.put("layout/view_empty_state_log_0", com.syrira.realgreen.tracker.R.layout.view_empty_state_log);
      sKeys.put("layout/view_height_question_0", com.syrira.realgreen.tracker.R.layout.view_height_question);
      sKeys.put("layout/view_inner_sleep_tracker_0", com.syrira.realgreen.tracker.R.layout.view_inner_sleep_tracker);
      sKeys.put("layout/view_log_tracker_0", com.syrira.realgreen.tracker.R.layout.view_log_tracker);
      sKeys.put("layout/view_medication_details_0", com.syrira.realgreen.tracker.R.layout.view_medication_details);
      sKeys.put("layout/view_medication_details_image_header_0", com.syrira.realgreen.tracker.R.layout.view_medication_details_image_header);
      sKeys.put("layout/view_medication_dosage_list_0", com.syrira.realgreen.tracker.R.layout.view_medication_dosage_list);
      sKeys.put("layout/view_medication_dosage_picker_0", com.syrira.realgreen.tracker.R.layout.view_medication_dosage_picker);
      sKeys.put("layout/view_medication_header_image_0", com.syrira.realgreen.tracker.R.layout.view_medication_header_image);
      sKeys.put("layout/view_progress_tracker_0", com.syrira.realgreen.tracker.R.layout.view_progress_tracker);
      sKeys.put("layout/view_stack_achievement_0", com.syrira.realgreen.tracker.R.layout.view_stack_achievement);
      sKeys.put("layout/view_stack_card_medication_dosage_list_0", com.syrira.realgreen.tracker.R.layout.view_stack_card_medication_dosage_list);
      sKeys.put("layout/view_stack_diet_tracker_0", com.syrira.realgreen.tracker.R.layout.view_stack_diet_tracker);
      sKeys.put("layout/view_stack_multiple_slider_tracker_0", com.syrira.realgreen.tracker.R.layout.view_stack_multiple_slider_tracker);
      sKeys.put("layout/view_stack_progress_tracker_0", com.syrira.realgreen.tracker.R.layout.view_stack_progress_tracker);
      sKeys.put("layout/view_stack_single_slider_tracker_0", com.syrira.realgreen.tracker.R.layout.view_stack_single_slider_tracker);
      sKeys.put("layout/view_stack_sleep_input_tracker_0", com.syrira.realgreen.tracker.R.layout.view_stack_sleep_input_tracker);
      sKeys.put("layout/view_stack_yes_no_question_0", com.syrira.realgreen.tracker.R.layout.view_stack_yes_no_question);
      sKeys.put("layout/view_text_input_tracker_0", com.syrira.realgreen.tracker.R.layout.view_text_input_tracker);
      sKeys.put("layout/view_track_header_0", com.syrira.realgreen.tracker.R.layout.view_track_header);
      // Same tag as the only case in the View[] overload, so getLayoutId yields a usable id for
      // the layout bound through either entry point.
      sKeys.put("layout/view_track_header_rat_sub_0", com.syrira.realgreen.tracker.R.layout.view_track_header_rat_sub);
      sKeys.put("layout/view_tracker_0", com.syrira.realgreen.tracker.R.layout.view_tracker);
      sKeys.put("layout/view_tracker_container_gdt_0", com.syrira.realgreen.tracker.R.layout.view_tracker_container_gdt);
      sKeys.put("layout/view_tracker_info_modal_0", com.syrira.realgreen.tracker.R.layout.view_tracker_info_modal);
      sKeys.put("layout/view_tracker_numeric_double_input_0", com.syrira.realgreen.tracker.R.layout.view_tracker_numeric_double_input);
      sKeys.put("layout/view_tracker_numeric_input_0", com.syrira.realgreen.tracker.R.layout.view_tracker_numeric_input);
      // Last of the 77 entries; like every key here it ends in "_0", matching the exact strings
      // the switch cases compare against.
      sKeys.put("layout/view_tracker_numeric_single_input_0", com.syrira.realgreen.tracker.R.layout.view_tracker_numeric_single_input);
    }
  }
}
