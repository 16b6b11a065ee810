/*
 * Loads all specialties through the repository, turns each one into an alphabetical list item
 * tagged with its first letter, and hands the list to the view. The conversion runs on the
 * subscribe scheduler and the view calls run on the observe scheduler. Both schedulers come from
 * the base presenter, along with mvpView.
 */
package com.syrira.realgreen.finddoctor.presentation.speciality.presenter;

import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.finddoctor.presentation.speciality.repository.SpecialitiesRepository;
import com.syrira.realgreen.finddoctor.presentation.speciality.ui.SpecialityMvpView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SpecialityPresenter extends BasePresenter<SpecialityMvpView> {

    private SpecialitiesRepository repository;

    public SpecialityPresenter(SpecialitiesRepository repository) {
        this.repository = repository;
    }

    /**
     * The success path and the error path both hide the loader, so it is cleared whether the load
     * works or fails. Errors are only logged, and the view gets no list.
     */
    public void loadSpecialties() {
        Disposable specialties = repository.getSpecialitiesFromDatabase()
                .map(new Function<List<Specialty>, List<AlphabeticalAdapterItem>>() {
                    @Override
                    public List<AlphabeticalAdapterItem> apply(List<Specialty> specialties) throws Exception {
                        return prepareGroupedList(specialties);
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<List<AlphabeticalAdapterItem>>() {
                    @Override
                    public void accept(List<AlphabeticalAdapterItem> specialties) throws Exception {
                        mvpView.hideLoader();
                        mvpView.showSpecialties(specialties);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mvpView.hideLoader();
                        L.e(throwable.getMessage(), throwable);
                    }
                });

        addDisposable(specialties);
    }

    /**
     * Keeps the input order and makes one item per specialty. The letter is the first character as
     * it stands, so "Cardiology" gets "C" and a lowercase name gets a lowercase letter. An empty
     * name throws StringIndexOutOfBoundsException, which is thrown inside map and so reaches the
     * error consumer.
     */
    private List<AlphabeticalAdapterItem> prepareGroupedList(List<Specialty> specialities) {
        List<AlphabeticalAdapterItem> mapList = new ArrayList<>();
        int latestIndex = -1;
        for (Specialty speciality : specialities) {
            char firstLetter = speciality.getName().charAt(0);
            AlphabeticalAdapterItem item = new AlphabeticalAdapterItem();
            item.setItem(speciality);
            item.setName(speciality.getName());
            item.setLetter(Character.toString(firstLetter));
            mapList.add(item);

            latestIndex = Math.max((int) firstLetter, latestIndex);
        }
        return mapList;
    }

}
