/*
 * Screen contract for the recent consultations list: show completed results, open a chosen result
 * page, toggle the loader, and switch between server, connectivity, custom and empty-list error
 * states.
 */
package com.brisavio.realgreen.askmd.presentation.recent.ui;

import com.brisavio.models.askmd.result.ConsultationResult;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface AskMdRecentConsultationsMvpView extends MvpView {

  void navigateToConsultationResultPage(ConsultationResultPage page);

  void showCompletedConsultations(List<ConsultationResult> results);

  void showServerError();

  void showCustomErrorView();

  void showNoInternetError();

  void showNoPreviousConsultations();

  void showLoader();

  void hideLoader();

  void hideErrorContainer();
}
