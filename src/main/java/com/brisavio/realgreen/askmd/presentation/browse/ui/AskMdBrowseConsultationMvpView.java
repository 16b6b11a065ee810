/*
 * Callbacks the browse presenter drives on its view: toggling a loading indicator, delivering the
 * alphabetical topic list, and showing or clearing server, empty-result and offline errors.
 */
package com.brisavio.realgreen.askmd.presentation.browse.ui;

import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface AskMdBrowseConsultationMvpView extends MvpView {

    void showSpecialties(List<AlphabeticalAdapterItem> topics);

    void hideLoader();

    void showLoader();

    void showServerError();

    void showNoResultError();


    void showNoInternetError();

    void hideErrorContainer();
}
