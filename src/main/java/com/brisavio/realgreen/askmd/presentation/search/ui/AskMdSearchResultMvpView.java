/*
 * Callbacks through which the result presenter drives its screen: listing results, toggling the
 * loader, and showing error states that include the too-short-term message.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui;

import com.brisavio.models.askmd.ConsultationTopic;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface AskMdSearchResultMvpView extends MvpView {
    void showSearchResults(List<ConsultationTopic> data);

    void showLoader();

    void hideLoader();

    void hideErrorContainer();

    void showServerError();

    void showNoInternetError();

    void showNoResultError();

    void showTooShortTermSearchMessage();
}
