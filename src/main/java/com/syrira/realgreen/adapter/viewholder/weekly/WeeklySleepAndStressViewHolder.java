/*
 * Card holder whose bind step writes nothing, so the card shows only what its inflated layout
 * already holds.
 */
package com.syrira.realgreen.adapter.viewholder.weekly;

import android.app.Activity;
import android.view.View;

import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;

public class WeeklySleepAndStressViewHolder extends CardViewHolder {


    public WeeklySleepAndStressViewHolder(final View view) {
        super(view);
    }


    /**
     * Left empty: no view is updated per record, so every bound item looks the same.
     */
    @Override
    public void initialize(Activity activity, ItemRecord record, boolean shouldReportInteraction,
                           FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedAnalyticsLogger,
                           int position) {

    }
}
