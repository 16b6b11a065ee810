/*
 * Lets the user edit a DoctorFilter and hands the edited filter back as the activity result. The
 * filter is read under the EXTRA_DOCTOR_FILTER key, and the dropdowns write each choice straight
 * into it. Insurance choices come back from the search screen and replace the filter, and the
 * apply action reports analytics and returns it under the same key. The label lists are built from
 * the presenter's enums, and every dropdown lookup relies on list positions matching enum
 * ordinals.
 */
package com.syrira.realgreen.finddoctor.presentation.filter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.healthprovider.Gender;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.finddoctor.FindDoctorNavigator;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorFilterBinding;
import com.syrira.realgreen.finddoctor.model.DoctorFilter;
import com.syrira.realgreen.finddoctor.presentation.filter.presenter.DoctorFilterPresenter;
import com.syrira.realgreen.finddoctor.presentation.insurance.search.ui.SearchInsurancesActivity;
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil;

import java.util.ArrayList;
import java.util.List;

public class DoctorFilterActivity extends BaseActivity<DoctorFilterPresenter, DoctorFilterMvpView> implements DoctorFilterMvpView {

    private ActivityDoctorFilterBinding binding;

    private DoctorFilter doctorFilter;

    /**
     * Labels kept in presenter enum order, so position i is ordinal i; the dropdown listeners and
     * setUpSelectedFilters both depend on this.
     */
    private List<String> genderList = new ArrayList<>();
    private List<String> experienceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_filter);
        setPresenter(new DoctorFilterPresenter());
        super.onCreate(savedInstanceState);

        // Read under the same key that onActivityResult and onApplyClick use, so the filter
        // travels in and out under one key.
        doctorFilter = (DoctorFilter) BundleExtensionsKt.getSerializable(this, savedInstanceState, "EXTRA_DOCTOR_FILTER");

        // Both label lists must be filled before the setup calls below, because
        // setUpSelectedFilters indexes into them by ordinal.
        genderList = toListOfStrings(DoctorFilterPresenter.getGenderList());
        experienceList = toListOfStrings(DoctorFilterPresenter.getExperienceList());

        setUpToolbar();
        setUpGenderSpinner();
        setUpExperienceSpinner();
        setUpSelectedFilters();

        binding.insuranceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindDoctorNavigator.toSearchInsurance(DoctorFilterActivity.this, doctorFilter);
            }
        });

        AnalyticsCore.pageView("FAD Filter").
                siteSectionAndContentType("FAD");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the insurance search is handled. The returned filter
        // replaces the local one wholesale, including its gender and experience fields, yet only
        // the insurance label is refreshed.
        if (resultCode == RESULT_OK && requestCode == SearchInsurancesActivity.REQUEST_CODE) {
            if (data.hasExtra("EXTRA_DOCTOR_FILTER")) {
                doctorFilter = (DoctorFilter) data.getSerializableExtra("EXTRA_DOCTOR_FILTER");
                setInsuranceLabel();
            }
        }
    }

    /**
     * Analytics are recorded before finishing so they reflect the filter being returned. The
     * result carries the edited filter under the input key.
     */
    public void onApplyClick(View v) {
        reportAction();
        Intent data = new Intent();
        data.putExtra("EXTRA_DOCTOR_FILTER", doctorFilter);
        setResult(Activity.RESULT_OK, data);

        finish();
    }

    private void reportAction() {
        DoctorFilterPresenter.attachFilters(doctorFilter, AnalyticsCore.action("rg.filter"));
    }

    private void setUpToolbar() {
        binding.toolbar.toolbar.setTitle(R.string.filters);
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);

        binding.toolbar.toolbar.inflateMenu(R.menu.menu_filters);
        binding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clearing swaps in a fresh DoctorFilter and re-runs setUpSelectedFilters, so both
                // dropdowns and the insurance label show their defaults. Returning true consumes
                // the click.
                if (item.getItemId() == R.id.menu_item_clear_filters) {
                    doctorFilter = new DoctorFilter();
                    setUpSelectedFilters();
                    return true;
                }

                return false;
            }
        });
    }

    private void setUpExperienceSpinner() {
        binding.practiceDropdown.setAdapter(new ArrayAdapter<>(this, R.layout.tofu_dropdown_item_1line, toListOfStrings(DoctorFilterPresenter.getExperienceList())));

        binding.practiceDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked label is mapped back to its enum through its position in
                // experienceList; for example the third label, index 2, gives EXP_20, which sets
                // experience to 20.
                String name = (String) parent.getItemAtPosition(position);
                int index = experienceList.indexOf(name);
                DoctorFilterPresenter.YearOfExperience experienceItem = DoctorFilterPresenter.YearOfExperience.values()[index];

                switch (experienceItem) {
                    case EXP_10:
                    case EXP_20:
                    case EXP_30:
                        doctorFilter.setExperience(experienceItem.getExperience());
                        break;
                    // ANY clears the experience value by setting null rather than storing 0.
                    default:
                        doctorFilter.setExperience(null);
                        break;
                }
            }
        });
    }

    private void setUpGenderSpinner() {
        binding.genderDropdown.setDropDownBackgroundResource(R.color.surface);
        binding.genderDropdown.setAdapter(new ArrayAdapter<>(this, R.layout.tofu_dropdown_item_1line, toListOfStrings(DoctorFilterPresenter.getGenderList())));

        binding.genderDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                // Same label-to-ordinal lookup as the experience dropdown. The presenter's
                // constant is then converted to the model Gender, and ANY clears the gender by
                // setting null.
                int index = genderList.indexOf(name);

                DoctorFilterPresenter.Gender genderItem = DoctorFilterPresenter.Gender.values()[index];

                switch (genderItem) {
                    case MALE:
                        doctorFilter.setGender(Gender.MALE);
                        break;
                    case FEMALE:
                        doctorFilter.setGender(Gender.FEMALE);
                        break;
                    default:
                        doctorFilter.setGender(null);
                        break;
                }
            }
        });
    }

    private void setInsuranceLabel() {
        // With no filter or no plan list, the label falls back to the all-insurances text.
        if (doctorFilter != null && doctorFilter.getInsurancePlanList() != null) {
            binding.tvInsurance.setText(DoctorProfileUtil.getInsurances(doctorFilter.getInsurancePlanList()));
        } else {
            binding.tvInsurance.setText(R.string.all_insurances);
        }
    }

    private void setUpSelectedFilters() {
        Gender genderItem;
        // The model Gender's ordinal indexes genderList, so its constants must be declared in the
        // same order as the presenter's Gender, with DEFAULT at the position of ANY.
        if (doctorFilter != null && doctorFilter.getGender() != null) {
            genderItem = doctorFilter.getGender();
        } else {
            genderItem = Gender.DEFAULT;
        }

        binding.genderDropdown.setListSelection(genderItem.ordinal());
        // Passing false stops the dropdown from filtering its suggestions by the text just set, so
        // all options stay listed.
        binding.genderDropdown.setText(genderList.get(genderItem.ordinal()), false);

        DoctorFilterPresenter.YearOfExperience experienceItem = DoctorFilterPresenter.YearOfExperience.ANY;
        if (doctorFilter != null && doctorFilter.getExperience() != null) {
            // A stored years value is mapped back to its constant; ANY stays selected when the
            // filter holds no experience.
            experienceItem = DoctorFilterPresenter.YearOfExperience.get(doctorFilter.getExperience());
        }
        binding.practiceDropdown.setListSelection(experienceItem.ordinal());
        binding.practiceDropdown.setText(experienceList.get(experienceItem.ordinal()), false);
        binding.practiceDropdown.setDropDownBackgroundResource(R.color.surface);

        setInsuranceLabel();
    }

    /**
     * Resolves each resource ID to its string in order, so output positions match input positions.
     */
    private List<String> toListOfStrings(List<Integer> list) {
        List<String> labels = new ArrayList<>(list.size());
        for (Integer value : list) {
            labels.add(getString(value));
        }

        return labels;
    }
}
