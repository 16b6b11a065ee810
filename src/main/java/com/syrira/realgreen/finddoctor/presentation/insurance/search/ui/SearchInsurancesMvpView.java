/*
 * Display calls the search presenter makes on the screen: show the matching plans, or show an
 * empty list.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.search.ui;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface SearchInsurancesMvpView extends MvpView {
    void showInsurances(List<InsurancePlan> list);

    void showEmptyResults();
}
