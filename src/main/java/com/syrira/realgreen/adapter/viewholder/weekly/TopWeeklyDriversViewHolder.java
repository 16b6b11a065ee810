/*
 * Fills a weekly card with the week's top drivers. It hides the share row, reads the record's data
 * and shows a seven-day date range starting on the stored first day. It then rebuilds the driver
 * list from scratch as up to five plain text rows. The rows are created in code rather than
 * inflated, so their size, colour and spacing are all set here.
 */
package com.syrira.realgreen.adapter.viewholder.weekly;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisavio.utils.CollectionsUtil;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.database.model.weekly.TopWeeklyDriversItemRecordData;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

import java.util.List;

import org.joda.time.DateTime;

public class TopWeeklyDriversViewHolder extends CardViewHolder {
    private TextView cardTitle;
    private ViewGroup vgDriversContainer;
    private ViewGroup vgTitleContainer;

    /**
     * Cap handed to mapOrderedByKeys, so the card lists no more than five drivers however many the
     * record holds.
     */
    private static final int MAX_DRIVERS_TO_DISPLAY = 5;

    public TopWeeklyDriversViewHolder(final View view) {
        super(view);
        cardTitle = view.findViewById(R.id.card_title);
        vgDriversContainer = view.findViewById(R.id.drivers_container);
        vgTitleContainer = view.findViewById(R.id.card_title_box);
    }

    @Override
    public void initialize(Activity activity, ItemRecord record, boolean shouldReportInteraction,
                           FeedEventsHandler feedEventsHandler, final FeedImpressionEventsHandler feedAnalyticsLogger,
                           int position) {
        vShareContainer.setVisibility(View.GONE);
        TopWeeklyDriversItemRecordData topWeeklyDriversData = ItemRealmInteractionKt.getData(record, TopWeeklyDriversItemRecordData.class);
        TextView dateRange = vgTitleContainer.findViewById(R.id.date_range);
        // The range runs from the first day's midnight to seven days later minus one millisecond.
        // For a Monday start that is Monday 00:00 to Sunday 23:59:59.999, so the end date shown
        // stays inside the week.
        DateTime cal = new DateTime(topWeeklyDriversData.getFirstDayDate().getEpochTime());
        dateRange.setText(ViewUtil.getDateRange(cal.withTimeAtStartOfDay(),
                cal.withTimeAtStartOfDay().plusDays(7).minusMillis(1)));

        // Holders are recycled between records, so old rows must be dropped before new ones are
        // added, or drivers from an earlier bind would pile up below the new ones.
        vgDriversContainer.removeAllViews();

        // Turns the stored drivers data into the ordered list of names to show, with the
        // five-entry cap passed in.
        List<String> mappedList = CollectionsUtil.mapOrderedByKeys
                (topWeeklyDriversData.getDrivers(), MAX_DRIVERS_TO_DISPLAY, false);

        TextView driver;
        for (int i = 0; i < mappedList.size(); i++) {
            driver = new TextView(activity);
            // Leading and trailing whitespace is trimmed from each stored name before display.
            driver.setText(mappedList.get(i).trim());
            driver.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            driver.setTextColor(activity.getResources().getColor(R.color.type_high));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this 25 gap is not scaled like the 20 dip text size
            // above.
            params.setMargins(0, 25, 0, 0);
            driver.setLayoutParams(params);
            vgDriversContainer.addView(driver);
        }
    }

}
