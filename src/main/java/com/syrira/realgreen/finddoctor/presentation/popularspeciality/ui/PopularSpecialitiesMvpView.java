/*
 * Calls the presenter makes on the speciality screen: show the loaded list and toggle the loading
 * indicator.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.ui;

import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface PopularSpecialitiesMvpView extends MvpView {
    void showPopularSpecialities(List<Specialty> specialties);
    void showLoader();
    void hideLoader();
}
