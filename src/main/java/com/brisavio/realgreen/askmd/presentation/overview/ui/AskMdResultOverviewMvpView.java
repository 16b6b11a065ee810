/*
 * View contract through which the overview presenter hands the activity the rows to display.
 */
package com.brisavio.realgreen.askmd.presentation.overview.ui;

import com.brisavio.realgreen.askmd.model.ResultContentItem;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface AskMdResultOverviewMvpView extends MvpView {

    void displayList(List<ResultContentItem> results);
}
