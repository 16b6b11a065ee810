/*
 * Screen calls a search suggestion presenter makes: show or clear consultation suggestions, open
 * the result screen for a term, switch error states and report a search for analytics.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import com.brisavio.realgreen.askmd.model.SearchResultItem;
import com.syrira.realgreen.core.mvp.MvpView;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;

import java.util.List;

public interface AskMdSearchSuggestionMvpView extends MvpView {
    void showConsultationsSuggestion(List<SearchResultItem> consultationSuggestions);

    void goToTheSearchResultScreen(String searchTerm);

    void clearSuggestionList();

    void showServerError();

    void showNoInternetError();

    void hideErrorContainer();

    void reportSearch(GeneralSearchAnalytics.SearchType searchType, String searchTerm);
}
