/*
 * Fragment screen that lists popular specialities below a browse-all row, with a search bar above.
 * It creates its presenter over the data repository and inflates its layout with data binding.
 * Once the activity exists, it sets up the toolbar and the list before asking the presenter to
 * load. The presenter then drives the loader and the list through the view methods. Taps on list
 * rows or on the search bar push the next fragment through the navigation controller.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.databinding.ActivityPopularSpecialitiesBinding;
import com.syrira.realgreen.finddoctor.model.FadSearchParam;
import com.syrira.realgreen.finddoctor.model.FadSearchParamFactory;
import com.syrira.realgreen.finddoctor.presentation.popularspeciality.presenter.PopularSpecialitiesPresenter;
import com.syrira.realgreen.finddoctor.presentation.popularspeciality.repository.PopularSpecialitiesDataRepository;
import com.syrira.realgreen.finddoctor.presentation.search.DoctorSearchStartType;
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorSearchActivity;
import com.syrira.realgreen.finddoctor.presentation.speciality.ui.SpecialityActivity;

import java.util.List;

public class PopularSpecialitiesActivity extends BaseFragment<PopularSpecialitiesPresenter, PopularSpecialitiesMvpView>
        implements PopularSpecialitiesMvpView, SpecialtyItemListener {
    private ActivityPopularSpecialitiesBinding binding;
    private PopularSpecialitiesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new PopularSpecialitiesPresenter(new PopularSpecialitiesDataRepository()));
        // Reports a page view to analytics, with section and content-type values attached.
        NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView("Find A Doctor"), this, "FAD");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored so later callbacks can reach the progress bar, toolbar, search
        // layout and list. attachToRoot is false because the fragment returns the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_popular_specialities, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpToolBar();
        setUpRecycleView();
        // This must come after setUpRecycleView, because a result calls showPopularSpecialities,
        // which uses the adapter created there. It runs on each onActivityCreated, so a recreated
        // fragment loads again.
        getPresenter().fetchPopularSpecialities();
    }

    @Override
    public void showPopularSpecialities(List<Specialty> specialties) {
        // The adapter puts its browse-all entry in front of this list.
        adapter.setSpecialities(specialties);
    }

    @Override
    public void showLoader() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSpecialityItemClicked(Specialty specialty) {
        // A null specialty comes from the browse-all row and opens the full speciality list.
        // Otherwise, a doctor search starts filtered by the tapped speciality.
        if (specialty != null) {
            FadSearchParam searchParam = FadSearchParamFactory.makeWithSpeciality(specialty);
            NavigationControllerKt.getNavigationController(this).goToNextFragment(
                    DoctorSearchActivity.makeInstance(searchParam, DoctorSearchStartType.START_SPECIALITY));
        } else {
            NavigationControllerKt.getNavigationController(this).goToNextFragment(new SpecialityActivity());
        }
    }

    private void setUpToolBar() {
        ViewCoreUtils.setUpElevationBasic(binding.appBar);
        binding.toolbar.toolbar.setTitle(R.string.discover_fad_title);
        NavigationControllerKt.getNavigationController(this).setupUpToolbar(binding.toolbar.toolbar);
        // Tapping the search area opens doctor search with no preset parameters.
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationControllerKt.getNavigationController(PopularSpecialitiesActivity.this).goToNextFragment(
                        DoctorSearchActivity.makeInstance(null));
            }
        });
    }

    private void setUpRecycleView() {
        // Sets up a vertical linear list. The adapter gets this fragment as its item listener, so
        // row taps come back to onSpecialityItemClicked.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PopularSpecialitiesAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }
}
