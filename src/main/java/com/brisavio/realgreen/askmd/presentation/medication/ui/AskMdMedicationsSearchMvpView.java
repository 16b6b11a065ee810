/*
 * Callbacks that let a presenter show medication results, clear them, and switch between the
 * server, no-internet, no-result and hidden error states.
 */
package com.brisavio.realgreen.askmd.presentation.medication.ui;

import com.brisavio.realgreen.askmd.model.SearchResultItem;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface AskMdMedicationsSearchMvpView  extends MvpView {

    void showMedicationsList(List<SearchResultItem> searchSuggestionList);

    void clearMedicationList();

    void showServerError();

    void showNoInternetError();

    void hideErrorContainer();

    void showNoResultError();
}
