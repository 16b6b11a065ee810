/*
 * Callbacks the report presenter uses to fill the screen: one for the header block and one for the
 * report pages.
 */
package com.syrira.realgreen.screen.insightwizard.report;

import com.syrira.realgreen.core.mvp.MvpView;
import com.syrira.realgreen.model.insightwizard.IWPage;
import com.syrira.realgreen.model.insightwizard.TitleBlock;

import java.util.List;

public interface InsightWizardReportMvpView extends MvpView {
    void showHeader(final TitleBlock model);

    void showReportData(List<IWPage> pages);
}
