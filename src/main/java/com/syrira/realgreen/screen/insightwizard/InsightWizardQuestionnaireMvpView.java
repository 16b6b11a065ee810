/*
 * View contract the questionnaire presenter drives. It checks connectivity, shows or hides
 * loaders, opens the report, reports connection errors, and handles offline sync by scheduling a
 * job and closing.
 */
package com.syrira.realgreen.screen.insightwizard;

import com.brisavio.models.items.insightreport.IwReportsItem;
import com.syrira.realgreen.core.mvp.MvpView;

public interface InsightWizardQuestionnaireMvpView extends MvpView {

    boolean isNetworkAvailable();

    void navigateToReportScreen(IwReportsItem item);

    void showLoader();

    void hideLoader();

    void showConnectionError();

    void startSynchronisationJob();

    void showOfflineSynchronisationMessageAndCloseScreen();

    void hideDefaultLoader();

}
