/*
 * Screen for choosing an insurance plan for a doctor filter. In onCreate it builds the repository
 * and presenter, starts the catalog download, reads the filter, and wires the toolbar input so
 * that each text change runs a search whose results fill the list. Picking a plan sets the
 * filter's plan list to that one plan, while allClicked sets it to null. Either way the filter is
 * returned as the result and the screen finishes.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ActivitySearchInsurancesBinding;
import com.syrira.realgreen.finddoctor.model.DoctorFilter;
import com.syrira.realgreen.finddoctor.presentation.insurance.search.presenter.SearchInsurancesPresenter;
import com.syrira.realgreen.finddoctor.presentation.insurance.search.repository.SearchInsuranceDataRepository;
import com.syrira.realgreen.finddoctor.presentation.insurance.search.repository.SearchInsuranceRepository;

import java.util.Arrays;
import java.util.List;

public class SearchInsurancesActivity extends BaseActivity<SearchInsurancesPresenter, SearchInsurancesMvpView>
        implements SearchInsurancesMvpView, InsuranceAdapter.InsuranceListener {
    /**
     * Key used both to read the incoming filter and to return the updated filter in the result
     * intent.
     */
    public static final String EXTRA_DOCTOR_FILTER = "EXTRA_DOCTOR_FILTER";
    public static final int REQUEST_CODE = 5829;

    private InsuranceAdapter adapter;
    private ActivitySearchInsurancesBinding binding;
    private DoctorFilter doctorFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_insurances);

        SearchInsuranceRepository repository = new SearchInsuranceDataRepository();
        setPresenter(new SearchInsurancesPresenter(repository));
        // The presenter is set before super.onCreate, and fetchInsurances is called only after
        // super.onCreate returns. Keep this order when moving setup steps.
        super.onCreate(savedInstanceState);

        getPresenter().fetchInsurances();

        // allClicked and onInsuranceItemSelected both write into this filter, so it must be
        // non-null by the time the user can tap anything.
        doctorFilter = (DoctorFilter) BundleExtensionsKt.getSerializable(this, savedInstanceState, EXTRA_DOCTOR_FILTER);
        setUpToolbar();
        ViewCoreUtils.showSoftKeyboard(this, binding.toolbar.inputField);
        setUpRecycleView();
    }

    public void allClicked(View view) {
        // Sets the plan list to null rather than an empty list.
        doctorFilter.setInsurancePlanList(null);
        setUpResultAndClose();
    }

    @Override
    public void onInsuranceItemSelected(String id, String name) {
        // The holder reports only the id and name, so the filter receives a one-element list
        // holding a plan rebuilt from those two values.
        doctorFilter.setInsurancePlanList(Arrays.asList(createInsurancePlanItem(id, name)));
        setUpResultAndClose();
    }

    @Override
    public void showInsurances(List<InsurancePlan> insurances) {
        adapter.updateResults(insurances);
    }

    @Override
    public void showEmptyResults() {
        adapter.clearResults();
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        binding.toolbar.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every change to the text, including deletions. Clearing the field
                // therefore reaches the presenter's empty-term branch, which clears the list.
                getPresenter().searchForInsurances(charSequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private InsurancePlan createInsurancePlanItem(String id, String name) {
        // Only the id and name are set on the plan.
        InsurancePlan insurancePlan = new InsurancePlan();
        insurancePlan.setId(id);
        insurancePlan.setName(name);
        return insurancePlan;
    }

    private void setUpRecycleView() {
        adapter = new InsuranceAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void setUpResultAndClose() {
        Intent intent = new Intent();
        // The filter is stored as a Serializable extra under the same key it was read from.
        intent.putExtra(EXTRA_DOCTOR_FILTER, doctorFilter);
        setResult(RESULT_OK, intent);
        finish();
    }
}
