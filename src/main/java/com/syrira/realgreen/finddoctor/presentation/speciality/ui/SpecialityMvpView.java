/*
 * Callbacks the specialty presenter makes to deliver the grouped list and hide the loading
 * indicator.
 */
package com.syrira.realgreen.finddoctor.presentation.speciality.ui;

import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface SpecialityMvpView extends MvpView {

    void showSpecialties(List<AlphabeticalAdapterItem> specialities);

    void hideLoader();

}
