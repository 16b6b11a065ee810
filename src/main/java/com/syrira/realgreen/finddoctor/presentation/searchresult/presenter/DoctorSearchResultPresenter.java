/*
 * Drives the doctor search results screen by running a physician search against the remote service
 * or the local database. It then turns the physicians into Doctor items for the list or into
 * located Practice pins for the map, and tells the attached view what to show. Every subscription
 * goes into one CompositeDisposable that is cleared at the start of each search and on detach, so
 * results from a superseded search are dropped. The last physician list, the network mode reported
 * by the server and the practice-to-physician map from the last map draw are kept as fields and
 * reused by switchToMap, switchToList and requestDoctor.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.presenter;

import com.brisavio.models.healthprovider.Gender;
import com.brisavio.models.healthprovider.InsurancePlan;
import com.brisavio.models.healthprovider.Location;
import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Practice;
import com.brisavio.remote.responses.PhysicianPaginationResponse;
import com.syrira.realgreen.core.mvp2.MvpPresenter;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.RxExtensionsKt;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;
import com.syrira.realgreen.finddoctor.model.Doctor;
import com.syrira.realgreen.finddoctor.presentation.searchresult.repository.DoctorSearchResultRepository;
import com.syrira.realgreen.finddoctor.presentation.searchresult.ui.DoctorSearchResultMvpView;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorSearchResultPresenter extends MvpPresenter<DoctorSearchResultMvpView> {

    /**
     * Without a specialty, a term shorter than this (for example "a", length 1) is rejected before
     * any search runs.
     */
    private static final int MIN_QUERY_SEARCH_LENGTH = 2;

    /**
     * Current network tab, first taken from the caller's status and then replaced by the mode the
     * server returns; it decides which tabs and empty-result view appear.
     */
    private NetworkStatus mode = NetworkStatus.INITIAL;
    private DoctorSearchResultRepository repository;
    /**
     * Doctors from the last finished list search; null means none has finished yet or a new search
     * has just started.
     */
    private List<Doctor> loadedDoctors;
    /**
     * Rebuilt by getPractices on each map draw so requestDoctor can find the physician behind a
     * practice; null until the first map draw.
     */
    private Map<Practice, Physician> physicianMap;
    private CompositeDisposable compositeSubscription;
    /**
     * Raw physicians from the last successful search, remote or local; the list and map switches
     * rebuild from this without a new request, and it stays empty until a search succeeds.
     */
    private List<Physician> physicianList = Collections.emptyList();

    public DoctorSearchResultPresenter(DoctorSearchResultRepository repository) {
        this.repository = repository;
        this.compositeSubscription = new CompositeDisposable();
    }

    @Override
    protected void onViewAttached() {
        // Redisplays results kept from before the view detached instead of searching again.
        if (hasCachedResults()) {
            showDoctorInList(loadedDoctors);
        }
    }

    @Override
    protected void onViewDetached() {
        // Cancels in-flight work so no callback reaches a detached view; clear, unlike dispose,
        // leaves the container usable for later adds.
        compositeSubscription.clear();
    }

    public boolean hasCachedResults() {
        return loadedDoctors != null;
    }

    /**
     * Searches remotely when online, searches locally when offline and the status is not one of
     * the network tabs, and otherwise only logs. For example, an empty specialty with term "a"
     * shows the too-short message, and isOnline false with NETWORK_INSIDE or a null status ends in
     * the log branch.
     */
    public void searchDoctors(NetworkStatus status, String searchTerm, String specialty, Double latitude, Double longitude,
                              Gender gender, Integer selectedVisitType, List<InsurancePlan> selectedInsurancePlans,
                              boolean isOnline, Double maxDistance, Double maxCost) {

        // Drops any running search and forgets cached doctors so a late result from the old query
        // cannot be shown or restored.
        compositeSubscription.clear();
        loadedDoctors = null;

        if (Strings.isNullOrEmpty(specialty) && (Strings.isNullOrEmpty(searchTerm) || searchTerm.length() < MIN_QUERY_SEARCH_LENGTH)) {
            getView().showTooShortTermSearchMessage();
        } else if (isOnline || status != null &&
                !status.equals(NetworkStatus.NETWORK_INSIDE) && !status.equals(NetworkStatus.NETWORK_OUTSIDE)) {
            getView().resetListSearch();

            // Online searches go to the remote service, offline ones to the local database
            showDoctorInList(isOnline ?
                    getPhysicianSingle(status, searchTerm, specialty, latitude, longitude,
                            null, gender, selectedVisitType, getInsuranceIds(selectedInsurancePlans), maxDistance, maxCost) :
                    repository.searchPhysiciansFromDatabase(searchTerm)
                            .doOnSuccess(new Consumer<List<Physician>>() {
                                @Override
                                public void accept(List<Physician> physicians) throws Exception {
                                    // Local results do not pass through getPhysicianSingle, so the
                                    // list used for map and list switching is stored here.
                                    physicianList = physicians;
                                }
                            })
            );
        } else L.i(DoctorSearchResultPresenter.class.getName(), "Client is offline");
    }

    /**
     * Re-queries the remote service for the map area given by the centre and radius only when the
     * view reports a network; running requests are cancelled either way.
     */
    public void searchThisAreaOnMap(NetworkStatus status, String searchTerm, String specialty,
                                    Double latitude, Double longitude, Double radius, Gender gender, Integer selectedVisitType,
                                    List<InsurancePlan> selectedInsurancePlans, Double maxDistance, Double maxCost) {
        compositeSubscription.clear();
        if (getView().isNetworkAvailable()) {
            drawDoctorsOnMap(getPhysicianSingle(status, searchTerm, specialty, latitude, longitude, radius,
                    gender, selectedVisitType, getInsuranceIds(selectedInsurancePlans), maxDistance, maxCost));
        }
    }

    /**
     * Reuses the last physicians without a request; the map is empty if no search has succeeded.
     */
    public void switchToMap() {
        drawDoctorsOnMap(Single.just(physicianList));
    }

    public void switchToList() {
        showDoctorInList(Single.just(physicianList));
    }

    /**
     * Looks up the physician for a practice from the last map draw, shows it and returns it; the
     * lookup depends on Practice equality and hashCode as HashMap keys.
     */
    public Physician requestDoctor(Practice practice) {

        getView().showDoctor(physicianMap.get(practice), practice);

        return physicianMap.get(practice);
    }

    public void addFilters(boolean showUserExperience) {
        if (showUserExperience) {
            getView().navigateToFilters();
        }
    }

    /**
     * Maps physicians to doctors under the schedulers applied by withDefaultSchedulers, caches the
     * result and renders it through the list overload; on error only the loader is hidden and the
     * cached doctors are left as they were.
     */
    private void showDoctorInList(Single<List<Physician>> single) {
        getView().showToolbarLoader();

        compositeSubscription.add(
                RxExtensionsKt.withDefaultSchedulers(
                        single.map(new Function<List<Physician>, List<Doctor>>() {
                            @Override
                            public List<Doctor> apply(List<Physician> physicians) throws Exception {
                                return getDoctors(physicians);
                            }
                        }))
                        .subscribe(new Consumer<List<Doctor>>() {
                            @Override
                            public void accept(List<Doctor> doctors) throws Exception {
                                loadedDoctors = doctors;
                                showDoctorInList(loadedDoctors);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                L.e(throwable.getMessage(), throwable);
                                getView().hideToolbarLoader();
                            }
                        }));
    }

    /**
     * Chooses the screen state from mode: tabs appear only for an inside or outside mode, and an
     * empty list picks the empty view for that mode. For example, empty with NETWORK_OUTSIDE gives
     * the out-of-network view, and empty with INITIAL gives the generic one.
     */
    private void showDoctorInList(List<Doctor> doctors) {
        getView().hideToolbarLoader();
        if (mode.equals(NetworkStatus.NETWORK_INSIDE) || mode.equals(NetworkStatus.NETWORK_OUTSIDE)) {
            getView().showNetworkTabs(mode);
        }

        if (doctors.isEmpty() && mode.equals(NetworkStatus.NETWORK_INSIDE)) {
            getView().showNoResultsInNetworkView();
        } else if (doctors.isEmpty() && mode.equals(NetworkStatus.NETWORK_OUTSIDE)) {
            getView().showNoResultsOutNetworkView();
        } else if (doctors.isEmpty()) {
            getView().showNoResultsView();
        } else if (!doctors.isEmpty()) {
            getView().showInOutNetworkMessage();
        }
    }

    /**
     * Clears the map, converts physicians into located practices and hands them to the view,
     * reporting a map search to analytics on success.
     */
    private void drawDoctorsOnMap(Single<List<Physician>> single) {
        getView().showToolbarLoader();
        getView().resetMapSearch();

        compositeSubscription.add(
                getPracticesSingle(single)
                        .subscribe(new Consumer<List<Practice>>() {
                            @Override
                            public void accept(List<Practice> practices) throws Exception {
                                getView().hideToolbarLoader();
                                getView().drawDoctorsOnMap(practices);
                                getView().reportSearch(GeneralSearchAnalytics.SearchType.MAP);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                L.e(throwable.getMessage(), throwable);
                                getView().hideToolbarLoader();
                            }
                        }));
    }

    /**
     * Uses the same scheduler helper as the list path; getPractices also rebuilds physicianMap as
     * a side effect.
     */
    private Single<List<Practice>> getPracticesSingle(Single<List<Physician>> single) {
        return RxExtensionsKt.withDefaultSchedulers(single.map(new Function<List<Physician>, List<Practice>>() {
            @Override
            public List<Practice> apply(List<Physician> physicians) throws Exception {
                return getPractices(physicians);
            }
        }));
    }

    /**
     * Builds the remote pipeline, which runs only once subscribed. On success it adopts the
     * server's mode, tracks the search if a view is attached, unwraps the page content, saves it
     * and stores it as physicianList, in that order.
     */
    private Single<List<Physician>> getPhysicianSingle(NetworkStatus status, String searchTerm, String specialty,
                                                       Double latitude, Double longitude, Double radius, Gender gender, Integer selectedVisitType,
                                                       List<String> selectedInsurancePlans, Double maxDistance, Double maxCost) {

        // A null status keeps the previous mode, so a search without a tab choice stays on the
        // current tab.
        mode = status != null ? status : mode;

        // The single specialty is wrapped in a one-element list, so a null specialty becomes a
        // list holding null.
        return repository.getPhysiciansRemotely(mode, searchTerm, Collections.singletonList(specialty), selectedInsurancePlans,
                selectedVisitType, gender, latitude, longitude, radius, maxDistance, maxCost)
                .doOnSuccess(new Consumer<PhysicianPaginationResponse>() {
                    @Override
                    public void accept(PhysicianPaginationResponse response) throws Exception {
                        mode = response.getMode();

                        // Checked because the response can arrive after the view has detached.
                        if (isViewAttached()) {
                            getView().trackSearchEvent(mode);
                        }
                    }
                })
                .map(new Function<PhysicianPaginationResponse, List<Physician>>() {
                    @Override
                    public List<Physician> apply(PhysicianPaginationResponse physicianPaginationResponse) throws Exception {
                        return physicianPaginationResponse.getContentList();
                    }
                })
                .doOnSuccess(new Consumer<List<Physician>>() {
                    @Override
                    public void accept(List<Physician> physicians) throws Exception {
                        // Writes fetched physicians to the local database before they reach
                        // subscribers; an exception thrown here turns the whole Single into an
                        // error.
                        repository.savePhysiciansToDatabase(physicians);
                    }
                })
                .doOnSuccess(new Consumer<List<Physician>>() {
                    @Override
                    public void accept(List<Physician> physicians) throws Exception {
                        physicianList = physicians;
                    }
                });
    }

    /**
     * Keeps only practices with both coordinates and maps each one to its physician. For example,
     * practices A without a location and B with both coordinates give [B]. A practice shared by
     * two physicians maps to the later one. A null input returns null rather than an empty list,
     * and the map is reset either way.
     */
    private List<Practice> getPractices(List<Physician> physicians) {
        List<Practice> practices = null;
        physicianMap = new HashMap<>();

        if (physicians != null) {
            practices = new ArrayList<>();
            for (Physician physician : physicians) {
                if (physician.getPractices() != null) {
                    for (Practice practice : physician.getPractices()) {
                        if (practice.getLocation() != null && practice.getLocation().getLatitude() != null && practice.getLocation().getLongitude() != null) {
                            practices.add(practice);
                            physicianMap.put(practice, physician);
                        }
                    }
                }
            }
        }

        return practices;
    }

    /**
     * Wraps each physician in a Doctor carrying its nearest practice distance, which is null when
     * none is known; a null input gives an empty list.
     */
    private List<Doctor> getDoctors(List<Physician> physicians) {
        List<Doctor> doctors = new ArrayList<>();
        if (physicians != null) {
            for (Physician physician : physicians) {
                Doctor doctor = new Doctor();
                doctor.setPhysician(physician);
                doctor.setDistance(getClosestPracticeDistance(physician.getPractices()));

                doctors.add(doctor);
            }
        }

        return doctors;
    }

    /**
     * Prefers the distance supplied with the location and falls back to asking the view to compute
     * one from coordinates, then keeps the smallest. For example, 1200, unknown and 800 give 800,
     * and no usable practice gives null.
     */
    private Double getClosestPracticeDistance(List<Practice> practices) {

        Double closestPracticeDistance = null;

        if (practices != null) {
            for (Practice practice : practices) {
                Location practiceLocation = practice.getLocation();

                Double practiceDistance = null;

                if (practiceLocation != null) {
                    practiceDistance = practiceLocation.getDistanceToUserInMeters();

                    if (practiceDistance == null) {
                        Double practiceDistanceLatitude = practiceLocation.getLatitude();
                        Double practiceDistanceLongitude = practiceLocation.getLongitude();

                        if (practiceDistanceLongitude != null && practiceDistanceLatitude != null) {
                            practiceDistance = getView().calculateDistanceToMeInMeters(
                                    practiceDistanceLatitude, practiceDistanceLongitude);
                        }
                    }
                }

                if (practiceDistance != null) {
                    if (closestPracticeDistance == null ||
                            practiceDistance < closestPracticeDistance) {
                        closestPracticeDistance = practiceDistance;
                    }
                }
            }
        }

        return closestPracticeDistance;
    }

    /**
     * Returns null rather than an empty list for null or empty input; two selected plans give
     * their two ids in the same order.
     */
    private List<String> getInsuranceIds(List<InsurancePlan> selectedInsurancePlans) {
        List<String> insuranceIds;
        if (selectedInsurancePlans != null && !selectedInsurancePlans.isEmpty()) {
            insuranceIds = new ArrayList<>(selectedInsurancePlans.size());
            for (InsurancePlan plan : selectedInsurancePlans) {
                insuranceIds.add(plan.getId());
            }
        } else {
            insuranceIds = null;
        }
        return insuranceIds;
    }
}
