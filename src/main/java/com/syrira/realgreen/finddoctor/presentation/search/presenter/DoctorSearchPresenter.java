/*
 * Drives the doctor-search screen by turning field focus and text changes into doctor, specialty
 * and city lookups, then pushing the results to the view. Doctor lookups go to the network when
 * connected and to the local database otherwise, and each needs at least two characters. Each kind
 * of search keeps its own Disposable field, which is passed to removeDisposable before a new one
 * is stored, so the field refers only to the latest lookup. Picking a single physician fetches it,
 * stores it locally, reports the search and then opens the profile.
 */
package com.syrira.realgreen.finddoctor.presentation.search.presenter;

import com.brisavio.models.GeoName;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;
import com.syrira.realgreen.finddoctor.presentation.search.repository.DoctorSearchRepository;
import com.syrira.realgreen.finddoctor.presentation.search.ui.DoctorSearchMvpView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class DoctorSearchPresenter extends BasePresenter<DoctorSearchMvpView> {

    /**
     * Shortest query either doctor search acts on: "ab" is searched and "a" is not, and offline a
     * one-letter query clears the suggestions instead.
     */
    private static final int MIN_QUERY_SEARCH_LENGTH = 2;

    private DoctorSearchRepository repository;
    /**
     * Handles for the current city, single-physician, doctor-suggestion and offline searches, each
     * replaced when a new search of that kind starts.
     */
    private Disposable onlineLocationsSearch;
    private Disposable onlinePhysicianSearch;
    private Disposable onlinePhysiciansSearch;
    private Disposable offlineSearch;

    public DoctorSearchPresenter(DoctorSearchRepository repository) {
        this.repository = repository;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Presenter Methods
    ///////////////////////////////////////////////////////////////////////////

    public void searchForDoctorOrSpecialities(String query, boolean connected, Double lat, Double lon) {



        // Picks the source by connectivity; lat and lon matter only online, where they go with the
        // query to the suggestion service.
        if (connected) {
            fetchDoctorRemotely(query, lat, lon);
        } else {
            fetchDoctorLocally(query);
        }
    }

    public void searchForLocation(String query, boolean connected) {
        // Offline there is no city source, so nothing is searched.
        if (connected) {
            removeDisposable(onlineLocationsSearch);
            // An empty list still reaches showLocationSuggestion; failures are only logged and the
            // view is left unchanged.
            onlineLocationsSearch = addDisposable(
                    repository.searchCitiesRemotely(query)
                            .observeOn(observeScheduler)
                            .subscribeOn(subscribeScheduler)
                            .subscribe(new Consumer<List<GeoName>>() {
                                @Override
                                public void accept(List<GeoName> cities) throws Exception {
                                    if (mvpView != null) mvpView.showLocationSuggestion(cities);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    L.e(throwable.getMessage(), throwable);
                                }
                            }));
        }
    }

    public void searchForPhysicianRemotely(String remoteId) {
        // The loader is hidden in this method only on failure; on success the view moves to the
        // profile instead.
        mvpView.hideKeyboard();
        mvpView.showLoader();
        onlinePhysicianSearch = addDisposable(
                repository.getPhysicianRemotely(remoteId)
                        .doOnSuccess(new Consumer<Physician>() {
                            @Override
                            public void accept(Physician physician) throws Exception {
                                repository.savePhysicianToDatabase(physician);
                            }
                        })
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(new Consumer<Physician>() {
                            @Override
                            public void accept(Physician physician) throws Exception {
                                // Reported as a predictive search under the physician's full name
                                // before navigating.
                                mvpView.reportSearch(physician.getFullName(), GeneralSearchAnalytics.SearchType.PREDICTIVE);
                                mvpView.goToPhysicianProfile(physician);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mvpView.hideLoader();
                                L.e(throwable.getMessage(), throwable);
                            }
                        })
        );

    }

    /**
     * Online suggestions need both coordinates, while offline search ignores them. When the field
     * is unfocused or a coordinate is missing, onlinePhysiciansSearch is removed instead.
     */
    public void handleDoctorsSuggestion(boolean isDoctorsFocused, String doctorsText, boolean connected, Double lat, Double lon) {

        // Suggestions are cleared on every call, whether or not a new search starts.
        mvpView.clearSuggestion();

        // Example: focused and offline with no coordinates searches the database, while focused
        // and online with lon null only drops the pending online doctor search.
        if (isDoctorsFocused && (!connected || (lat != null && lon != null)))
            searchForDoctorOrSpecialities(doctorsText, connected, lat, lon);
        else
            removeDisposable(onlinePhysiciansSearch);
        // doctorsText must be non-null, since the visibility check reads its length.
        mvpView.updateDoctorClearBtn(isClearBtnVisible(doctorsText, isDoctorsFocused));
    }

    public void handleLocationSuggestion(boolean isLocationFocused, String text, boolean connected) {
        if (isLocationFocused) {
            mvpView.clearSuggestion();
            // When the view reports that it reset the location field, both the search and the
            // clear button use the empty text, so the button ends up hidden.
            if (mvpView.clearLocationField()) text = "";
            searchForLocation(text, connected);
        } else if (Strings.isNullOrEmpty(text)) {
            mvpView.setDefaultLocationText();
            removeDisposable(onlineLocationsSearch);
        }
        mvpView.updateLocationClearBtn(isClearBtnVisible(text, isLocationFocused));
    }

    public void refreshLocation() {
        mvpView.updateLocation();
    }

    private boolean isClearBtnVisible(String doctorsText, boolean isDoctorsFocused) {
        // Visible only when the field is focused and holds at least one character.
        return doctorsText.length() > 0 && isDoctorsFocused;
    }


    public void searchDoctorResults(String query) {
        // An empty query does nothing; otherwise a pending city search is dropped before leaving
        // for the results screen.
        if (query.length() > 0) {
            removeDisposable(onlineLocationsSearch);
            if (null != mvpView) mvpView.navigateToDoctorResultScreen(query);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Fetch Doctor Remote / Locally Methods
    ///////////////////////////////////////////////////////////////////////////

    private void fetchDoctorLocally(String query) {

        // Example: "ab" queries the database through the repository, replacing any running offline
        // search, while "a" just clears the suggestions.
        if (query.length() >= MIN_QUERY_SEARCH_LENGTH) {
            removeDisposable(offlineSearch);
            offlineSearch = addDisposable(
                    repository.searchPhysiciansFromDatabase(query)
                            .subscribeOn(subscribeScheduler)
                            .observeOn(observeScheduler)
                            .subscribe(new Consumer<List<Physician>>() {
                                @Override
                                public void accept(List<Physician> physicians) throws Exception {
                                    mvpView.showDoctorOfflineResults(physicians);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors are only logged, and the view gets no result in that
                                    // case.
                                    L.e(throwable.getMessage(), throwable);
                                }
                            }));
        }else mvpView.clearSuggestion();
    }


    private void fetchDoctorRemotely(String query, Double lat, Double lon) {

        // Queries shorter than two characters are ignored here, with no change to the view.
        if (query.length() >= MIN_QUERY_SEARCH_LENGTH) {
            removeDisposable(onlinePhysiciansSearch);
            // The empty-results screen shows while the new request is outstanding and is replaced
            // by showDoctorResults on success.
            mvpView.showDoctorResultsEmptyScreen();
            onlinePhysiciansSearch = addDisposable(
                    repository.searchPhysiciansRemotely(query, lat, lon)
                            .map(new Function<List<Suggestions>, List<Suggestions>>() {
                                @Override
                                public List<Suggestions> apply(List<Suggestions> suggestions) throws Exception {
                                    // Sorts the service's list in place before it reaches the
                                    // view; this runs before observeOn, so off the observe
                                    // scheduler.
                                    Collections.sort(suggestions, new SuggestionsResultComparator()); // sort list
                                    return suggestions;
                                }
                            })
                            .observeOn(observeScheduler)
                            .subscribeOn(subscribeScheduler)
                            .subscribe(new Consumer<List<Suggestions>>() {
                                @Override
                                public void accept(List<Suggestions> searchResults) throws Exception {
                                    mvpView.showDoctorResults(searchResults);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    L.e(throwable.getMessage(), throwable);
                                }
                            }));
        }

    }


}
