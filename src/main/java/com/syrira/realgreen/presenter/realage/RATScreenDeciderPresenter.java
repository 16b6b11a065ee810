/*
 * Fetches the RealAge general status from the remote source, saves it locally, and then opens the
 * RealAge screen. The screen opens whether the fetch succeeds or fails, so the status call only
 * decides whether a fresh status is stored first.
 */
package com.syrira.realgreen.presenter.realage;

import com.syrira.realage.models.GeneralStatus;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.repository.realage.RatScreenDeciderRepository;
import com.syrira.realgreen.screen.realage.RATScreenDeciderMvpView;

import io.reactivex.functions.Consumer;

public class RATScreenDeciderPresenter<T extends RATScreenDeciderMvpView> extends BasePresenter<T> {

    private final RatScreenDeciderRepository repository;

    public RATScreenDeciderPresenter(final RatScreenDeciderRepository repository) {
        this.repository = repository;
    }

    public void requestRealageStatus(){
        // This code shows the loader but has nothing that hides it; the next screen is started
        // instead.
        mvpView.showDefaultLoader();
        // The subscription is handed to addDisposable, which ties it to the presenter's
        // disposables rather than leaving it unowned.
        addDisposable(
                repository.getRealAgeGeneralStatusRemotely().subscribeOn(subscribeScheduler).observeOn(observeScheduler).doOnSuccess(new Consumer<GeneralStatus>() {
                    @Override
                    public void accept(GeneralStatus generalStatus) throws Exception {
                        repository.saveRealAgePreferenceLocally(generalStatus);
                    }
                }).subscribe(new Consumer<GeneralStatus>() {
                    @Override
                    public void accept(GeneralStatus status) throws Exception {
                        mvpView.startRealageActivity();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure still opens the RealAge screen, so the user always moves on;
                        // no error is shown here.
                        mvpView.startRealageActivity();
                    }
                })
        );
    }
}
