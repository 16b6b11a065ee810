/*
 * Runs a full consultation search for one term and moves the result view through its states. A
 * null term, or one shorter than two characters, is rejected before any request. Otherwise the
 * loader is shown and the repository's remote search runs on the inherited schedulers. Its outcome
 * goes to the results list, an empty-result message, or an error that differs for connection
 * failures and all other failures.
 */
package com.brisavio.realgreen.askmd.presentation.search.presenter;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.presentation.browse.repository.AskMdBrowseConsultationRepository;
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchResultMvpView;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.util.Strings;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AskMdSearchResultPresenter extends BasePresenter<AskMdSearchResultMvpView> {

    private AskMdBrowseConsultationRepository repository;

    private static final int MIN_QUERY_SEARCH_LENGTH = 2;

    public AskMdSearchResultPresenter(AskMdBrowseConsultationRepository repository) {
        this.repository = repository;
    }

    public void searchForConsultations(String term) {
        // Null, empty and one-character terms all get the too-short message. For example, "a" has
        // length 1, which is below 2, so no request is made and the loader never appears.
        if (Strings.isNullOrEmpty(term) || term.length() < MIN_QUERY_SEARCH_LENGTH) {
            mvpView.showTooShortTermSearchMessage();
            return;
        }

        mvpView.showLoader();

        // The subscription is handed to addDisposable so that the base presenter holds it.
        addDisposable(repository.searchConsultationsRemotely(term)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(new Consumer<List<ConsultationTopic>>() {
                    @Override
                    public void accept(List<ConsultationTopic> data) throws Exception {
                        mvpView.hideLoader();
                        // The error container is hidden before the empty check, so an earlier
                        // error panel does not stay over new results or over the no-result
                        // message.
                        mvpView.hideErrorContainer();
                        if (data.isEmpty()) {
                            mvpView.showNoResultError();
                        } else {
                            mvpView.showSearchResults(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mvpView.hideLoader();
                        // Only the loader is hidden on failure; the chosen error view is then
                        // shown.
                        if (isConnectionError(throwable)) {
                            mvpView.showNoInternetError();
                        } else {
                            mvpView.showServerError();
                        }
                    }
                }));
    }
}
