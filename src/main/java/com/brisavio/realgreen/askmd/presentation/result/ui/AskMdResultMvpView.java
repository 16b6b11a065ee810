/*
 * Contract for the cause list screen; the shown presenter calls only showCauseList, passing the
 * flattened header-and-result list.
 */
package com.brisavio.realgreen.askmd.presentation.result.ui;

import com.brisavio.realgreen.askmd.model.CauseListItem;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface AskMdResultMvpView extends MvpView {

  void showCauseList(List<CauseListItem> items);

  void showServerError();

  void showNoInternetError();

  void showNoResultError();

  void hideErrorContainer();
}
