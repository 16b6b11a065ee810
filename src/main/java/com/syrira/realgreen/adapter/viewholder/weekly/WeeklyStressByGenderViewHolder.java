/*
 * Fills the two-bar stress card comparing female and male weekly averages. The first day is handed
 * to the parent, which returns the seven-day range used in the header title. The record time
 * becomes the subtitle. Each average is turned to an int and shown as a label, dash and value
 * line.
 */
package com.syrira.realgreen.adapter.viewholder.weekly;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.viewholder.TwoBarsComparisonViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.database.model.weekly.WeeklyStressByGenderItemRecordData;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class WeeklyStressByGenderViewHolder extends TwoBarsComparisonViewHolder {

    private TextView tvFemaleData;
    private TextView tvMaleData;

    public WeeklyStressByGenderViewHolder(View view) {
        super(view);
        tvFemaleData = view.findViewById(R.id.female_data);
        tvMaleData = view.findViewById(R.id.male_data);

        // Runs once per holder at construction, so it is not repeated on each bind.
        showPinOnly();
    }

    @Override
    public void initialize(Activity activity, ItemRecord record, boolean shouldReportInteraction,
                           FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedAnalyticsLogger,
                           int position) {
        WeeklyStressByGenderItemRecordData data = ItemRealmInteractionKt.getData(record, WeeklyStressByGenderItemRecordData.class);

        // Must come before getDateRange(7), which builds the range from this stored start.
        setFirstDate(data.getFirstDayDate().getEpochTime());

        String dateRange = getDateRange(7);
        // Title joins the stress label, the centered dot string and the range with single spaces.
        setHeaderTitle(String.format("%s %s %s",
                activity.getString(R.string.stress),
                activity.getString(R.string.centered_dot),
                dateRange));
        setHeaderSubtitle(CardTimeFormatter.formatTime(activity, record.getTime()));

        String female = activity.getString(R.string.female);
        String male = activity.getString(R.string.male);

        // Both averages are made ints before formatting, so the card shows no decimals.
        int femaleAvgValue = MathUtil.toInt(data.getFemale());
        int maleAvgValue = MathUtil.toInt(data.getMale());

        // With strings reading Female and -, an average turned to 3 shows as "Female - 3"; the
        // male line follows the same pattern.
        String todayFemale = String.format("%s %s %s", female, activity.getString(R.string.dash), femaleAvgValue);
        String averageMale = String.format("%s %s %s", male, activity.getString(R.string.dash), maleAvgValue);

        tvFemaleData.setText(todayFemale);
        tvMaleData.setText(averageMale);
    }
}
