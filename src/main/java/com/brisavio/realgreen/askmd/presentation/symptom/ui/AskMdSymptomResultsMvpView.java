/*
 * Screen calls for the symptom result page: set up header text, show the empty screen, and show or
 * hide errors.
 */
package com.brisavio.realgreen.askmd.presentation.symptom.ui;

import com.syrira.realgreen.core.mvp.MvpView;

public interface AskMdSymptomResultsMvpView extends MvpView {
    void hideErrorContainer();

    void showNoResultError();

    void showServerError();

    void showNoInternetError();

    void setUpView(String categoryTitle, String categorySubTitle);

    void showEmptyScreen();
}
