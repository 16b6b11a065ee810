/*
 * Builds the insight report screen from the reports this presenter holds, and does it each time a
 * view attaches. The header comes from the first report alone. Every report is then read in order
 * and turned into pages, so the page order follows the report order. A score report gives a score
 * page, plus a text page when it has text. The two compare layouts each give a compare page. The
 * finished list goes to the view in one call.
 */
package com.syrira.realgreen.presenter.insightwizard.report;

import com.brisavio.models.items.insightreport.InsightReportLayoutType;
import com.brisavio.models.items.insightreport.IwCompReport;
import com.brisavio.models.items.insightreport.IwReportBase;
import com.brisavio.models.items.insightreport.IwReports;
import com.brisavio.models.items.insightreport.IwScoreReport;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.model.insightwizard.ComparePage;
import com.syrira.realgreen.model.insightwizard.IWPage;
import com.syrira.realgreen.model.insightwizard.ScorePage;
import com.syrira.realgreen.model.insightwizard.TextPage;
import com.syrira.realgreen.model.insightwizard.TitleBlock;
import com.syrira.realgreen.screen.insightwizard.report.InsightWizardReportMvpView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class InsightWizardReportPresenter extends BasePresenter<InsightWizardReportMvpView> {

    private final IwReports reportsItem;

    public InsightWizardReportPresenter(IwReports reportsItem) {
        this.reportsItem = reportsItem;
    }

    @Override
    public void attachView(InsightWizardReportMvpView view) {
        super.attachView(view);
        // Each attach rebuilds the header and every page from reportsItem and sends them to the
        // view again.
        loadData();
    }

    private void loadData() {
        // Precondition: getReports() must hold at least one report, since get(0) on an empty list
        // throws.
        final IwReportBase firstReport = reportsItem.getReports().get(0);
        mvpView.showHeader(new TitleBlock(
                firstReport.getTitle(),
                firstReport.getSubtitle(),
                firstReport.getTopIcon(),
                firstReport.getTopIconType())
        );

        List<IWPage> result = new ArrayList<>();

        for (IwReportBase section : reportsItem.getReports()) {
            InsightReportLayoutType layoutType = section.getLayout();

            if (layoutType == InsightReportLayoutType.SCORE) {
                // The cast relies on a SCORE layout always being carried by an IwScoreReport; any
                // other type here throws ClassCastException.
                IwScoreReport scoreSection = (IwScoreReport) section;

                result.add(
                        new ScorePage(
                                scoreSection.getSecondaryTitle(),
                                scoreSection.getScoreDesc(),
                                scoreSection.getScore(),
                                scoreSection.getDescription()
                        )
                );

                // Null and "" both count as empty, so a score report adds two pages when it has
                // text and one page when it does not.
                if (StringUtils.isNotEmpty(scoreSection.getText())) {
                    result.add(new TextPage(scoreSection.getText()));
                }
            }
            else if (layoutType == InsightReportLayoutType.STR_COMP || layoutType == InsightReportLayoutType.MSR_COMP) {
                IwCompReport compareSection = (IwCompReport) section;

                // The last argument is true only for MSR_COMP and false for STR_COMP. Any layout
                // other than these three adds no page at all.
                result.add(
                        new ComparePage(
                                compareSection.getSecondaryTitle(),
                                compareSection.getValue(),
                                compareSection.getValueRating(),
                                compareSection.getValueDesc(),
                                compareSection.getRefValue(),
                                compareSection.getRefValueDesc(),
                                layoutType == InsightReportLayoutType.MSR_COMP
                        )
                );
            }
        }

        // The view gets the whole list at once, and gets it even when the list is empty.
        mvpView.showReportData(result);
    }
}
