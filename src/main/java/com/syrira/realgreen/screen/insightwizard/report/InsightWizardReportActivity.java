/*
 * Shows an Insight Wizard report and leaves for the main feed when the user is done. onCreate
 * reads the serialized report from the launching intent, hands it to a new presenter, inflates the
 * bound layout, sets up the toolbar and logs a page view. The presenter drives the screen through
 * the view interface: showHeader fills the title and top image, and showReportData builds a pager
 * of report pages with a page indicator. The back button and the toolbar's done item both go to
 * the main feed instead of the previous screen.
 */
package com.syrira.realgreen.screen.insightwizard.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.happypath.HappyPath;
import com.brisavio.models.items.insightreport.IwReports;
import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.insightwizard.report.IWReportAdapter;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.databinding.ActivityInsightWizardReportBinding;
import com.syrira.realgreen.model.insightwizard.IWPage;
import com.syrira.realgreen.model.insightwizard.TitleBlock;
import com.syrira.realgreen.presenter.insightwizard.report.InsightWizardReportPresenter;
import com.syrira.realgreen.util.GdtTrackerUtils;
import com.syrira.realgreen.util.Navigator;

import java.util.List;

public final class InsightWizardReportActivity extends
    BaseActivity<InsightWizardReportPresenter, InsightWizardReportMvpView> implements
    InsightWizardReportMvpView {
    /**
     * Assigned in onCreate by setContentView; setupToolbar and both view callbacks dereference it,
     * so they rely on onCreate having reached that line first.
     */
    private ActivityInsightWizardReportBinding binding;

    /**
     * start stores the report under this key and onCreate reads it back, so the value must be a
     * Serializable IwReports or the cast in onCreate throws.
     */
    public static final String KEY_REPORT_ITEM = "key_report_item";

    private void setupToolbar() {
        binding.header.toolbar.inflateMenu(R.menu.menu_done);
        // Only the done item is handled here; returning false for any other item leaves it to
        // other handlers.
        binding.header.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_item_done) {
                onBackPressed();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showHeader(final TitleBlock model) {
        binding.header.title.setText(model.title);
        GdtTrackerUtils.setImage(binding.header.pageImage, model.topIconUrl, model.topIconType);
    }

    @Override
    public void showReportData(List<IWPage> pages) {
        // Each call builds a fresh adapter, and the order of pages becomes the swipe order of the
        // pager.
        final IWReportAdapter adapter = new IWReportAdapter(getSupportFragmentManager(), pages);
        binding.iwReportPager.setAdapter(adapter);
        // The indicator is bound after the adapter is set so it can read the page count from the
        // pager.
        binding.iwReportPageIndicator.setViewPager(binding.iwReportPager);

        // stretch the scroll view content to fill the viewport
        binding.iwReportScrollView.setFillViewport(true);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra returns null when the extra is absent, and that null goes to the
        // presenter unchecked.
        IwReports reportItem = (IwReports) getIntent().getSerializableExtra(KEY_REPORT_ITEM);
        setPresenter(new InsightWizardReportPresenter(reportItem));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insight_wizard_report);
        setupToolbar();
        reportAnalyticsEvent();
        /*Show the rating prompt once an IW report has been created*/
        if(AppRater.isIWReportCreated)
            AppRater.checkAndShowRatingPrompt(this, HappyPath.IW_REPORT_CREATED, "InsightWizard", "Home");
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so this screen is never simply popped back to
        // whatever opened it.
        Navigator.toMainFeedActivity(this);
    }

    private void reportAnalyticsEvent() {
        AnalyticsCore.pageView("InsightWizard")
            .siteSectionAndContentType("InsightWizard", "Timeline");
    }

    /**
     * Puts the report into the intent under KEY_REPORT_ITEM, where onCreate reads it back, and
     * starts the activity from the given context.
     */
    public static void start(Context context, View view, IwReports item) {
        final Intent intent = new Intent(context, InsightWizardReportActivity.class);
        intent.putExtra(KEY_REPORT_ITEM, item);
        context.startActivity(intent);
    }
}
