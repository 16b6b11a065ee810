/*
 * Binds an insight report card. initialize pulls the report data out of the feed record, and
 * bindTo fills the header (icon, title, time) and the body (score, score description and summary
 * items with the report's layout) from the summary chosen by FeedFilterUtils. The bound data is
 * also kept in a field, so a click opens the report screen with whatever this recycled holder
 * shows at click time.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.happypath.HappyPath;
import com.brisavio.models.items.insightreport.IwCompSummaryReport;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.databinding.CardHeaderViewBinding;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.model.IwReportsItemRecordData;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.databinding.CardInsightWizardReportBinding;
import com.syrira.realgreen.screen.insightwizard.report.InsightWizardReportActivity;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.FeedFilterUtils;
import com.syrira.realgreen.util.GdtTrackerUtils;

public class InsightWizardReportViewHolder extends CardViewHolder {

    /**
     * Holds the data from the last bind. The click listener reads it when the click happens, not
     * when the listener is built.
     */
    private IwReportsItemRecordData iwReportItemRecordData;

    public InsightWizardReportViewHolder(View itemView) {
        super(itemView);

        // Only the pin control is shown, and this is done once at construction, not on each bind.
        showPinOnly();
    }

    @Override
    public void initialize(final Activity activity, ItemRecord record, boolean isPinnedItem, FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedImpressionEventsHandler, int position) {
        IwReportsItemRecordData iwReportItemRecordData = ItemRealmInteractionKt.getData(record, IwReportsItemRecordData.class);
        bindTo(activity, iwReportItemRecordData, record);
    }

    private void bindTo(final Activity activity, IwReportsItemRecordData iwReportItemRecordData, ItemRecord itemRecord) {
        this.iwReportItemRecordData = iwReportItemRecordData;

        // getBinding returns the binding already attached to these views, so the item layout must
        // have been inflated through data binding. Otherwise these bindings are null.
        CardInsightWizardReportBinding cardInsightWizardReportBinding = DataBindingUtil.getBinding(itemView.findViewById(R.id.view));
        CardHeaderViewBinding cardHeaderViewBinding = DataBindingUtil.getBinding(itemView.findViewById(R.id.header));

        // All header and body fields below come from this one summary object.
        IwCompSummaryReport iwCompSummaryReport = FeedFilterUtils.getValidItemToBindFeedItem(iwReportItemRecordData);
        GdtTrackerUtils.setImage(cardHeaderViewBinding.icon, iwCompSummaryReport.getTopIcon(), iwCompSummaryReport.getTopIconType());
        cardHeaderViewBinding.title.setText(iwCompSummaryReport.getTitle());
        cardHeaderViewBinding.subtitle.setText(CardTimeFormatter.formatTime(activity, itemRecord.getTime()));

        cardInsightWizardReportBinding.iwReportItemScore.setScoreWithText(iwCompSummaryReport.getScore());
        cardInsightWizardReportBinding.iwReportItemScoreDesc.setText(iwCompSummaryReport.getScoreDesc());
        cardInsightWizardReportBinding.iwReportItemSummary.setItems(iwCompSummaryReport.getCompItems(), iwCompSummaryReport.getLayout());

        // On click, the interaction is reported first. Then the report screen starts with the root
        // view and the stored data, and finally the rating prompt is checked for the
        // engaged-feed-item step.
        View.OnClickListener onClickListener = view -> {
            FeedItemAnalytics.reportCardInteractionAction(this);
            InsightWizardReportActivity.start(view.getContext(), view.getRootView(), this.iwReportItemRecordData);
            AppRater.checkAndShowRatingPrompt(activity, HappyPath.FEED_ITEM_ENGAGED, "Timeline", "Timeline");
        };

        cardInsightWizardReportBinding.iwReportClickableContent.setOnClickListener(onClickListener);
    }
}
