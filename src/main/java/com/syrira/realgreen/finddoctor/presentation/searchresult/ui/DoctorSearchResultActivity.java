/*
 * Fragment that shows doctor search results either as a list in a RecyclerView or as pins on a
 * Google map, with a bottom sheet card for the pin the user picks. It reads a FadSearchParam in
 * onCreate and builds its views in onActivityCreated. It sends list searches, map-area searches
 * and filter changes to DoctorSearchResultPresenter, which calls back into view methods such as
 * showDoctorsInList, drawDoctorsOnMap and showDoctor. Flags shared by the listeners and lifecycle
 * callbacks decide, on each start, resume or filter change, whether the list is searched again,
 * the map is redrawn or a previous pin selection is restored. The map is requested asynchronously,
 * so googleMap stays null until onMapReady runs.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.brisavio.models.healthprovider.NetworkStatus.NETWORK_INSIDE;
import static com.brisavio.models.healthprovider.NetworkStatus.NETWORK_OUTSIDE;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.content.Provider;
import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Practice;
import com.brisavio.models.healthprovider.Specialty;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener;
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.syrira.realgreen.core.base.BundleExtensionsKt;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.mvp2.BaseMvpFragment;
import com.syrira.realgreen.core.navigation.NavigationAction;
import com.syrira.realgreen.core.navigation.NavigationController;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.navigation.NavigationSuppressor;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.core.util.permission.PermissionsUtil.PermissionValue;
import com.syrira.realgreen.finddoctor.FindDoctorNavigator;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.analytics.FadAnalytics;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorSearchResultBinding;
import com.syrira.realgreen.finddoctor.model.DoctorFilter;
import com.syrira.realgreen.finddoctor.model.FadSearchParam;
import com.syrira.realgreen.finddoctor.presentation.insurance.doctor.DoctorInsuranceNetworkActivity;
import com.syrira.realgreen.finddoctor.presentation.search.DoctorSearchStartType;
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorAdapter;
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorAdapter.DoctorClickListener;
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorSearchActivity;
import com.syrira.realgreen.finddoctor.presentation.searchresult.presenter.DoctorSearchResultPresenter;
import com.syrira.realgreen.finddoctor.presentation.searchresult.repository.DoctorSearchResultDataRepository;
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorSearchResultActivity extends
        BaseMvpFragment<DoctorSearchResultPresenter, DoctorSearchResultMvpView>
        implements DoctorSearchResultMvpView, OnMapReadyCallback, OnMarkerClickListener, OnCameraMoveListener,
        DoctorClickListener, NavigationSuppressor {

    private static final float ZOOM_LEVEL = 13f;
    private static final float SLIDE_OFFSET_THRESHOLD = 0.5f;
    /**
     * View flipper child indices: NO_RESULTS_VIEW and CLOSE_VIEW are both child 0, LIST_VIEW is 1
     * and MAP_VIEW is 2; LOADER_VIEW (1) and NO_RESULTS_VIEW (0) are also reused as child indices
     * for the toolbar progress switcher.
     */
    private static final int LIST_VIEW = 1;
    private static final int MAP_VIEW = 2;
    private static final int CLOSE_VIEW = 0;
    private static final int LOADER_VIEW = 1;
    private static final int NO_RESULTS_VIEW = 0;

    /**
     * The same key is used for the fragment arguments in makeInstance and for the saved instance
     * state.
     */
    private static final String KEY_SEARCH_PARAM = "KEY_SEARCH_PARAM";

    private ActivityDoctorSearchResultBinding binding;
    private FadSearchParam searchParam;
    private DoctorAdapter adapter;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    /**
     * Maps each drawn pin position to its practice; rebuilt in drawDoctorsOnMap and looked up by
     * marker position in onMarkerClick, so keys must be the exact LatLng used for the pin.
     */
    private Map<LatLng, Practice> locationMap;
    private Marker selectedMarker;
    /**
     * The doctor and practice shown in the bottom sheet; cleared whenever the map is redrawn from
     * scratch so a stale card is not restored.
     */
    private Physician requestedPhysician;
    private Practice requestedPractice;

    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * True for list mode; only the representation button flips it, and only after the switch was
     * actually made.
     */
    private boolean isListRepresentation = true;
    /**
     * Captured once in onCreate from the current location and left null when there is none; both
     * list and map searches send them to the presenter.
     */
    private Double userLatitude;
    private Double userLongitude;
    /**
     * Sheet state saved in onPause; drawDoctorsOnMap re-shows the doctor card only if this was
     * expanded or collapsed.
     */
    private int bottomSheetState = BottomSheetBehavior.STATE_HIDDEN;
    /**
     * Set when the map must be drawn without restoring the previous selection (switching to map,
     * applying a filter on map); cleared in onPause and setUpMap. onStart and onResume use it to
     * pick which of them redraws the map.
     */
    private boolean isMapNeedReDrawClearly = false;
    /**
     * Null until "search this area" is pressed; while null, getMapBounds falls back to a 5000 box
     * around the selected location.
     */
    private LatLngBounds searchCameraBounds;
    /**
     * Set after a filter result arrives in map mode; while set, showDoctorsInList ignores results
     * and the next drawDoctorsOnMap pass skips drawing pins and clears it again.
     */
    private boolean isFilterScreen = false;
    private Snackbar disclaimer;
    /**
     * Cleared in onDestroyView so the delayed disclaimer runnable does not show a snackbar after
     * the view is gone.
     */
    private boolean isStillInThisFragment = true;

    private final OnClickListener onMyLocationButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Assumes a current location; every path that makes myLocationButton visible first
            // checks that getCurrentLocation is non-null.
            Location currentLocation = searchParam.getCurrentLocation();
            animateToMyLocation(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }
    };

    private final OnClickListener onClickDoctorProfileListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // requestedPhysician is set by onMarkerClick, and the profile view is only filled once
            // a pin has been chosen.
            FindDoctorNavigator.toDetailsWebActivity(requireActivity(), requestedPhysician.getNpi(),
                    false, false);
        }
    };

    private final OnClickListener onClickRepresentationChangeListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isListRepresentation) {
                // Switching to map needs both a network and a ready map (onMapReady has run);
                // otherwise a message is shown and the mode stays list.
                if (isNetworkAvailable() && googleMap != null) {
                    // Forces a fresh draw and drops the old selection so drawDoctorsOnMap does not
                    // restore a pin from an earlier map session.
                    isMapNeedReDrawClearly = true;
                    requestedPhysician = null;
                    requestedPractice = null;
                    binding.toolbar.buttonRepresentation.setImageResource(R.drawable.ic_tofu_list);
                    getPresenter().switchToMap();
                    FadAnalytics.trackMapAnalytics();
                    isListRepresentation = !isListRepresentation;
                } else {
                    SnackbarMessageExtensionsKt.showMessage(DoctorSearchResultActivity.this,
                            R.string.google_map_is_not_available);
                }
            } else {
                // Going back to list hides the map-only controls: the search-this-area button and
                // the doctor sheet.
                binding.searchLayout.setVisibility(GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                binding.toolbar.buttonRepresentation.setImageResource(R.drawable.ic_tofu_map);
                getPresenter().switchToList();
                isListRepresentation = !isListRepresentation;
            }
        }
    };

    private final OnClickListener onClickSearchThisAreaListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Freezes the visible region as the search area; from now on getMapBounds returns it,
            // so the following search and draw use exactly this view.
            searchCameraBounds = getCameraBounds();
            applyMapSearch();
        }
    };

    private final OnClickListener onClickFilterListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The presenter decides what to do and calls navigateToFilters when the filter screen
            // should open.
            getPresenter().addFilters(isNetworkAvailable());
        }
    };

    private final OnClickListener onClickEditSearchListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            NavigationController navigationController = NavigationControllerKt.getNavigationController(
                    DoctorSearchResultActivity.this);
            // This screen is popped before the search screen is pushed, so editing replaces the
            // results instead of stacking a new screen on top.
            navigationController.popBack();
            navigationController.goToNextFragment(DoctorSearchActivity.makeInstance(searchParam,
                    DoctorSearchStartType.EDIT_TITLE));
        }
    };

    @Override
    protected DoctorSearchResultPresenter createPresenter() {
        return new DoctorSearchResultPresenter(new DoctorSearchResultDataRepository());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the search parameter stored under KEY_SEARCH_PARAM through the helper, which is
        // given both this fragment and the saved state.
        searchParam = BundleExtensionsKt.getParcelable(this, savedInstanceState, KEY_SEARCH_PARAM);
        Location currentLocation = searchParam.getCurrentLocation();
        if (currentLocation != null) {
            userLatitude = currentLocation.getLatitude();
            userLongitude = currentLocation.getLongitude();
        }
        // Resets the dismissed flag each time the fragment is created, so showInOutNetworkMessage
        // can show the disclaimer again.
        PreferenceStore.setDisclaimerDismissed(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_doctor_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Setup order matters: the binding from onCreateView must exist, and the disclaimer is
        // created here before any presenter callback can ask to show it.
        super.onActivityCreated(savedInstanceState);
        setUpToolBar();
        setUpRecycleView();
        setUpMap();
        setUpBottomSheet();
        setupFilterButtonText();
        setUpDisclaimer();
        setClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A normal start runs a list search (skipped if the presenter has cached results); a start
        // with the redraw flag set asks the presenter for the map instead.
        if (!isMapNeedReDrawClearly) {
            applyListSearch();
        } else {
            showMapFromDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission may have changed while paused, so the map's my-location layer is updated on
        // each resume once the map exists.
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(PermissionsUtil.arePermissionsGranted(getContext(),
                    PermissionValue.LOCATION));
        }
        isStillInThisFragment = true;
        // In map mode exactly one of onStart and onResume redraws: onStart when the flag is set,
        // this branch when it is not.
        if (!isListRepresentation && !isMapNeedReDrawClearly) {
            showMapFromDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here means the next map draw after returning restores the previously
        // selected pin and card.
        bottomSheetState = bottomSheetBehavior.getState();
        isMapNeedReDrawClearly = false;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a pending disclaimer runnable sees the fragment as gone; the map child
        // fragment is removed before the base view is torn down.
        isStillInThisFragment = false;
        hideOurNetworkMessge();
        removeMapFragment();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The only place googleMap is assigned; map actions that run earlier would find it null.
        this.googleMap = googleMap;
        googleMap.setOnMarkerClickListener(this);
        googleMap.setMyLocationEnabled(PermissionsUtil.arePermissionsGranted(getContext(),
                PermissionValue.LOCATION));
        // The built-in my-location button is turned off because the layout's own myLocationButton
        // is used.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setOnCameraMoveListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicking a different pin turns the old selection back into a plain pin at the same
        // position.
        if (selectedMarker != null && !selectedMarker.equals(marker)) {
            selectedMarker.remove();
            addDoctorMarker(selectedMarker.getPosition());
        }

        MarkerOptions markerOptions = new MarkerOptions()
                .position(marker.getPosition())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tofu_google_pin_active));
        // The clicked pin is replaced by an active-icon pin at the same position, so both
        // locationMap lookups below find the same practice.
        marker.remove();
        selectedMarker = googleMap.addMarker(markerOptions);

        requestedPhysician = getPresenter().requestDoctor(locationMap.get(marker.getPosition()));
        requestedPractice = locationMap.get(selectedMarker.getPosition());
        // Returning true tells the map the click was handled, so its default marker behaviour does
        // not run.
        return true;
    }

    @Override
    public void onCameraMove() {
        L.d("onCameraMove");
        // Any camera move reveals the search-this-area button so the user can search the new view.
        binding.searchLayout.setVisibility(VISIBLE);
    }

    @Override
    public boolean interceptNavigationAction(NavigationAction navigationAction) {
        // Back with the sheet expanded only collapses it and consumes the navigation; the scroll
        // reset makes the next expansion start at the top.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            binding.bottomSheet.scrollTo(0, 0);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResultEnhanced(int requestCode, int resultCode,
                                         @Nullable Intent data) {
        super.onActivityResultEnhanced(requestCode, resultCode, data);
        // Handles only an OK result with request code 5829 and takes the new filter from the
        // returned intent.
        if (requestCode == 5829 && resultCode == Activity.RESULT_OK) {
            searchParam.setDoctorFilter((DoctorFilter) data.getSerializableExtra("EXTRA_DOCTOR_FILTER"));

            NetworkStatus currentNetworkStatus = null;
            // Tab positions follow setUpTabs: 0 is in-network and 1 is out-of-network; with no tab
            // selected TabLayout reports -1, so the status stays null.
            switch (binding.toolbar.tabLayout.getSelectedTabPosition()) {
                case 0:
                    currentNetworkStatus = NETWORK_INSIDE;
                    break;
                case 1:
                    currentNetworkStatus = NETWORK_OUTSIDE;
                    break;
                default:
                    break;
            }
            if (isListRepresentation) {
                applyListSearch(currentNetworkStatus);
            } else {
                // In map mode the filter is applied as a fresh draw with no restored selection,
                // and isFilterScreen makes list results be ignored.
                isMapNeedReDrawClearly = true;
                isFilterScreen = true;
                requestedPhysician = null;
                requestedPractice = null;
                applyMapSearch(currentNetworkStatus);
            }
            // Refreshes the button label, since the new filter may change the count.
            setupFilterButtonText();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        googleMap = null;
    }

    @Override
    public void onDoctorClicked(Provider provider) {
        FindDoctorNavigator.toSearchProviderActivity(requireActivity(), provider.getId());
    }

    /**
     * Wires the toolbar, sheet and map controls to the listener fields above; runs last in
     * onActivityCreated, after the views exist.
     */
    private void setClickListeners() {
        binding.doctorProfileView.setOnClickListener(onClickDoctorProfileListener);
        binding.searchButton.setOnClickListener(onClickSearchThisAreaListener);
        binding.myLocationButton.setOnClickListener(onMyLocationButtonClickListener);
        binding.toolbar.searchPanel.setOnClickListener(onClickEditSearchListener);
        binding.toolbar.buttonFilter.setOnClickListener(onClickFilterListener);
        binding.toolbar.buttonRepresentation.setOnClickListener(onClickRepresentationChangeListener);
    }

    @Override
    public void showDoctorsInList(final List<Provider> doctors) {
        // List results are ignored while a filter change is applied on the map
        if (isFilterScreen) {
            return;
        }
        showDoctorRepresentation(LIST_VIEW, doctors.size());
        // Scrolls to the top first so a new result set does not open at the old scroll position.
        binding.recyclerView.scrollToPosition(0);
        adapter.update(doctors);
    }

    @Override
    public void drawDoctorsOnMap(List<Practice> doctors) {
        // The flipper and count update at once; pins are only drawn inside the loaded-map
        // callback.
        showDoctorRepresentation(MAP_VIEW, doctors.size());
        googleMap.setOnMapLoadedCallback(new OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The current selection is remembered before clear() removes every pin, so it can
                // be restored below.
                Marker currentMarker = selectedMarker;
                selectedMarker = null;
                googleMap.clear();
                // Either the bounds from "search this area" or the default 5000 box around the
                // selected location.
                LatLngBounds mapBounds = getMapBounds();
                if (!isFilterScreen) {
                    locationMap = new HashMap<>(doctors.size());
                    for (Practice practice : doctors) {
                        LatLng location = new LatLng(practice.getLocation().getLatitude(),
                                practice.getLocation().getLongitude());
                        // Only practices inside the bounds get a pin, and a repeated coordinate
                        // keeps the first practice: three practices with two sharing one point
                        // give two pins and two entries.
                        if (mapBounds.contains(location) && !locationMap.containsKey(location)) {
                            locationMap.put(location, practice);
                            addDoctorMarker(location);
                        }
                    }
                    // The old pin is restored only in map mode, only when no fresh redraw was
                    // forced, and only if one was selected; showChosenMarker re-adds it as an
                    // active pin at its old position.
                    if (!isListRepresentation && !isMapNeedReDrawClearly && currentMarker != null) {
                        selectedMarker = currentMarker;
                        showChosenMarker();
                        // The doctor card is re-shown only if the sheet was visible when the
                        // fragment paused.
                        if (requestedPhysician != null && (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED
                                || bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED)) {
                            showDoctor(requestedPhysician, requestedPractice);
                        }
                    }
                } else {
                    // Reset the flag so the next load draws the markers again
                    isFilterScreen = !isFilterScreen;
                }
                // A padding of 0 fits the camera exactly to the bounds, so after "search this
                // area" the view stays where the user left it.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 0));
            }
        });
    }

    /**
     * Requires a non-null selectedMarker; swaps it for an active-icon pin at the same position and
     * keeps the new one as the selection.
     */
    public void showChosenMarker() {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(selectedMarker.getPosition())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tofu_google_pin_active));
        selectedMarker.remove();
        selectedMarker = googleMap.addMarker(markerOptions);
    }

    @Override
    public void showDoctor(Physician physician, Practice practice) {
        // The sheet is collapsed so the card peeks in; distance comes from the practice location,
        // and both call buttons are bound to this practice.
        binding.callButton.setVisibility(VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.doctorProfileView.setDoctor(physician);
        binding.doctorProfileView
                .setDistance(practice.getLocation().getDistanceToUserInMeters());
        setUpCallAction(physician, practice);
        if (searchParam.getCurrentLocation() != null) {
            binding.myLocationButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Only changes the toggle icon and asks the presenter for the map; isListRepresentation is
     * left as it is.
     */
    public void showMapFromDetail() {
        binding.toolbar.buttonRepresentation.setImageResource(R.drawable.ic_tofu_list);
        getPresenter().switchToMap();
    }

    @Override
    public void showNoResultsView() {
        // CLOSE_VIEW is child 0, the same child as NO_RESULTS_VIEW.
        showDoctorRepresentation(CLOSE_VIEW, 0);
        showNoResultError();
    }

    @Override
    public void showNoResultsInNetworkView() {
        // The button selects the other tab: no in-network results offer tab 1 (out-of-network),
        // and the reverse offers tab 0, which starts a new search through the tab listener.
        showNoNetworkResultsView(R.string.no_results_in_network, R.string.search_out_network, 1);
    }

    @Override
    public void showNoResultsOutNetworkView() {
        showNoNetworkResultsView(R.string.no_results_out_network, R.string.search_in_network, 0);
    }

    @Override
    public void navigateToFilters() {
        FindDoctorNavigator.toFilters(this, searchParam.getDoctorFilter());
    }

    @Override
    public void showToolbarLoader() {
        // The representation toggle is disabled while loading, so the mode cannot be switched
        // mid-search.
        binding.toolbar.progressViewSwitcher.setDisplayedChild(LOADER_VIEW);
        binding.toolbar.progressViewSwitcher.setVisibility(VISIBLE);
        binding.toolbar.buttonRepresentation.setEnabled(false);
    }

    @Override
    public void hideToolbarLoader() {
        binding.toolbar.progressViewSwitcher.setDisplayedChild(NO_RESULTS_VIEW);
        binding.toolbar.buttonRepresentation.setEnabled(true);
        binding.toolbar.progressViewSwitcher.setVisibility(GONE);
    }

    @Override
    public void showTooShortTermSearchMessage() {
        // A too-short search term hides the toggle and the result count before showing the hint.
        binding.toolbar.buttonRepresentation.setVisibility(GONE);
        binding.toolbar.resultLayout.setVisibility(GONE);
        showNoResultError(getString(R.string.search_term), getString(R.string.enter_at_least));
    }

    @Override
    public void showNetworkTabs(NetworkStatus networkStatus) {
        // Visibility works as a set-up-once guard, so tabs and listeners are never added twice.
        if (binding.toolbar.tabLayout.getVisibility() != VISIBLE) {
            setUpTabs(networkStatus);
        }
    }

    @Override
    public void resetListSearch() {
        adapter.clear();
        hideErrorContainer();
        resetSearch();
    }

    @Override
    public void resetMapSearch() {
        googleMap.clear();
        binding.searchLayout.setVisibility(GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        resetSearch();
    }

    @Override
    public void showInOutNetworkMessage() {
        // Shown only in list mode when not dismissed, after a 1000 ms delay; the runnable checks
        // again because the user may have switched to map or left by then.
        if (!PreferenceStore.getDisclaimerDismissed() && isListRepresentation) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isListRepresentation && isStillInThisFragment) {
                        disclaimer.show();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void showNoResultError(String title, String subtitle) {
        super.showNoResultError(title, subtitle);
        binding.viewFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public Double calculateDistanceToMeInMeters(Double latitude, Double longitude) {
        // Distance from the current location to the given point, computed by MapUtil.
        return MapUtil.calculateDistance(searchParam.getCurrentLocation(), latitude, longitude);
    }

    @Override
    public void reportSearch(GeneralSearchAnalytics.SearchType searchType) {
        GeneralSearchAnalytics.reportSearchAction("rg.fad", searchType,
                searchParam.getTextInput() ,GeneralSearchAnalytics.SearchContent.SEARCH_FAD);

    }

    @Override
    public void trackSearchEvent(NetworkStatus currentNetworkStatus) {
        GeneralSearchAnalytics.SearchType searchType;
        // A search with no specialty is reported as manual; a search with a specialty is reported
        // as a specialty search.
        if (searchParam.getSpecialty() == null) {
            searchType = GeneralSearchAnalytics.SearchType.MANUAL;
        } else {
            searchType = GeneralSearchAnalytics.SearchType.SPECIALITY;
        }
        FadAnalytics.reportSearch(searchParam.getTextInput(), searchType, currentNetworkStatus);
    }

    private void setUpToolBar() {
        binding.toolbar.btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationControllerKt.getNavigationController(DoctorSearchResultActivity.this).popBack();
            }
        });

        String searchTerm = searchParam.getTextInput();
        binding.toolbar.textViewSearchTerm.setText(searchTerm);

        String locationName = searchParam.getSearchLocationName();
        // With no location name (null or empty) the search is shown as near me.
        binding.toolbar.textViewSearchLocation.setText(Strings.isNullOrEmpty(locationName)
                ? getString(R.string.near_me) : locationName);
    }

    private void setUpRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Starts empty and is filled by showDoctorsInList; this fragment receives doctor clicks.
        adapter = new DoctorAdapter(this, new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }

    private void setUpMap() {
        // The map is a child fragment placed in mapLayout; getMapAsync later delivers the map to
        // onMapReady.
        isMapNeedReDrawClearly = false;
        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.mapLayout, mapFragment);
        transaction.commit();
        mapFragment.getMapAsync(this);
    }

    private void setUpBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // The sheet starts hidden and is only collapsed by showDoctor.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetCallback() {

            @Override
            public void onStateChanged(View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        binding.callButton.setVisibility(VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        binding.callButton.setVisibility(GONE);
                        // Hiding the card brings back the my-location button, but only in map mode
                        // with a known location; other sheet states change nothing.
                        if (searchParam.getCurrentLocation() != null && !isListRepresentation) {
                            binding.myLocationButton.setVisibility(VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void addDoctorMarker(LatLng location) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tofu_google_pin));
        googleMap.addMarker(markerOptions);
    }

    private void animateToMyLocation(LatLng location) {
        // Zooms to level 13 on the point and switches the button to its active icon.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, ZOOM_LEVEL));
        binding.myLocationButton.setImageResource(R.drawable.ic_tofu_current_location_active);
    }

    private void setUpCallAction(Physician physician, final Practice practice) {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both call buttons; with no phone number a snackbar is shown
                // in the coordinator layout, and the call is reported only after dialing.
                if (!Strings.isNullOrEmpty(practice.getPhoneNumber())) {
                    NavigatorCoreUtil.toDialCall(getActivity(), practice.getPhoneNumber());
                    reportCallAction(physician, practice);
                } else {
                    SnackbarMessageExtensionsKt.showMessage(DoctorSearchResultActivity.this,
                            R.string.no_phone_number, binding.coordinatorLayout);
                }
            }

        };
        binding.callButton.setOnClickListener(onClickListener);
        binding.bottomSheetCallButton.setOnClickListener(onClickListener);
    }

    private void reportCallAction(Physician physician, Practice practice) {
        FadAnalytics.reportCall(physician, practice);
    }

    private void showDoctorRepresentation(int mode, int numberOfDoctors) {
        binding.viewFlipper.setVisibility(VISIBLE);
        binding.toolbar.resultLayout.setVisibility(VISIBLE);
        // INVISIBLE keeps the count's space in the layout when there are no results.
        binding.toolbar.textViewResults.setVisibility((mode == NO_RESULTS_VIEW) ? View.INVISIBLE : View.VISIBLE);
        binding.toolbar.textViewResults.setText(getResources()
                .getQuantityString(R.plurals.doctor_results,
                        com.syrira.realgreen.core.util.localization.measurementunit.Number.INSTANCE.formatToInt(numberOfDoctors),
                        com.syrira.realgreen.core.util.localization.measurementunit.Number.INSTANCE.formatToInt(numberOfDoctors)));
        // The my-location button is shown only in map mode with a known current location.
        binding.myLocationButton.setVisibility((mode != MAP_VIEW || searchParam.getCurrentLocation() == null) ? GONE
                : VISIBLE);
        binding.viewFlipper.setDisplayedChild(mode);
        // The error container is kept only for mode 0, which covers both the no-results and the
        // close view.
        if (mode != NO_RESULTS_VIEW) {
            hideErrorContainer();
        }
        // An empty map search also pops up a dialog, because the map child itself shows no
        // message; for example MAP_VIEW with 0 doctors shows child 2, a zero count and the dialog.
        if (mode == MAP_VIEW && numberOfDoctors == 0) {
            new MaterialAlertDialogBuilder(getContext())
                    .setTitle(R.string.no_results_found)
                    .setPositiveButton(R.string.btn_ok, null)
                    .show();
        }
    }

    private LatLngBounds getCameraBounds() {
        // Copies the visible region's corners into new bounds that become the fixed search area.
        LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        return new LatLngBounds(latLngBounds.southwest, latLngBounds.northeast);
    }

    private void applyListSearch() {
        // Skipped when the presenter already holds results, so returning from a detail screen
        // reuses them.
        if (!getPresenter().hasCachedResults()) {
            applyListSearch(null);
        }
    }

    private void applyListSearch(NetworkStatus networkStatus) {
        Specialty specialty = searchParam.getSpecialty();
        DoctorFilter doctorFilter = searchParam.getDoctorFilter();

        // A null selected location sends null coordinates; the user's own position is sent
        // separately.
        getPresenter().searchDoctors(networkStatus,
                searchParam.getSearchTerm(),
                specialty != null ? specialty.getId() : null,
                searchParam.getSelectedLocation() != null ? searchParam.getSelectedLocation().getLatitude() : null,
                searchParam.getSelectedLocation() != null ? searchParam.getSelectedLocation().getLongitude() : null,
                doctorFilter.getGender(),
                doctorFilter.getExperience(),
                doctorFilter.getInsurancePlanList(),
                isNetworkAvailable(),
                userLatitude,
                userLongitude);
    }

    private void applyMapSearch() {
        applyMapSearch(null);
    }

    private void applyMapSearch(NetworkStatus networkStatus) {
        // Searches around the centre of the current bounds, with a radius derived from their
        // north-south extent by MapUtil.
        LatLngBounds mapBounds = getMapBounds();
        Specialty specialty = searchParam.getSpecialty();
        DoctorFilter doctorFilter = searchParam.getDoctorFilter();

        getPresenter().searchThisAreaOnMap(networkStatus,
                this.searchParam.getSearchTerm(),
                specialty != null ? specialty.getId() : null,
                mapBounds.getCenter().latitude,
                mapBounds.getCenter().longitude,
                MapUtil.getNorthSouthRadius(mapBounds),
                doctorFilter.getGender(),
                doctorFilter.getExperience(),
                doctorFilter.getInsurancePlanList(),
                userLatitude,
                userLongitude);
    }

    private void removeMapFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(mapFragment);
        // State-loss commit because this runs from onDestroyView, which can come after the state
        // was saved, when a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    private void setupFilterButtonText() {
        DoctorFilter doctorFilter = searchParam.getDoctorFilter();
        int numberOfFilters = doctorFilter.getNumberOfFilters();
        // Zero filters shows the add-filters label; otherwise the pattern is filled with the
        // count, such as 2.
        binding.toolbar.buttonFilter.setText(numberOfFilters == 0 ? getString(
                R.string.btn_add_filters) : getString(R.string.filters_pattern, numberOfFilters));
    }

    private LatLngBounds getMapBounds() {
        // The fallback needs a selected location; it builds a 5000 box around that point.
        if (searchCameraBounds == null) {
            return MapUtil.toBounds(new LatLng(searchParam.getSelectedLocation().getLatitude(),
                    searchParam.getSelectedLocation().getLongitude()), 5000d);
        } else {
            return searchCameraBounds;
        }
    }

    private void setUpTabs(NetworkStatus networkStatus) {
        TabLayout tabLayout = binding.toolbar.tabLayout;
        tabLayout.setVisibility(VISIBLE);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_in_network).setTag(NETWORK_INSIDE));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_out_network).setTag(NETWORK_OUTSIDE));

        // NETWORK_INSIDE selects tab 0 and any other status, null included, selects tab 1; the
        // selection happens before the listener is added, so it does not start a search.
        int tabSelectedByDefault = (networkStatus == NETWORK_INSIDE) ? 0 : 1;
        tabLayout.getTabAt(tabSelectedByDefault).select();

        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Each tab's tag holds its NetworkStatus, set in addTab above; the search runs in
                // the current mode.
                NetworkStatus networkStatus = (NetworkStatus) tab.getTag();
                if (isListRepresentation) {
                    applyListSearch(networkStatus);
                } else {
                    applyMapSearch(networkStatus);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                // no-op
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // no-op
            }
        });
    }

    private void resetSearch() {
        // INVISIBLE keeps the toolbar layout stable while results are cleared.
        binding.toolbar.resultLayout.setVisibility(View.INVISIBLE);
        hideOurNetworkMessge();
    }

    private void hideOurNetworkMessge() {
        // The null check covers calls made before setUpDisclaimer has created the snackbar.
        if (disclaimer != null) {
            disclaimer.dismiss();
        }
    }

    private void showNoNetworkResultsView(@StringRes int noResultsMessage, @StringRes int searchButtonText,
                                          final int newPosition) {
        showDoctorRepresentation(NO_RESULTS_VIEW, 0);
        showError(R.drawable.ic_tofu_search, noResultsMessage, 0, searchButtonText, new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.toolbar.tabLayout.getTabAt(newPosition).select();
            }
        });
    }

    private void setUpDisclaimer() {
        // The disclaimer snackbar is created once here; its action dismisses it and, only while
        // attached to an activity, hides the bottom menu and opens the insurance network screen.
        disclaimer = DoctorViewUtil.showDisclaimer(getContext(), binding.getRoot(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                disclaimer.dismiss();
                if (getActivity() != null) {
                    NavigationControllerKt.getNavigationController(DoctorSearchResultActivity.this).hideBottomMenu();
                    NavigationControllerKt.getNavigationController(DoctorSearchResultActivity.this).goToNextFragment(new DoctorInsuranceNetworkActivity(), true);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same object that onActivityResultEnhanced updates, so a chosen filter survives
        // recreation.
        outState.putParcelable(KEY_SEARCH_PARAM, searchParam);
    }

    /**
     * Stores the parameter in the arguments under the key onCreate reads back.
     */
    public static Fragment makeInstance(FadSearchParam searchParam) {
        Fragment fragment = new DoctorSearchResultActivity();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SEARCH_PARAM, searchParam);
        fragment.setArguments(bundle);
        return fragment;
    }
}
