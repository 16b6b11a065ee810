/*
 * Drives the recent-consultations screen through three remote repository calls: loading completed
 * consultations, deleting one, and opening one as a result page. Each request runs on
 * subscribeScheduler and is registered with addDisposable. Where a request touches the view, it
 * delivers on observeScheduler. Loading and opening show the loader first and hide it once the
 * request ends, and failures are split into no-internet and server errors by isConnectionError.
 */
package com.brisavio.realgreen.askmd.presentation.recent.presenter;

import com.brisavio.models.askmd.result.ConsultationResult;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.realgreen.askmd.presentation.recent.ui.AskMdRecentConsultationsMvpView;
import com.brisavio.realgreen.askmd.presentation.result.repository.AskMdConsultationResultRepository;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.tool.L;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AskMdRecentConsultationsPresenter extends BasePresenter<AskMdRecentConsultationsMvpView> {

    private AskMdConsultationResultRepository repository;

    public AskMdRecentConsultationsPresenter(AskMdConsultationResultRepository repository) {
        this.repository = repository;
    }

    /**
     * The loader is hidden separately in the success callback and in the error callback, so both
     * must keep that call.
     */
    public void loadCompletedConsultations() {
        mvpView.showLoader();

        addDisposable(repository.getCompletedConsultationsRemotely()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<List<ConsultationResult>>() {
                    @Override
                    public void accept(List<ConsultationResult> consultationResults) throws Exception {
                        mvpView.hideLoader();
                        mvpView.hideErrorContainer();
                        // An empty result shows the no-previous-consultations state instead of an
                        // empty list.
                        if (consultationResults.isEmpty()) {
                            mvpView.showNoPreviousConsultations();
                        } else {
                            mvpView.showCompletedConsultations(consultationResults);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mvpView.hideLoader();
                        if (isConnectionError(throwable)) {
                            mvpView.showNoInternetError();
                        } else {
                            mvpView.showServerError();
                        }
                    }
                })
        );
    }

    /**
     * Fire-and-forget: there is no observeOn because neither callback touches the view, and
     * success does nothing.
     */
    public void removeItem(String consultationId) {
        addDisposable(repository.deleteConsultationRemotely(consultationId)
                .subscribeOn(subscribeScheduler)
                .subscribe(() -> {
                }, throwable -> {
                    // A failed delete is only logged, so the screen gets no error state.
                    L.e(throwable.getMessage(), throwable);
                }));
    }

    public void goToConsultationResult(String consultationId) {
        mvpView.showLoader();
        addDisposable(repository.getConsultationRemotely(consultationId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mvpView.hideLoader();
                    }
                })
                .subscribe(new Consumer<ConsultationResultPage>() {
                    @Override
                    public void accept(ConsultationResultPage consultationResultPage) throws Exception {
                        // Clears any error state from an earlier failed attempt before navigating.
                        mvpView.hideErrorContainer();
                        mvpView.navigateToConsultationResultPage(consultationResultPage);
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
                })
        );
    }
}
