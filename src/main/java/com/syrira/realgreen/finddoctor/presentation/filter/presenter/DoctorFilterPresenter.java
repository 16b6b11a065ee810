/*
 * Supplies the option data for the doctor filter screen and the analytics tagging for an applied
 * filter. Two enums pair each option with a string resource ID. The static list builders return
 * those IDs in enum declaration order, so a caller that turns them into labels can map a label's
 * list position straight back to the enum's ordinal.
 */
package com.syrira.realgreen.finddoctor.presentation.filter.presenter;

import androidx.annotation.StringRes;

import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.util.analytics.event.TrackingEvent;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.model.DoctorFilter;
import com.syrira.realgreen.finddoctor.presentation.filter.ui.DoctorFilterMvpView;

import java.util.ArrayList;
import java.util.List;

public class DoctorFilterPresenter extends BasePresenter<DoctorFilterMvpView> {

    /**
     * Returns one resource ID per Gender constant, in declaration order, so index 0 is always ANY.
     */
    public static List<Integer> getGenderList() {
        List<Integer> list = new ArrayList<>();

        for (Gender value : Gender.values()) {
            list.add(value.getName());
        }

        return list;
    }

    public static List<Integer> getExperienceList() {
        List<Integer> list = new ArrayList<>();

        for (YearOfExperience value : YearOfExperience.values()) {
            list.add(value.getText());
        }

        return list;
    }

    /**
     * The filter type parameter is always set. The value parameter is added only when the combined
     * filter value is non-empty, so an empty filter reports just the type.
     */
    public static void attachFilters(DoctorFilter doctorFilter, TrackingEvent action) {
        String filterType = "FAD Filter";
        action.customParam("rg.filtertype", filterType);
        String filterValue = doctorFilter.getFinalFilterValue();
        if (!filterValue.isEmpty()) {
            action.customParam("rg.filtervalue", filterValue);
        }
    }

    public enum Gender {
        ANY(R.string.doctor_filter_gender_any),
        MALE(R.string.doctor_filter_gender_male),
        FEMALE(R.string.doctor_filter_gender_female);

        private int name;

        Gender(@StringRes int name) {
            this.name = name;
        }

        @StringRes
        public int getName() {
            return name;
        }
    }

    /**
     * Each constant pairs a minimum years-of-experience value with its label resource; ANY uses 0.
     */
    public enum YearOfExperience {
        ANY(0, R.string.doctor_filter_years_any),
        EXP_10(10, R.string.doctor_filter_years_10years),
        EXP_20(20, R.string.doctor_filter_years_20years),
        EXP_30(30, R.string.doctor_filter_years_30years);

        private final int experience;
        private final int text;

        YearOfExperience(int experience, @StringRes int text) {
            this.experience = experience;
            this.text = text;
        }

        public int getExperience() {
            return experience;
        }

        @StringRes
        public int getText() {
            return text;
        }

        /**
         * Scans the constants in order for a matching years value; any other value, such as 15,
         * yields null.
         */
        public static YearOfExperience get(int experience) {
            for (YearOfExperience value : values()) {
                if (value.getExperience() == experience) {
                    return value;
                }
            }

            return null;
        }
    }
}
