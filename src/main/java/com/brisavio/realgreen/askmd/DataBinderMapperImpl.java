/*
 * Turns Android layout resource ids and view tags into data-binding objects for this package's
 * layouts, and turns binding ids into names. A static table maps each R.layout id to an internal
 * index from 1 to 38. getDataBinder switches on that index, checks the root view's tag against one
 * expected string per layout, and builds the matching binding class. getLayoutId works the other
 * way, from a tag string back to an R.layout id, through a map that is filled the first time it is
 * read. collectDependencies returns two further mappers that this one depends on.
 */
package com.brisavio.realgreen.askmd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisavio.realgreen.askmd.databinding.ActivityAskMdBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskMdConsultationBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdFreeFormQuestionBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdMedicationSearchBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdResultBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdSearchResultBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdSearchSuggestionBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdSymptomResultsBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdUnitQuestionBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityConsultationResultsBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ActivityConsultationsBindingImpl;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdCauseBindingImpl;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdConsultationBindingImpl;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdResultOverviewAlertBindingImpl;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdResultOverviewBindingImpl;
import com.brisavio.realgreen.askmd.databinding.HeaderAskmdSearchResultBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdCauseBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdResultOverviewBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdSearchResultBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ItemAskmdSearchSuggestionBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ItemConsultationBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ItemRecentConsultationBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdCheckBoxBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdDateBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdDoubleSelectBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdDoubleTextBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdFreeFormBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdGroupBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdMedicationBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdQuestionBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdRadioBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdSelectBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdSingleEditTextBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdSpinnerBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdTextAreaBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdTextBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewAskMdUnitBindingImpl;
import com.brisavio.realgreen.askmd.databinding.ViewNoPreviousConsultationsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any number of instances
 * behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal indices, one per layout, numbered densely from 1 to 38. None is 0, which matters
     * because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as "not
     * one of these layouts". Adding a layout takes four edits: a new index here, a put in the
     * static block, a case in getDataBinder and an entry in InnerLayoutIdLookup. Missing the put
     * or the case makes getDataBinder return null for it, and missing the map entry makes
     * getLayoutId return 0.
     */
    private static final int LAYOUT_ACTIVITYASKMD = 1;
    private static final int LAYOUT_ACTIVITYASKMDCONSULTATION = 2;
    private static final int LAYOUT_ACTIVITYASKMDFREEFORMQUESTION = 3;
    private static final int LAYOUT_ACTIVITYASKMDMEDICATIONSEARCH = 4;
    private static final int LAYOUT_ACTIVITYASKMDRESULT = 5;
    private static final int LAYOUT_ACTIVITYASKMDSEARCHRESULT = 6;
    private static final int LAYOUT_ACTIVITYASKMDSEARCHSUGGESTION = 7;
    private static final int LAYOUT_ACTIVITYASKMDSYMPTOMRESULTS = 8;
    private static final int LAYOUT_ACTIVITYASKMDUNITQUESTION = 9;
    private static final int LAYOUT_ACTIVITYCONSULTATIONRESULTS = 10;
    private static final int LAYOUT_ACTIVITYCONSULTATIONS = 11;
    private static final int LAYOUT_HEADERASKMDCAUSE = 12;
    private static final int LAYOUT_HEADERASKMDCONSULTATION = 13;
    private static final int LAYOUT_HEADERASKMDRESULTOVERVIEW = 14;
    private static final int LAYOUT_HEADERASKMDRESULTOVERVIEWALERT = 15;
    private static final int LAYOUT_HEADERASKMDSEARCHRESULT = 16;
    private static final int LAYOUT_ITEMASKMDCAUSE = 17;
    private static final int LAYOUT_ITEMASKMDRESULTOVERVIEW = 18;
    private static final int LAYOUT_ITEMASKMDSEARCHRESULT = 19;
    private static final int LAYOUT_ITEMASKMDSEARCHSUGGESTION = 20;
    private static final int LAYOUT_ITEMCONSULTATION = 21;
    private static final int LAYOUT_ITEMRECENTCONSULTATION = 22;
    private static final int LAYOUT_VIEWASKMDCHECKBOX = 23;
    private static final int LAYOUT_VIEWASKMDDATE = 24;
    private static final int LAYOUT_VIEWASKMDDOUBLESELECT = 25;
    private static final int LAYOUT_VIEWASKMDDOUBLETEXT = 26;
    private static final int LAYOUT_VIEWASKMDFREEFORM = 27;
    private static final int LAYOUT_VIEWASKMDGROUP = 28;
    private static final int LAYOUT_VIEWASKMDMEDICATION = 29;
    private static final int LAYOUT_VIEWASKMDQUESTION = 30;
    private static final int LAYOUT_VIEWASKMDRADIO = 31;
    private static final int LAYOUT_VIEWASKMDSELECT = 32;
    private static final int LAYOUT_VIEWASKMDSINGLEEDITTEXT = 33;
    private static final int LAYOUT_VIEWASKMDSPINNER = 34;
    private static final int LAYOUT_VIEWASKMDTEXT = 35;
    private static final int LAYOUT_VIEWASKMDTEXTAREA = 36;
    private static final int LAYOUT_VIEWASKMDUNIT = 37;
    private static final int LAYOUT_VIEWNOPREVIOUSCONSULTATIONS = 38;

    /**
     * Maps R.layout resource ids to the indices above. SparseIntArray keeps its keys sorted and
     * finds them by binary search. The capacity of 38 equals the number of entries put below, so
     * the array need not grow while the static block fills it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

    static {
        // Runs once when the class is initialised, so the table is full before any getDataBinder
        // call reads it. Each R.layout id is put once; a second put for the same key would replace
        // the earlier index rather than add another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_md, LAYOUT_ACTIVITYASKMD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_md_consultation, LAYOUT_ACTIVITYASKMDCONSULTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askmd_free_form_question, LAYOUT_ACTIVITYASKMDFREEFORMQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askmd_medication_search, LAYOUT_ACTIVITYASKMDMEDICATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askmd_result, LAYOUT_ACTIVITYASKMDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askmd_search_result, LAYOUT_ACTIVITYASKMDSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askmd_search_suggestion, LAYOUT_ACTIVITYASKMDSEARCHSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askmd_symptom_results, LAYOUT_ACTIVITYASKMDSYMPTOMRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askmd_unit_question, LAYOUT_ACTIVITYASKMDUNITQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_results, LAYOUT_ACTIVITYCONSULTATIONRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultations, LAYOUT_ACTIVITYCONSULTATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_askmd_cause, LAYOUT_HEADERASKMDCAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_askmd_consultation, LAYOUT_HEADERASKMDCONSULTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_askmd_result_overview, LAYOUT_HEADERASKMDRESULTOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_askmd_result_overview_alert, LAYOUT_HEADERASKMDRESULTOVERVIEWALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_askmd_search_result, LAYOUT_HEADERASKMDSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_askmd_cause, LAYOUT_ITEMASKMDCAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_askmd_result_overview, LAYOUT_ITEMASKMDRESULTOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_askmd_search_result, LAYOUT_ITEMASKMDSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_askmd_search_suggestion, LAYOUT_ITEMASKMDSEARCHSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation, LAYOUT_ITEMCONSULTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_consultation, LAYOUT_ITEMRECENTCONSULTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_check_box, LAYOUT_VIEWASKMDCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_date, LAYOUT_VIEWASKMDDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_double_select, LAYOUT_VIEWASKMDDOUBLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_double_text, LAYOUT_VIEWASKMDDOUBLETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_free_form, LAYOUT_VIEWASKMDFREEFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_group, LAYOUT_VIEWASKMDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_medication, LAYOUT_VIEWASKMDMEDICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_question, LAYOUT_VIEWASKMDQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_radio, LAYOUT_VIEWASKMDRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_select, LAYOUT_VIEWASKMDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_single_edit_text, LAYOUT_VIEWASKMDSINGLEEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_spinner, LAYOUT_VIEWASKMDSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_text, LAYOUT_VIEWASKMDTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_text_area, LAYOUT_VIEWASKMDTEXTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_md_unit, LAYOUT_VIEWASKMDUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_previous_consultations, LAYOUT_VIEWNOPREVIOUSCONSULTATIONS);
    }

    /**
     * Builds the binding for one inflated root view. The layoutId is first translated to an index,
     * and an index of 0 means the layout is not handled here, so null is returned. Otherwise the
     * root must carry a tag equal to the exact string listed for that layout, or an exception is
     * thrown. Example: R.layout.view_ask_md_date gives index 24, the tag must be
     * "layout/view_ask_md_date_0", and a new ViewAskMdDateBindingImpl over component and view is
     * returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that the static block never put yields 0, the SparseIntArray default for an absent
        // key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored index lies between 1 and 38, so this positive test works as a membership
        // test for the layouts of this package.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here; a root from any
            // other layout is never inspected, so a missing tag on it raises nothing in this
            // method.
            final Object tag = view.getTag();
            // A handled layout whose root has no tag fails at once with a RuntimeException, before
            // the switch, so no per-layout comparison ever runs against null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each stored index has exactly one case, so every index that passes the test above
            // either returns a binding or throws. The switch has no default.
            switch(localizedLayoutId) {
                // Each case follows the same pattern. The tag is compared with a fixed string by
                // calling equals on the literal, so a tag of some other type simply fails the
                // comparison. On a match, the binding class for that layout is constructed over
                // component and view; otherwise an IllegalArgumentException quoting the received
                // tag is thrown.
                case  LAYOUT_ACTIVITYASKMD: {
                    if ("layout/activity_ask_md_0".equals(tag)) {
                        return new ActivityAskMdBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the root carries a different tag,
                    // for example the tag of another layout. The message includes the received tag
                    // so the mismatch can be seen in the exception.
                    throw new IllegalArgumentException("The tag for activity_ask_md is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDCONSULTATION: {
                    if ("layout/activity_ask_md_consultation_0".equals(tag)) {
                        return new ActivityAskMdConsultationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ask_md_consultation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDFREEFORMQUESTION: {
                    if ("layout/activity_askmd_free_form_question_0".equals(tag)) {
                        return new ActivityAskmdFreeFormQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_askmd_free_form_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDMEDICATIONSEARCH: {
                    if ("layout/activity_askmd_medication_search_0".equals(tag)) {
                        return new ActivityAskmdMedicationSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_askmd_medication_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDRESULT: {
                    if ("layout/activity_askmd_result_0".equals(tag)) {
                        return new ActivityAskmdResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_askmd_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDSEARCHRESULT: {
                    if ("layout/activity_askmd_search_result_0".equals(tag)) {
                        return new ActivityAskmdSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_askmd_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDSEARCHSUGGESTION: {
                    if ("layout/activity_askmd_search_suggestion_0".equals(tag)) {
                        return new ActivityAskmdSearchSuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_askmd_search_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDSYMPTOMRESULTS: {
                    if ("layout/activity_askmd_symptom_results_0".equals(tag)) {
                        return new ActivityAskmdSymptomResultsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_askmd_symptom_results is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASKMDUNITQUESTION: {
                    if ("layout/activity_askmd_unit_question_0".equals(tag)) {
                        return new ActivityAskmdUnitQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_askmd_unit_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSULTATIONRESULTS: {
                    if ("layout/activity_consultation_results_0".equals(tag)) {
                        return new ActivityConsultationResultsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consultation_results is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSULTATIONS: {
                    if ("layout/activity_consultations_0".equals(tag)) {
                        return new ActivityConsultationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consultations is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERASKMDCAUSE: {
                    if ("layout/header_askmd_cause_0".equals(tag)) {
                        return new HeaderAskmdCauseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_askmd_cause is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERASKMDCONSULTATION: {
                    if ("layout/header_askmd_consultation_0".equals(tag)) {
                        return new HeaderAskmdConsultationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_askmd_consultation is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERASKMDRESULTOVERVIEW: {
                    if ("layout/header_askmd_result_overview_0".equals(tag)) {
                        return new HeaderAskmdResultOverviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_askmd_result_overview is invalid. Received: " + tag);
                }
                // Index 15 is the alert variant of the result overview header. Its tag differs
                // from index 14's only by "_alert", and because equals needs an exact match,
                // neither tag is accepted for the other layout.
                case  LAYOUT_HEADERASKMDRESULTOVERVIEWALERT: {
                    if ("layout/header_askmd_result_overview_alert_0".equals(tag)) {
                        return new HeaderAskmdResultOverviewAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_askmd_result_overview_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERASKMDSEARCHRESULT: {
                    if ("layout/header_askmd_search_result_0".equals(tag)) {
                        return new HeaderAskmdSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_askmd_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASKMDCAUSE: {
                    if ("layout/item_askmd_cause_0".equals(tag)) {
                        return new ItemAskmdCauseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_askmd_cause is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASKMDRESULTOVERVIEW: {
                    if ("layout/item_askmd_result_overview_0".equals(tag)) {
                        return new ItemAskmdResultOverviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_askmd_result_overview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASKMDSEARCHRESULT: {
                    if ("layout/item_askmd_search_result_0".equals(tag)) {
                        return new ItemAskmdSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_askmd_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMASKMDSEARCHSUGGESTION: {
                    if ("layout/item_askmd_search_suggestion_0".equals(tag)) {
                        return new ItemAskmdSearchSuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_askmd_search_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONSULTATION: {
                    // Item and header layouts go through the same single-view path as activity
                    // layouts; nothing in this method separates list rows from whole screens.
                    if ("layout/item_consultation_0".equals(tag)) {
                        return new ItemConsultationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_consultation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECENTCONSULTATION: {
                    if ("layout/item_recent_consultation_0".equals(tag)) {
                        return new ItemRecentConsultationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recent_consultation is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDCHECKBOX: {
                    if ("layout/view_ask_md_check_box_0".equals(tag)) {
                        return new ViewAskMdCheckBoxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_check_box is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDDATE: {
                    if ("layout/view_ask_md_date_0".equals(tag)) {
                        return new ViewAskMdDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_date is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDDOUBLESELECT: {
                    if ("layout/view_ask_md_double_select_0".equals(tag)) {
                        return new ViewAskMdDoubleSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_double_select is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDDOUBLETEXT: {
                    if ("layout/view_ask_md_double_text_0".equals(tag)) {
                        return new ViewAskMdDoubleTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_double_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDFREEFORM: {
                    if ("layout/view_ask_md_free_form_0".equals(tag)) {
                        return new ViewAskMdFreeFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_free_form is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDGROUP: {
                    if ("layout/view_ask_md_group_0".equals(tag)) {
                        return new ViewAskMdGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_group is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDMEDICATION: {
                    if ("layout/view_ask_md_medication_0".equals(tag)) {
                        return new ViewAskMdMedicationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_medication is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDQUESTION: {
                    if ("layout/view_ask_md_question_0".equals(tag)) {
                        return new ViewAskMdQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_question is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDRADIO: {
                    if ("layout/view_ask_md_radio_0".equals(tag)) {
                        return new ViewAskMdRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_radio is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDSELECT: {
                    if ("layout/view_ask_md_select_0".equals(tag)) {
                        return new ViewAskMdSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_select is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDSINGLEEDITTEXT: {
                    if ("layout/view_ask_md_single_edit_text_0".equals(tag)) {
                        return new ViewAskMdSingleEditTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_single_edit_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDSPINNER: {
                    if ("layout/view_ask_md_spinner_0".equals(tag)) {
                        return new ViewAskMdSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_spinner is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDTEXT: {
                    if ("layout/view_ask_md_text_0".equals(tag)) {
                        return new ViewAskMdTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDTEXTAREA: {
                    if ("layout/view_ask_md_text_area_0".equals(tag)) {
                        return new ViewAskMdTextAreaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_text_area is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWASKMDUNIT: {
                    if ("layout/view_ask_md_unit_0".equals(tag)) {
                        return new ViewAskMdUnitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_md_unit is invalid. Received: " + tag);
                }
                // Last case, index 38, the highest value in the lookup; any index added above it
                // needs its own case here, or it falls out of the switch to the null return.
                case  LAYOUT_VIEWNOPREVIOUSCONSULTATIONS: {
                    if ("layout/view_no_previous_consultations_0".equals(tag)) {
                        return new ViewNoPreviousConsultationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_no_previous_consultations is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the lookup, so this mapper claims no binding for
        // it. Every handled index has already returned or thrown inside the switch.
        return null;
    }

    /**
     * Overload for a binding whose layout has several root views. For a handled layout it returns
     * null on a null or empty array and throws when the first root has no tag; in every other case
     * it also returns null. No binding object is constructed by this overload, and unknown layouts
     * give null too.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Same translation as the single-view overload, with 0 meaning the layout is not handled
        // here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Checked before indexing, so an empty array cannot cause an out-of-bounds read at
            // views[0].
            if(views == null || views.length == 0) {
                return null;
            }
            // Only the first root's tag is read; the tags of the other roots are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same RuntimeException as the single-view overload, so a root without a tag fails
                // the same way whichever overload is called.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag checks in getDataBinder: returns the R.layout id whose expected tag
     * equals the given string, and 0 for null or any string not listed. Example:
     * "layout/item_consultation_0" yields R.layout.item_consultation, while
     * "layout/item_consultation", without the "_0" suffix, yields 0 because a HashMap key must
     * match exactly.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here for null means InnerLayoutIdLookup is not touched, so its class
        // initialisation is not triggered just to answer a null tag.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys initialises that nested class, which fills
        // all 38 entries; later calls reuse the filled map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary unboxes the Integer only when it is non-null, so a tag missing from the map
        // gives 0 instead of a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding id into its name through InnerBrLookup. Ids 0 to 6 are known; any other id
     * gives null, which SparseArray.get returns for an absent key. Example: 5 gives "item" and 0
     * gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one depends on: the base adapters mapper of the androidx
     * data-binding library and the mapper of the core package. A new list holding new mapper
     * instances is built on every call, so a caller that changes the returned list does not change
     * anything in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Lazy holder for the id-to-name table. The JVM initialises a nested class only on its first
     * use, so this array is built on the first convertBrIdToString call rather than when the outer
     * class loads.
     */
    private static class InnerBrLookup {
        /**
         * Sized for its seven entries, keys 0 through 6.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Id 0 maps to "_all". The other names follow alphabetical order with ids 1 to 6, so
            // each id's position matches the sorted order of the names.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "fragment");
            sKeys.put(3, "generalItem");
            sKeys.put(4, "holder");
            sKeys.put(5, "item");
            sKeys.put(6, "name");
        }
    }

    /**
     * Lazy holder for the tag-to-layout map that getLayoutId reads, built on first access like
     * InnerBrLookup. Each key here is the same string that the matching getDataBinder case
     * compares against, so a tag resolved by getLayoutId is also accepted when its binding is
     * built. Changing one side alone would let a tag resolve to a layout whose case then rejects
     * it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds an initial capacity of 38 up to 64, whose resize threshold at the default
         * load factor of 0.75 is 48, so all 38 puts fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

        static {
            // Every key has the form "layout/" plus the layout name plus "_0", and maps to the
            // R.layout id of that same name.
            sKeys.put("layout/activity_ask_md_0", R.layout.activity_ask_md);
            sKeys.put("layout/activity_ask_md_consultation_0", R.layout.activity_ask_md_consultation);
            sKeys.put("layout/activity_askmd_free_form_question_0", R.layout.activity_askmd_free_form_question);
            sKeys.put("layout/activity_askmd_medication_search_0", R.layout.activity_askmd_medication_search);
            sKeys.put("layout/activity_askmd_result_0", R.layout.activity_askmd_result);
            sKeys.put("layout/activity_askmd_search_result_0", R.layout.activity_askmd_search_result);
            sKeys.put("layout/activity_askmd_search_suggestion_0", R.layout.activity_askmd_search_suggestion);
            sKeys.put("layout/activity_askmd_symptom_results_0", R.layout.activity_askmd_symptom_results);
            sKeys.put("layout/activity_askmd_unit_question_0", R.layout.activity_askmd_unit_question);
            sKeys.put("layout/activity_consultation_results_0", R.layout.activity_consultation_results);
            sKeys.put("layout/activity_consultations_0", R.layout.activity_consultations);
            sKeys.put("layout/header_askmd_cause_0", R.layout.header_askmd_cause);
            sKeys.put("layout/header_askmd_consultation_0", R.layout.header_askmd_consultation);
            sKeys.put("layout/header_askmd_result_overview_0", R.layout.header_askmd_result_overview);
            sKeys.put("layout/header_askmd_result_overview_alert_0", R.layout.header_askmd_result_overview_alert);
            sKeys.put("layout/header_askmd_search_result_0", R.layout.header_askmd_search_result);
            sKeys.put("layout/item_askmd_cause_0", R.layout.item_askmd_cause);
            sKeys.put("layout/item_askmd_result_overview_0", R.layout.item_askmd_result_overview);
            sKeys.put("layout/item_askmd_search_result_0", R.layout.item_askmd_search_result);
            sKeys.put("layout/item_askmd_search_suggestion_0", R.layout.item_askmd_search_suggestion);
            sKeys.put("layout/item_consultation_0", R.layout.item_consultation);
            sKeys.put("layout/item_recent_consultation_0", R.layout.item_recent_consultation);
            sKeys.put("layout/view_ask_md_check_box_0", R.layout.view_ask_md_check_box);
            sKeys.put("layout/view_ask_md_date_0", R.layout.view_ask_md_date);
            sKeys.put("layout/view_ask_md_double_select_0", R.layout.view_ask_md_double_select);
            sKeys.put("layout/view_ask_md_double_text_0", R.layout.view_ask_md_double_text);
            sKeys.put("layout/view_ask_md_free_form_0", R.layout.view_ask_md_free_form);
            sKeys.put("layout/view_ask_md_group_0", R.layout.view_ask_md_group);
            sKeys.put("layout/view_ask_md_medication_0", R.layout.view_ask_md_medication);
            sKeys.put("layout/view_ask_md_question_0", R.layout.view_ask_md_question);
            sKeys.put("layout/view_ask_md_radio_0", R.layout.view_ask_md_radio);
            sKeys.put("layout/view_ask_md_select_0", R.layout.view_ask_md_select);
            sKeys.put("layout/view_ask_md_single_edit_text_0", R.layout.view_ask_md_single_edit_text);
            sKeys.put("layout/view_ask_md_spinner_0", R.layout.view_ask_md_spinner);
            sKeys.put("layout/view_ask_md_text_0", R.layout.view_ask_md_text);
            sKeys.put("layout/view_ask_md_text_area_0", R.layout.view_ask_md_text_area);
            sKeys.put("layout/view_ask_md_unit_0", R.layout.view_ask_md_unit);
            sKeys.put("layout/view_no_previous_consultations_0", R.layout.view_no_previous_consultations);
        }
    }
}
