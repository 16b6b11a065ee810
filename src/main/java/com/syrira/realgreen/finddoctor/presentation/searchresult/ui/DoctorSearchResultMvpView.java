/*
 * Commands and queries that the doctor search-result screen provides. They cover providers in a
 * list and practices on a map, resetting each search, network tabs with in- and out-of-network
 * empty states, and a too-short search term message. They also cover a toolbar loader, opening
 * filters or one doctor, and analytics reporting.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.ui;

import com.brisavio.models.content.Provider;
import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Practice;
import com.syrira.realgreen.core.mvp2.MvpView;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;

import java.util.List;

public interface DoctorSearchResultMvpView extends MvpView {

    void showDoctorsInList(List<Provider> nearbyResult);

    void drawDoctorsOnMap(List<Practice> practices);

    void navigateToFilters();

    void resetListSearch();

    void reportSearch(GeneralSearchAnalytics.SearchType searchType);

    void resetMapSearch();

    void showInOutNetworkMessage();

    void showNoResultsView();

    void showNetworkTabs(NetworkStatus network);

    void showNoResultsInNetworkView();

    void showNoResultsOutNetworkView();

    void showDoctor(Physician provider, Practice providerAddress);

    /**
     * Unlike the void commands, this method and isNetworkAvailable return a value from the view to
     * the caller.
     */
    Double calculateDistanceToMeInMeters(Double latitude, Double longitude);

    boolean isNetworkAvailable();

    void trackSearchEvent(NetworkStatus isInNetwork);

    void showTooShortTermSearchMessage();

    void showToolbarLoader();

    void hideToolbarLoader();
}
