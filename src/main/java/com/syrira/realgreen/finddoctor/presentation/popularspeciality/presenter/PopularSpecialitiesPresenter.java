/*
 * Loads the specialities for the screen. It fetches the full list from the remote service and
 * stores it in the local database, then reads the popular subset back from the database and hands
 * it to the view. Any failure along the way, remote or local, is replaced by a fresh database
 * read, so a cached list can still be shown when the remote call fails. The view, the schedulers
 * and addDisposable come from BasePresenter: work runs on subscribeScheduler and results reach the
 * view on observeScheduler.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.presenter;

import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.finddoctor.presentation.popularspeciality.repository.PopularSpecialitiesRepository;
import com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui.PopularSpecialitiesMvpView;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class PopularSpecialitiesPresenter extends BasePresenter<PopularSpecialitiesMvpView> {
    private PopularSpecialitiesRepository repository;

    public PopularSpecialitiesPresenter(PopularSpecialitiesRepository repository) {
        this.repository = repository;
    }

    public void fetchPopularSpecialities() {
        // The loader is shown before subscribing, and both the success and the error consumer hide
        // it, so either ending of the chain clears it.
        mvpView.showLoader();
        addDisposable(repository.getAllSpecialitiesRemotely()
                .doOnSuccess(new Consumer<List<Specialty>>() {
                    @Override
                    public void accept(List<Specialty> specialties) throws Exception {
                        // This runs before flatMap, so the database already holds the new list
                        // when it is read back. An exception thrown here becomes an error and goes
                        // on to onErrorResumeNext.
                        repository.saveSpecialitiesToDatabase(specialties);
                    }
                })
                .flatMap(new Function<List<Specialty>, SingleSource<? extends List<Specialty>>>() {
                    @Override
                    public SingleSource<? extends List<Specialty>> apply(List<Specialty> specialties) throws Exception {
                        return repository.getPopularSpecialitiesFromDatabase();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<Specialty>>>() {
                    @Override
                    public SingleSource<? extends List<Specialty>> apply(Throwable throwable) throws Exception {
                        // This catches errors from the remote call, the save and the first
                        // database read alike. If this second read also fails, the error consumer
                        // below receives it.
                        return repository.getPopularSpecialitiesFromDatabase();
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<List<Specialty>>() {
                               @Override
                               public void accept(List<Specialty> specialties) throws Exception {
                                   mvpView.hideLoader();
                                   mvpView.showPopularSpecialities(specialties);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mvpView.hideLoader();
                                L.e(throwable.getMessage(), throwable);
                            }
                        })
        );
    }
}
