/*
 * Drives the insurance search screen. fetchInsurances downloads the full plan list and stores it
 * in the local database. Each search term then queries that local store and sends the matches, or
 * an empty state, to the view. Only the latest search subscription is kept, so a new term cancels
 * the previous query before starting its own. Both kinds of subscription are also registered
 * through addDisposable, and the base presenter's observe and subscribe schedulers decide which
 * threads they run on.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.search.presenter;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.finddoctor.presentation.insurance.search.repository.SearchInsuranceRepository;
import com.syrira.realgreen.finddoctor.presentation.insurance.search.ui.SearchInsurancesMvpView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchInsurancesPresenter extends BasePresenter<SearchInsurancesMvpView> {
    private SearchInsuranceRepository repository;
    /**
     * Holds the search that is currently in flight, or null when there is none. It is kept apart
     * from the disposables registered with addDisposable so that a search can be cancelled on its
     * own without touching the catalog download.
     */
    private Disposable searchDisposable;

    public SearchInsurancesPresenter(SearchInsuranceRepository repository) {
        this.repository = repository;
    }

    public void fetchInsurances() {
        Disposable disposable = repository
                .getAllInsurancesRemotely()
                .doOnSuccess(new Consumer<List<InsurancePlan>>() {
                    @Override
                    public void accept(List<InsurancePlan> insurances) throws Exception {
                        // doOnSuccess runs the save before the list is handed to the observe
                        // scheduler, so the local store is filled as part of the download itself.
                        repository.saveInsurancesInDatabase(insurances);
                    }
                })
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(new Consumer<List<InsurancePlan>>() {
                    @Override
                    public void accept(List<InsurancePlan> insurances) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        // Registering the download with the base presenter ties its lifetime to that presenter's
        // disposable handling.
        addDisposable(disposable);
    }

    public void searchForInsurances(String term) {
        // Cancelling the earlier query first means that typing "ae" after "a" drops the "a"
        // search, so its results cannot arrive after those for "ae" and overwrite them.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }

        // A null or empty term clears the list without querying the database. This is the path
        // taken when the user deletes all the text.
        if (Strings.isNullOrEmpty(term)) {
            mvpView.showEmptyResults();
            return;
        }

        Disposable disposable = repository
                .searchInsurancesInDatabase(term)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(new Consumer<List<InsurancePlan>>() {
                    @Override
                    public void accept(List<InsurancePlan> insurances) throws Exception {
                        mvpView.showInsurances(insurances);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query is shown to the user as no results.
                        mvpView.showEmptyResults();
                    }
                });

        // The subscription is remembered here so the next call can dispose it, and it is also
        // registered for the base presenter's cleanup.
        searchDisposable = disposable;
        addDisposable(disposable);
    }
}
