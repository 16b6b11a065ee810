/*
 * Fragment that lists all specialties alphabetically under sticky letter headers; tapping one
 * opens the doctor search filtered by that specialty. onCreate sets up the presenter and
 * analytics, and onCreateView sets up the binding. onActivityCreated prepares the toolbar and the
 * list before asking the presenter to load, so the adapter exists by the time showSpecialties is
 * called back.
 */
package com.syrira.realgreen.finddoctor.presentation.speciality.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.core.alphabet.AlphabeticListListener;
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem;
import com.syrira.realgreen.core.alphabet.AlphabeticalListAdapter;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.databinding.ActivitySpecialityBinding;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.model.FadSearchParam;
import com.syrira.realgreen.finddoctor.model.FadSearchParamFactory;
import com.syrira.realgreen.finddoctor.presentation.search.DoctorSearchStartType;
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorSearchActivity;
import com.syrira.realgreen.finddoctor.presentation.speciality.presenter.SpecialityPresenter;
import com.syrira.realgreen.finddoctor.presentation.speciality.repository.SpecialitiesDataRepository;
import com.syrira.thcrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class SpecialityActivity extends BaseFragment<SpecialityPresenter, SpecialityMvpView>
        implements SpecialityMvpView, AlphabeticListListener {

    private ActivitySpecialityBinding binding;
    private AlphabeticalListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here with a new data repository each time the fragment is
        // created.
        setPresenter(new SpecialityPresenter(new SpecialitiesDataRepository()));
        reportAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework adds
        // it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_speciality, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpToolbar();
        initRecyclerView();
        // Must come after initRecyclerView, since showSpecialties writes into the adapter created
        // there.
        getPresenter().loadSpecialties();
    }

    @Override
    public void showSpecialties(List<AlphabeticalAdapterItem> specialities) {
        adapter.setAlphabetList(specialities);
    }

    @Override
    public void hideLoader() {

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AlphabeticalListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The decoration reads its headers from the adapter, so the adapter has to be created
        // first.
        StickyRecyclerHeadersDecoration headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(headerDecoration);
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setTitle(R.string.browse_by_specialty);
    }

    @Override
    public void onAlphabeticalItemClicked(AlphabeticalAdapterItem item) {
        // The cast holds because the presenter stores each Specialty as the item; any other item
        // type would throw ClassCastException.
        Specialty model = (Specialty) item.getItem();
        // The chosen specialty becomes the search parameter, and the search screen is told it was
        // started from the specialty list.
        FadSearchParam fadSearchParam = FadSearchParamFactory.makeWithSpeciality(model);
        NavigationControllerKt.getNavigationController(SpecialityActivity.this)
                .goToNextFragment(DoctorSearchActivity.makeInstance(fadSearchParam,
                        DoctorSearchStartType.START_SPECIALITY));
    }

    public void reportAnalytics() {
        // Records a page view, then a search action marked View All, both tagged with the FAD
        // section.
        AnalyticsCore.pageView("FAD Browse Specialties").siteSectionAndContentType("FAD");

        AnalyticsCore.action("rg.fad")
                .customParam("rg.searchtype", "View All")
                .customParam("rg.searchcontent", "FAD")
                .customParam("rg.searchkeyword", "View All");
    }
}
