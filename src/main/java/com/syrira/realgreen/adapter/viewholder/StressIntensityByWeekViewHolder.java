/*
 * Fills a two-week stress comparison card: a header with the stress label, a centred dot and the
 * date range, a subtitle with the item time, and a description chosen by comparing the previous
 * and current weekly averages. The averages are turned into ints, and a value of 2 or less counts
 * as green.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.database.model.feed.StressIntensityByWeekRecordData;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class StressIntensityByWeekViewHolder extends TwoBarsComparisonViewHolder
{

    private TextView tvDescription;

    public StressIntensityByWeekViewHolder(View itemView)
    {
        super(itemView);
        tvDescription = (TextView)itemView.findViewById(R.id.description);
        // Called once in the constructor, so the pin-only state is set for the life of this
        // holder.
        showPinOnly();
    }

    @Override
    public void initialize(final Activity activity,
                           final ItemRecord item,
                           final boolean isTestMode,
                           final FeedEventsHandler feedEventsHandler,
                           final FeedImpressionEventsHandler feedImpressionEventsHandler,
                           final int position)
    {
        StressIntensityByWeekRecordData data = ItemRealmInteractionKt.getData(
            item, StressIntensityByWeekRecordData.class);

        // Must come before getDateRange, which builds the range from this first day.
        setFirstDate(data.getFirstDayDate().getEpochTime());
        // Fourteen days covers both weeks being compared.
        String range = getDateRange(14);
        setHeaderTitle(String.format("%s %s %s", activity.getString(R.string.stress),
            activity.getString(R.string.centered_dot), range));

        setHeaderSubtitle(CardTimeFormatter.formatTime(activity, item.getTime()));

        // All the comparisons below use these converted ints.
        int stressPrevious = MathUtil.toInt(data.getAvgStressPreviousWeek());
        int stressCurrent = MathUtil.toInt(data.getAvgStressCurrentWeek());

        // The green-transition checks come first, so the last three branches only ever see two
        // values above 2: previous 4 and current 3 is a decrease, 3 and 3 is the equilibrium text,
        // and 2 and 5 gives the green-to-non-green text.
        if (greenToGreen(stressPrevious, stressCurrent))
        {
            tvDescription.setText(activity.getString(R.string.stress_staying_in_the_green));
        }
        else if (greenToNotInGreen(stressPrevious, stressCurrent))
        {
            tvDescription.setText(activity.getString(R.string.stress_green_to_non_green));
        }
        else if (notInGreenToGreen(stressPrevious, stressCurrent))
        {
            tvDescription.setText(activity.getString(R.string.stress_non_green_to_green));
        }
        else if (stressPrevious > stressCurrent)
        {
            tvDescription.setText(R.string.stress_decrease_non_green);
        }
        else if (stressPrevious < stressCurrent)
        {
            tvDescription.setText(R.string.stress_non_green_increased);
        }
        else
        {
            tvDescription.setText(R.string.stress_bad_equilibrium);
        }
    }

    private boolean greenToGreen(int previous, int current)
    {
        // The green threshold is inclusive: 2 counts as green and 3 does not.
        return previous <= 2 && current <= 2;
    }

    private boolean greenToNotInGreen(int previous, int current)
    {
        return previous <= 2 && current > 2;
    }

    private boolean notInGreenToGreen(int previous, int current)
    {
        return previous > 2 && current <= 2;
    }

}
