/*
 * Runs medication searches for the search screen. Each query goes to the repository, and the
 * returned medications are wrapped as search result items. The outcome goes back to the view as a
 * list, a cleared list or an error state. The latest request's subscription is kept in a field so
 * the next query can pass it to the base class before a new request starts.
 */
package com.brisavio.realgreen.askmd.presentation.medication.presenter;

import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.realgreen.askmd.model.SearchResultItem;
import com.brisavio.realgreen.askmd.presentation.consultation.repository.AskMdConsultationRepository;
import com.brisavio.realgreen.askmd.presentation.medication.ui.AskMdMedicationsSearchMvpView;
import com.syrira.realgreen.core.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AskMdMedicationsSearchPresenter extends BasePresenter<AskMdMedicationsSearchMvpView> {

    private AskMdConsultationRepository repository;

    /**
     * Subscription of the most recent non-empty query. An empty query does not reset it, so it
     * keeps the older value.
     */
    private Disposable onlineSearch;

    public AskMdMedicationsSearchPresenter(AskMdConsultationRepository repository) {
        this.repository = repository;
    }

    public void searchForMedications(String query) {
        // This runs before the length check, so even an empty query passes the previous request's
        // subscription to removeDisposable.
        removeDisposable(onlineSearch);
        // An empty query makes no request and only clears the list. The activity trims input
        // first, so text made only of whitespace ends up here too.
        if (query.length() > 0) {
            onlineSearch = addDisposable(repository.searchMedicine(query)
                    .map(new Function<List<Medication>, List<SearchResultItem>>() {
                        @Override
                        public List<SearchResultItem> apply(List<Medication> medications) throws Exception {
                            return transformMedicationsToSearchResultItems(medications);
                        }
                    })
                    .subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(new Consumer<List<SearchResultItem>>() {
                        @Override
                        public void accept(List<SearchResultItem> medications) throws Exception {
                            // A successful reply hides any earlier error. An empty result clears
                            // the list instead of showing zero rows.
                            mvpView.hideErrorContainer();
                            if (!medications.isEmpty()) {
                                mvpView.showMedicationsList(medications);
                            } else {
                                mvpView.clearMedicationList();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures split into two view states: connection errors show the
                            // no-internet message, and every other throwable shows the server
                            // error.
                            if (AskMdMedicationsSearchPresenter.isConnectionError(throwable)) {
                                mvpView.showNoInternetError();
                            } else {
                                mvpView.showServerError();
                            }
                        }
                    }));
        } else {
            mvpView.clearMedicationList();
        }
    }

    private List<SearchResultItem> transformMedicationsToSearchResultItems(List<Medication> medications) {
        // Builds one item per medication, in order. The Medication itself is stored as the item
        // payload, so a tapped row can be cast back to Medication.
        List<SearchResultItem> items = new ArrayList<>();
        for (Medication medication : medications) {
            SearchResultItem item = new SearchResultItem();
            item.setName(medication.getName());
            item.setItem(medication);

            items.add(item);
        }
        return items;
    }
}
