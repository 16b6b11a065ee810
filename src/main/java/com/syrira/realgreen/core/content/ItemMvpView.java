/*
 * Screen contract a presenter drives: connectivity check, network and server failure alerts,
 * loader visibility, closing the screen and analytics.
 */
package com.syrira.realgreen.core.content;

import com.syrira.realgreen.core.mvp.MvpView;

public interface ItemMvpView extends MvpView {

    boolean isNetworkAvailable();

    void showNetworkFailureAlert();

    void showServerFailureAlert();

    void hideDefaultLoader();

    void showDefaultLoader();

    void finishScreen();

    void reportAnalytics();
}
