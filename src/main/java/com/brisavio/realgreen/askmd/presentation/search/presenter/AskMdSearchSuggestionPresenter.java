/*
 * Turns each change of the typed query into a remote suggestion request, with a single request
 * tracked in onlineSearch at any time. Each call first hands the previous request to
 * removeDisposable and clears the remembered first suggestion. For a non-empty query, the returned
 * names are wrapped as SearchResultItem objects and shown. The first suggestion is stored so that
 * a keyboard submit can search for it instead of the raw text. searchWithFirstAvailableResult
 * therefore depends on searchForConsultations having run for the current text.
 */
package com.brisavio.realgreen.askmd.presentation.search.presenter;

import com.brisavio.realgreen.askmd.model.SearchResultItem;
import com.brisavio.realgreen.askmd.presentation.browse.repository.AskMdBrowseConsultationRepository;
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchSuggestionMvpView;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.util.Strings;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AskMdSearchSuggestionPresenter extends BasePresenter<AskMdSearchSuggestionMvpView> {

    private AskMdBrowseConsultationRepository repository;
    /**
     * Latest suggestion request, kept so that the next call can pass it to removeDisposable before
     * starting another.
     */
    private Disposable onlineSearch;
    /**
     * First suggestion of the latest non-empty response. It is null until a response arrives for
     * the current query.
     */
    private SearchResultItem firstSearchResultItem;

    public AskMdSearchSuggestionPresenter(AskMdBrowseConsultationRepository repository) {
        this.repository = repository;
    }

    public void searchForConsultations(String query) {
        removeDisposable(onlineSearch);

        // Cleared before the request is sent. Until a response arrives,
        // searchWithFirstAvailableResult therefore uses the typed text, not a suggestion left over
        // from earlier text.
        firstSearchResultItem = null;

        // An empty query sends no request and clears the list. The screen passes trimmed text, so
        // input made only of spaces also lands here.
        if (query.length() > 0) {
            onlineSearch = repository.suggestConsultationsRemotely(query)
                    .map(new Function<List<String>, List<SearchResultItem>>() {
                        @Override
                        public List<SearchResultItem> apply(List<String> searchSuggestResponse) throws Exception {
                            return transferSeachSuggestionToSearchItems(searchSuggestResponse);
                        }
                    })
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(new Consumer<List<SearchResultItem>>() {
                        @Override
                        public void accept(List<SearchResultItem> data) throws Exception {
                            mvpView.hideErrorContainer();
                            if (!data.isEmpty()) {
                                // Captured before showConsultationsSuggestion, whose adapter
                                // inserts a header at index 0 of this same list. For suggestions
                                // ["acne", "asthma"], a keyboard submit searches "acne".
                                firstSearchResultItem = data.get(0);
                                mvpView.showConsultationsSuggestion(data);
                            } else {
                                mvpView.clearSuggestionList();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isConnectionError(throwable)) {
                                mvpView.showNoInternetError();
                            } else {
                                mvpView.showServerError();
                            }
                        }
                    });

            // Tracked by the base presenter as well as in the onlineSearch field.
            addDisposable(onlineSearch);
        } else {
            mvpView.clearSuggestionList();
        }
    }

    public void handleTheSearchTerm(String term) {
        // Null or empty terms are ignored and no navigation happens.
        if (!Strings.isNullOrEmpty(term)) {
            mvpView.goToTheSearchResultScreen(term);
        }
    }

    public void searchWithFirstAvailableResult(String query) {
        // The first loaded suggestion wins over the typed text; with none loaded, the raw query is
        // searched.
        String textToSearch = firstSearchResultItem != null ? firstSearchResultItem.getName() : query;
        mvpView.goToTheSearchResultScreen(textToSearch);
    }

    /**
     * Wraps each name in a new SearchResultItem in response order, and an empty response gives an
     * empty list. The result is a mutable ArrayList, which the suggestion adapter needs because it
     * inserts its header row into it.
     */
    private List<SearchResultItem> transferSeachSuggestionToSearchItems(List<String> searchSuggestResponse) {
        List<SearchResultItem> searchResult = new ArrayList<>();
        for(String name: searchSuggestResponse) {
            SearchResultItem item = new SearchResultItem();
            item.setName(name);
            searchResult.add(item);
        }
        return searchResult;
    }
}
