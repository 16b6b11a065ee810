/*
 * Base for cards that compare two periods: it holds the header views and the first day in epoch
 * millis, from which it builds a date range label spanning a given number of days. Subclasses must
 * call setFirstDate before asking for a range.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.tool.ViewUtil;

import org.joda.time.DateTime;

public abstract class TwoBarsComparisonViewHolder extends CardViewHolder
{

    private TextView tvDateRange;
    private TextView title;
    private TextView subtitle;

    /**
     * Epoch millis of the first day; until setFirstDate is called it is 0, the epoch itself.
     */
    private long firstDate;

    public TwoBarsComparisonViewHolder(View itemView)
    {
        super(itemView);

        tvDateRange = (TextView) itemView.findViewById(R.id.date_range);
        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
    }

    /**
     * Puts the range into the date range view; the end is one millisecond before midnight after
     * the last day, so a dayCount of 14 runs from day 1 at 00:00 to day 14 at 23:59:59.999.
     */
    protected void setTitle(int dayCount)
    {
        DateTime firstDay = new DateTime(firstDate);
        tvDateRange.setText(ViewUtil.getDateRange(firstDay.withTimeAtStartOfDay(),
                firstDay.withTimeAtStartOfDay().plusDays(dayCount).minusMillis(1)));
    }

    protected String getDateRange(int dayCount)
    {
        // Built in the device's default zone, so start of day means local midnight.
        DateTime firstDay = new DateTime(firstDate);
        return ViewUtil.getDateRange(firstDay.withTimeAtStartOfDay(),
            firstDay.withTimeAtStartOfDay().plusDays(dayCount).minusMillis(1));
    }

    public void setFirstDate(long firstDate)
    {
        this.firstDate = firstDate;
    }

    public void setHeaderTitle(String itemTitle)
    {
        title.setText(itemTitle);
    }

    public void setHeaderSubtitle(String itemSubtitle)
    {
        subtitle.setText(itemSubtitle);
    }
}
