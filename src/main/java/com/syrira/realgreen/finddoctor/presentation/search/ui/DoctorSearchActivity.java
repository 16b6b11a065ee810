/*
 * A fragment screen where the user types a doctor or specialty term and a location, sees
 * suggestions from DoctorSearchPresenter in a single RecyclerView, and is sent to a results list
 * or a physician profile through FindDoctorNavigator. One FadSearchParam, read from the fragment
 * arguments, is the shared state: the text watchers, location callbacks and click handlers all
 * change it, and the navigation calls pass it on. Device position comes from a GoogleApiClient
 * fused-location connection, which is opened in onStart or by updateLocation and closed in onStop
 * or when location options are hidden. Location permission is checked by three switch-based flows,
 * each tied to a request code so that onRequestPermissionsResult resumes the right one. The client
 * and search params are set up in onCreate before any view callback uses them.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.GeoName;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Specialty;
import com.brisavio.remote.responses.Suggestions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration;
import com.syrira.realgreen.core.base.BaseFragment;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.navigation.NavigationControllerKt;
import com.syrira.realgreen.core.tool.DialogTool;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.finddoctor.FindDoctorNavigator;
import com.syrira.realgreen.finddoctor.R;
import com.syrira.realgreen.finddoctor.analytics.FadAnalytics;
import com.syrira.realgreen.finddoctor.databinding.ActivitySearchDoctorBinding;
import com.syrira.realgreen.finddoctor.model.FadSearchParam;
import com.syrira.realgreen.finddoctor.model.FadSearchParamFactory;
import com.syrira.realgreen.finddoctor.presentation.search.DoctorSearchStartType;
import com.syrira.realgreen.finddoctor.presentation.search.presenter.DoctorSearchPresenter;
import com.syrira.realgreen.finddoctor.presentation.search.repository.DoctorSearchDataRepository;
import com.syrira.realgreen.finddoctor.presentation.search.ui.location.LocationAdapter;

import java.util.ArrayList;
import java.util.List;

public class DoctorSearchActivity extends BaseFragment<DoctorSearchPresenter, DoctorSearchMvpView> implements
        DoctorSearchMvpView, DoctorSearchAdapter.DoctorSearchListener, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationAdapter.LocationListener, DoctorSearchOfflineAdapter
        .DoctorSearchOfflineListener, TextView.OnEditorActionListener {

    /**
     * Child indexes for binding.viewSwitcher; each display method in this class passes
     * RESULT_SCREEN, so the loader and every list share one child.
     */
    private static final int RESULT_SCREEN = 0;
    private static final int EMPTY_SCREEN = 1;
    /**
     * Argument keys written by makeInstance and read back by parseBundle; both sides must use the
     * same constants.
     */
    private static final String KEY_SEARCH_PARAM = "KEY_SEARCH_PARAM";
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Distinct request codes let onRequestPermissionsResult tell the startup flow (800) apart from
     * the "near me" click flow (801) and resume the matching check.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 800;
    private static final int REQUEST_LOCATION_PERMISSION_ON_GEO_CLICK = 801;
    /**
     * Mutable search state shared by the watchers, location callbacks and click handlers; after
     * parseBundle it is never null.
     */
    private FadSearchParam searchParam;
    private DoctorSearchStartType startType;
    private ActivitySearchDoctorBinding binding;
    private GoogleApiClient googleApiClient;
    /**
     * Holds a "near me" row that was clicked while permission was still pending, so the GRANTED
     * branch of checkPermissionsOnGeoLocationClick can finish that click after the dialog closes.
     */
    private GeoName clickedLocation;
    private String clickedFormattedName;

    /**
     * Clearing the text also fires the doctor-field TextWatcher, which runs a new search only if
     * the field has focus.
     */
    private final View.OnClickListener onClearDocListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.etDocSpecSearch.setText("");
        }
    };

    /**
     * Same as the doctor clear button, but for the location field; its watcher ignores changes
     * made while the field is unfocused.
     */
    private final View.OnClickListener onClearLocListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.etCityStateSearch.setText("");
        }
    };

    //Fragment lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // parseBundle must run first: reportAnalytics reads searchParam's specialty, and later
        // callbacks expect searchParam and startType to be non-null.
        super.onCreate(savedInstanceState);

        parseBundle();
        reportAnalytics();
        setPresenter(new DoctorSearchPresenter(new DoctorSearchDataRepository()));

        // The client is only built here, not connected; onStart and onStop call it without a null
        // check, so it must exist before the view lifecycle starts.
        initLocationComponents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout
                .activity_search_doctor, container, false);
        DividerItemDecoration decoration = new DividerItemDecoration(container.getContext());
        binding.recyclerView.addItemDecoration(decoration);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The clear buttons are wired once the binding from onCreateView exists.
        super.onViewCreated(view, savedInstanceState);
        binding.ivClearLocation.setOnClickListener(onClearLocListener);
        binding.ivClearSearch.setOnClickListener(onClearDocListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is set before any adapter arrives, then the fields are filled, and
        // only after that is permission checked, because the GRANTED path writes into the location
        // field.
        initRecycleView();
        initSearchBar();
        checkPermissionsOnCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects only when permission is held; a successful connect lands in onConnected, which
        // starts updates and may trigger the specialty navigation.
        if (PermissionsUtil.arePermissionsGranted(getContext(), PermissionsUtil.PermissionValue.LOCATION)) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //Location permission could have been changed in the Settings
        if (PermissionsUtil.arePermissionsGranted(getContext(), PermissionsUtil.PermissionValue.LOCATION)) {
            showLocationOptions();
        } else {
            hideLocationOptions();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both fields route IME actions here (see initSearchBar), but the query always comes from
        // the doctor field. Search and Done are consumed even when the trimmed text is empty, in
        // which case nothing is searched.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE) {
            handled = true;
            String textInput = binding.etDocSpecSearch.getText().toString().trim();

            if (textInput.length() > 0) {
                hideKeyboard();
                getPresenter().searchDoctorResults(textInput);
            }
        }
        return handled;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the connect in onStart so location updates stop while the screen is not
        // visible.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    //MvpView

    @Override
    public void updateDoctorClearBtn(boolean hasText) {
        // Shows the clear icon only while the presenter reports text in the field.
        binding.ivClearSearch.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateLocationClearBtn(boolean hasText) {
        binding.ivClearLocation.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDoctorResults(List<Suggestions> doctorList) {
        // Each result method builds a new adapter and replaces the current one instead of updating
        // it in place.
        binding.viewSwitcher.setDisplayedChild(RESULT_SCREEN);
        DoctorSearchAdapter adapter = new DoctorSearchAdapter(this, doctorList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDoctorResultsEmptyScreen() {
        binding.viewSwitcher.setDisplayedChild(RESULT_SCREEN);
        // An empty-list adapter clears old suggestions while keeping the same adapter type for
        // later calls.
        DoctorSearchAdapter adapter = new DoctorSearchAdapter(this, new ArrayList<Suggestions>());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDoctorOfflineResults(List<Physician> doctorOfflineList) {
        binding.viewSwitcher.setDisplayedChild(RESULT_SCREEN);
        DoctorSearchOfflineAdapter adapter = new DoctorSearchOfflineAdapter(this,
                doctorOfflineList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void clearSuggestion() {
        // Assumes any adapter set on the list implements SearchResultAdapterListener; when no
        // adapter has been set yet, getAdapter returns null and nothing happens.
        SearchResultAdapterListener adapter = (SearchResultAdapterListener) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clearList();
        }
    }

    @Override
    public void showToastWithLocError() {
        // Snackbar with a Settings action that opens the system location-source settings screen.
        SnackbarMessageExtensionsKt.showMessage(this, this.getString(R.string.location_error), this.getString(R.string
            .settings), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(settingsIntent);
                    }
                });

    }

    @Override
    public boolean clearLocationField() {
        // Clears the field only while it shows the "near me" placeholder and reports whether it
        // did, so text typed by the user is kept.
        if (binding.etCityStateSearch.getText().toString().equals(getString(R.string.near_me))) {
            binding.etCityStateSearch.setText("");
            return true;
        }
        return false;
    }

    @Override
    public void updateLocation() {
        if (PermissionsUtil.arePermissionsGranted(getContext(), PermissionsUtil.PermissionValue.LOCATION)) {
            // Reconnects when disconnected or when no fix is stored yet; the reconnect runs
            // onConnected again, which re-requests updates and re-reads the last location.
            if (!googleApiClient.isConnected() || searchParam.getCurrentLocation() == null) {
                googleApiClient.reconnect();
            }
        }
    }

    @Override
    public void setDefaultLocationText() {
        // Puts the "near me" placeholder into the location field.
        binding.etCityStateSearch.setText(R.string.near_me);
    }

    @Override
    public void showLocationSuggestion(List<GeoName> geoLocations) {
        binding.viewSwitcher.setDisplayedChild(RESULT_SCREEN);
        // The adapter is given the last known device location, or null when location permission is
        // missing (see getLastLocationIfAvailiable).
        LocationAdapter locationAdapter = new LocationAdapter(getContext(), this, geoLocations, getLastLocationIfAvailiable());
        binding.recyclerView.setAdapter(locationAdapter);
    }

    @Override
    public void goToPhysicianProfile(Physician physician) {
        String searchTerm = searchParam.getTextInput();
        // Reports a PREDICTIVE search using the stored text input, then opens the details screen
        // for physician.getNpi().
        FadAnalytics.reportSearch(searchTerm, GeneralSearchAnalytics.SearchType.PREDICTIVE, null);
        FindDoctorNavigator.toDetailsWebActivity(requireActivity(),physician.getNpi(), false,
                false);    }

    @Override
    public void showLoader() {
        // Shows the results child with the list hidden and the progress bar visible; hideLoader
        // reverses the visibility but does not change the switcher child.
        binding.viewSwitcher.setDisplayedChild(RESULT_SCREEN);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoader() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void navigateToDoctorResultScreen(String title) {
        // Validate Location input
        if (isNetworkAvailable() && searchParam.getSelectedLocation() == null) {
            showToastWithLocError();
            return;
        }

        searchParam.setSearchTerm(title);
        FindDoctorNavigator.toDoctorSearchResult(getActivity(), searchParam);
    }

    @Override
    public void onDoctorClicked(String doctorName) {
        // A doctor-name suggestion triggers a remote physician lookup; the result comes back
        // through the MvpView methods.
        getPresenter().searchForPhysicianRemotely(doctorName);
    }

    @Override
    public void onSpecialtyClicked(Specialty specialty) {

        // Without a selected location the click is silently ignored. Otherwise the search term is
        // cleared so the results screen is driven by the specialty alone.
        if (searchParam.getSelectedLocation() == null) {
            return;
        }

        searchParam.setSearchTerm(null);
        searchParam.setSpecialty(specialty);
        hideKeyboard();

        FindDoctorNavigator.toDoctorSearchResult(getActivity(), searchParam);
    }

    @Override
    public void hideKeyboard() {
        // Returns early when the fragment is detached, since hiding the keyboard needs an
        // activity.
        if (getActivity() == null)
            return;
        ViewCoreUtils.hideSoftKeyboard(getActivity(), binding.etDocSpecSearch);
        ViewCoreUtils.hideSoftKeyboard(getActivity(), binding.etCityStateSearch);
    }

    @Override
    public void reportSearch(String searchTerm, GeneralSearchAnalytics.SearchType SearchType) {
        // Search analytics always go under the fixed "rg.fad" key and SEARCH_FAD content.
        GeneralSearchAnalytics.reportSearchAction("rg.fad", SearchType, searchTerm, GeneralSearchAnalytics.SearchContent.SEARCH_FAD);
    }

    //DoctorSearchOfflineListener

    @Override
    public void onDoctorClicked(Physician physician) {
        // Offline list click: closes the keyboard and goes to the profile the same way a remote
        // result does.
        hideKeyboard();
        goToPhysicianProfile(physician);
    }

    //LocationAdapter.LocationListener

    @Override
    public void onGeoLocationClicked(GeoName geoName, String formattedName) {
        // A "near me" row needs location permission first, so the pick is stored and completed by
        // the permission flow. Any other row is applied right away.
        if (geoName.getName().equals(getString(R.string.near_me))) {
            clickedLocation = geoName;
            clickedFormattedName = formattedName;
            checkPermissionsOnGeoLocationClick();
        } else{
            geoLocationClicked(geoName, formattedName);
        }
    }

    private void geoLocationClicked(GeoName geoName, String formattedName){
        // Builds a Location whose provider string is the place name, with coordinates taken from
        // the GeoName.
        Location location = new Location(geoName.getName());
        location.setLatitude(geoName.getLat());
        location.setLongitude(geoName.getLng());

        // For "near me" the row's coordinates pass through setLocation. If either is 0, for
        // example lat 0 and lng 12, the current location is cleared, the search location is
        // nulled, and the field text is left as is.
        if (geoName.getName().equals(getString(R.string.near_me))) {
            setLocation(location);
            if (searchParam.getCurrentLocation() == null) {
                searchParam.setSearchLocation(null);
                return;
            }
        }

        // The row's coordinates become the search location even when the fix is stored as the
        // current location.
        searchParam.setSearchLocation(location);

        // Show the selected location in the text box
        searchParam.setSearchLocationName(formattedName);

        // Focus leaves the location field before setText so its watcher, which needs focus, does
        // not start a new location query.
        binding.etCityStateSearch.clearFocus();
        binding.etDocSpecSearch.requestFocus();

        // Field text is "name, adminCode1", for example a name of "Austin" with admin code "TX"
        // shows "Austin, TX".
        binding.etCityStateSearch.setText(String.format("%s, %s", geoName.getName(), geoName.getAdminCode1()));
    }

    //LocationListener

    @Override
    public void onLocationChanged(Location location) {
        // Every fused update goes through setLocation, so a 0 coordinate clears the stored fix
        // here too.
        setLocation(location);
    }

    //ConnectionCallbacks

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Requests high-accuracy updates with this fragment as the listener, then seeds from
        // getLastLocation, which may be null; setLocation treats null as having no fix.
        LocationRequest mLocationRequestHighAccuracy = LocationRequest.create();
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequestHighAccuracy, this);

        Location loc = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        setLocation(loc);

        // Open speciality screen
        if (startType == DoctorSearchStartType.START_SPECIALITY && searchParam.getSpecialty() != null) {
            hideKeyboard();
            if (isNetworkAvailable()) {
                if (searchParam.getSelectedLocation() != null) {
                    // Popping before navigating keeps this screen off the back stack, so back
                    // returns to the screen that opened it.
                    NavigationControllerKt.getNavigationController(this).popBack();  // Removing this screen from the stack

                    FindDoctorNavigator.toDoctorSearchResult(getActivity(), searchParam);
                } else {
                    // Location is not found, stay on this screen
                    searchParam.setSpecialty(null);
                    return;
                }
            } else {
                NavigationControllerKt.getNavigationController(this).popBack();
                searchParam.setSearchTerm(searchParam.getSpecialty().getName());
                FindDoctorNavigator.toDoctorSearchResult(getActivity(), searchParam);
            }
        }
    }

    //GoogleApiClient.OnConnectionFailedListener listener

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection is not retried here; updateLocation reconnects when a location is
        // next needed.
    }

    //Private methods

    private void setLocation(Location loc) {
        // A null fix, or a latitude or longitude exactly equal to 0, counts as having no location.
        if (loc == null || loc.getLatitude() == 0 || loc.getLongitude() == 0) {
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // The dialog appears only when the GPS provider is off; with GPS on but no fix, the
            // current location is cleared without telling the user.
            if (isGPSEnabled == false) {
                ViewCoreUtils.hideSoftKeyboard(getActivity(), binding.etDocSpecSearch);
                DialogTool.showConfirmationDialog(getContext(), getString(R.string.location_services),
                        getString(R.string.location_message),
                        getString(R.string.btn_enter_location),
                        getString(R.string.btn_open_settings), new DialogInterface.OnClickListener() {
                            // Negative button: the user will type a place, so the keyboard opens
                            // on the location field.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //User wants to type in location manually
                                ViewCoreUtils.showSoftKeyboard(getActivity(), binding.etCityStateSearch);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Positive button: opens system location settings; onResume
                                // re-checks permission when the user returns.
                                startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        });
            }

            // Set a null location. When the current location is null, the entered location can be used.
            searchParam.setCurrentLocation(null);

            return;
        }
        // A valid fix becomes the current location that supplies coordinates to the doctor-search
        // calls.
        searchParam.setCurrentLocation(loc);
    }

    private void parseBundle() {
        // Missing arguments or missing values fall back to an empty param set and the NORMAL start
        // type.
        Bundle args = getArguments();
        if (args != null) {
            //Read our bundle
            searchParam = args.getParcelable(KEY_SEARCH_PARAM);
            startType = (DoctorSearchStartType) args.getSerializable(KEY_TYPE);
        }
        if (searchParam == null) {
            searchParam = FadSearchParamFactory.makeEmpty();
        }
        if (startType == null) {
            startType = DoctorSearchStartType.NORMAL;
        }
    }

    private void initSearchBar() {
        // The initial texts are set before the watchers are added, so filling the fields does not
        // fire suggestion queries.
        setInputText();
        setLocationText();
        binding.etDocSpecSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Only typing in the focused field triggers queries. handleDoctorsSuggestion
                // always runs; the search itself is skipped online when there are no coordinates.
                if (binding.etDocSpecSearch.hasFocus()) {
                    getPresenter().handleDoctorsSuggestion(true, binding.etDocSpecSearch.getText().toString(),
                            isNetworkAvailable(), getCurrentLatitude(), getCurrentLongitude());

                    // Online without a current fix, an error is shown instead of searching;
                    // offline, the search runs with null coordinates.
                    if (isNetworkAvailable() && (getCurrentLatitude() == null || getCurrentLongitude() == null)) {
                        showNoResultError();
                    } else {
                        getPresenter().searchForDoctorOrSpecialities(charSequence.toString().trim(), isNetworkAvailable(),
                                getCurrentLatitude(), getCurrentLongitude());
                    }
                }

                // Update search parameters
                searchParam.setSearchTerm(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etCityStateSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Ignores changes made while unfocused and the "near me" placeholder itself, so
                // filling in the placeholder never starts a location query.
                if (!binding.etCityStateSearch.hasFocus() ||
                        charSequence.toString().equals(getString(R.string.near_me))) {
                    return;
                }

                // handleLocationSuggestion gets the raw field text, while searchForLocation gets
                // the trimmed text.
                getPresenter().handleLocationSuggestion(true, binding.etCityStateSearch.getText().toString(), isNetworkAvailable());
                getPresenter().searchForLocation(charSequence.toString().trim(), isNetworkAvailable());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Connects the back view to the navigation controller's up action.
        NavigationControllerKt.getNavigationController(this).setupUpView(binding.back);

        // Both fields share onEditorAction, which always searches with the doctor field's text.
        binding.etCityStateSearch.setOnEditorActionListener(this);
        binding.etDocSpecSearch.setOnEditorActionListener(this);
    }

    private void setLocationText() {
        // Set the location name

        String locationString = searchParam.getSearchLocationName();

        // A missing location name defaults to the "near me" placeholder and is written back into
        // searchParam, so later reads see the same value.
        if (locationString == null) {
            searchParam.setSearchLocationName(getString(R.string.near_me));
        }

        binding.etCityStateSearch.setText(searchParam.getSearchLocationName());
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void setInputText() {
        binding.etDocSpecSearch.setText(searchParam.getTextInput());

        // Place cursor at the end of the text when editing a title
        if (startType == DoctorSearchStartType.EDIT_TITLE) {
            // For EDIT_TITLE the cursor moves to the end of the restored text.
            binding.etDocSpecSearch.setSelection(binding.etDocSpecSearch.getText().length());
        }

        // Show the keyboard if the search term is not a speciality
        if (startType != DoctorSearchStartType.START_SPECIALITY) {
            // The keyboard opens after 100 ms; the isVisible check stops it from opening if the
            // screen was left during the delay.
            binding.etDocSpecSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skip if the fragment is no longer visible
                    if (!isVisible()) {
                        return;
                    }
                    ViewCoreUtils.showSoftKeyboard(getActivity(), binding.etDocSpecSearch);
                }
            }, 100);
        }
    }

    private void initLocationComponents() {
        // Registers this fragment for connection callbacks and failures; onConnected and
        // onConnectionFailed receive the result of each connect or reconnect.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * Returns a boxed Double so "no current location" becomes null, which the doctor-field watcher
     * checks before searching.
     */
    private Double getCurrentLongitude() {
        Location loc = searchParam.getCurrentLocation();
        return (loc != null) ? loc.getLongitude() : null;
    }

    private Double getCurrentLatitude() {
        Location loc = searchParam.getCurrentLocation();
        return (loc != null) ? loc.getLatitude() : null;
    }

    /**
     * Uses the specialty name as the page name when one is set; when searchParam exists but has no
     * specialty, nothing is reported.
     */
    private void reportAnalytics() {
        // Set the analytics page name:
        if (searchParam == null) {
            AnalyticsCore.pageView("FAD Doctor Search").siteSectionAndContentType("FAD");
        } else {
            Specialty specialty = searchParam.getSpecialty();
            if (specialty != null) {
                AnalyticsCore.pageView(specialty.getName()).siteSectionAndContentType("FAD");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code is ignored beyond the super call.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            checkPermissionsOnResult();
        } else if (requestCode == REQUEST_LOCATION_PERMISSION_ON_GEO_CLICK) {
            checkPermissionsOnGeoLocationClick();
        }
    }

    private void checkPermissionsOnGeoLocationClick() {
        // Asking again uses code 801 so the result returns to this flow. Denied or disabled
        // permission shows the settings dialog. Once granted, the stored "near me" pick is
        // completed.
        switch (PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.LOCATION)) {
            case MAY_BE_ASKED:
                requestPermissions(PermissionsUtil.PermissionValue.LOCATION.getPermissionNames(),
                        REQUEST_LOCATION_PERMISSION_ON_GEO_CLICK);
                break;
            case PREVIOUSLY_DENIED:
            case PERMANENTLY_DISABLED:
                showPermissionsSettingsDialog();
                break;
            case GRANTED:
                geoLocationClicked(clickedLocation, clickedFormattedName);
                break;
        }
    }

    private void checkPermissionsOnResult() {
        // After the startup request returns, denial hides the location options and a grant shows
        // them.
        switch (PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.LOCATION)) {
            case MAY_BE_ASKED:
                requestPermissions(PermissionsUtil.PermissionValue.LOCATION.getPermissionNames(),
                        REQUEST_LOCATION_PERMISSION);
                break;
            case PREVIOUSLY_DENIED:
            case PERMANENTLY_DISABLED:
                hideLocationOptions();
                break;
            case GRANTED:
                showLocationOptions();
                break;
        }
    }

    private void checkPermissionsOnCreate() {
        // At startup a previously denied permission is asked for again; only a permanently
        // disabled one goes straight to the settings dialog.
        switch (PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.LOCATION)) {
            case MAY_BE_ASKED:
            case PREVIOUSLY_DENIED:
                requestPermissions(PermissionsUtil.PermissionValue.LOCATION.getPermissionNames(),
                        REQUEST_LOCATION_PERMISSION);
                break;
            case PERMANENTLY_DISABLED:
                showPermissionsSettingsDialog();
                break;
            case GRANTED:
                showLocationOptions();
                break;
        }
    }

    private void showPermissionsSettingsDialog() {
        // Open Settings leads to the app's permission page. Cancel opens the keyboard on the
        // location field when the doctor field already has text.
        DialogTool.showConfirmationDialog(getContext(), getString(R.string.location_permission_title),
                getString(R.string.location_permission_message),
                getString(R.string.btn_open_settings),
                getString(R.string.btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        PermissionsUtil.openPermissionsSettingsPage(getContext());
                        dialogInterface.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (!Strings.isNullOrEmpty(binding.etDocSpecSearch.getText())) {
                            ViewCoreUtils.showSoftKeyboard(getActivity(), binding.etCityStateSearch);
                        }
                    }
                });
    }

    /**
     * Reconnects for a fix if needed, then fills an empty field with "near me" and puts the cursor
     * at the end.
     */
    private void showLocationOptions() {
        updateLocation();
        if (Strings.isNullOrEmpty(binding.etCityStateSearch.getText())) {
            binding.etCityStateSearch.setText(getString(R.string.near_me));
            binding.etCityStateSearch.setSelection(binding.etCityStateSearch.length());
        }
    }

    private void hideLocationOptions() {
        // Without permission the client is disconnected. A field that is empty or shows "near me"
        // is cleared, while a place the user typed is kept.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        if (Strings.isNullOrEmpty(binding.etCityStateSearch.getText()) ||
                binding.etCityStateSearch.getText().toString().equals(getString(R.string.near_me))) {
            binding.etCityStateSearch.setText("");
            binding.etCityStateSearch.setSelection(binding.etCityStateSearch.length());
        }
    }
    /**
     * The last known location is read only when permission is held; otherwise null is returned
     * without touching the client.
     */
    private Location getLastLocationIfAvailiable() {
        return PermissionsUtil.arePermissionsGranted(getContext(), PermissionsUtil.PermissionValue.LOCATION) ?
                LocationServices.FusedLocationApi.getLastLocation(googleApiClient) : null;
    }

    /**
     * Shortcut for a NORMAL start.
     */
    public static Fragment makeInstance(FadSearchParam searchParam) {
        return makeInstance(searchParam, DoctorSearchStartType.NORMAL);
    }

    public static Fragment makeInstance(FadSearchParam searchParam, DoctorSearchStartType startType) {
        // Both values travel in the arguments bundle so parseBundle can read them again when the
        // fragment is recreated.
        Fragment fragment = new DoctorSearchActivity();
        Bundle args = new Bundle();
        args.putParcelable(KEY_SEARCH_PARAM, searchParam);
        args.putSerializable(KEY_TYPE, startType);
        fragment.setArguments(args);
        return fragment;
    }
}
