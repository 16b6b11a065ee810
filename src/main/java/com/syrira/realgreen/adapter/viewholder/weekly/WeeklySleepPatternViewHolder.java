/*
 * Shows one week of sleep hours in seven fixed text views. The constructor looks up the views in
 * Monday-to-Sunday order. The bind step writes each day's raw sleep-hours value into the view at
 * the matching position.
 */
package com.syrira.realgreen.adapter.viewholder.weekly;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.database.model.feed.SleepPatternItemRecordData;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class WeeklySleepPatternViewHolder extends CardViewHolder {

    TextView tvDayOne;
    TextView tvDayTwo;
    TextView tvDayThree;
    TextView tvDayFour;
    TextView tvDayFive;
    TextView tvDaySix;
    TextView tvDaySeven;


    public WeeklySleepPatternViewHolder(final View view) {
        super(view);
        // Field order follows layout ids monday to sunday, so index 0 of the days list ends up in
        // the Monday view.
        tvDayOne = view.findViewById(R.id.monday);
        tvDayTwo = view.findViewById(R.id.tuesday);
        tvDayThree = view.findViewById(R.id.wednesday);
        tvDayFour = view.findViewById(R.id.thursday);
        tvDayFive = view.findViewById(R.id.friday);
        tvDaySix = view.findViewById(R.id.saturday);
        tvDaySeven = view.findViewById(R.id.sunday);
    }


    @Override
    public void initialize(Activity activity, ItemRecord record, boolean shouldReportInteraction,
                           FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedAnalyticsLogger,
                           int position) {
        // The stored days list must start on Monday and hold at least seven entries; List.get past
        // its size throws, and any entries past the seventh are ignored.
        SleepPatternItemRecordData data = ItemRealmInteractionKt.getData(record, SleepPatternItemRecordData.class);

        // String.valueOf prints the value with no unit or rounding added.
        tvDayOne.setText(String.valueOf(data.getDays().get(0).getSleepHours()));
        tvDayTwo.setText(String.valueOf(data.getDays().get(1).getSleepHours()));
        tvDayThree.setText(String.valueOf(data.getDays().get(2).getSleepHours()));
        tvDayFour.setText(String.valueOf(data.getDays().get(3).getSleepHours()));
        tvDayFive.setText(String.valueOf(data.getDays().get(4).getSleepHours()));
        tvDaySix.setText(String.valueOf(data.getDays().get(5).getSleepHours()));
        tvDaySeven.setText(String.valueOf(data.getDays().get(6).getSleepHours()));
    }
}
