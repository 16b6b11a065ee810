/*
 * Fills the two-bar stress card for a week's most stressed day. The first day is handed to the
 * parent, which builds the seven-day header title, and the record time becomes the subtitle. The
 * average stress, turned to an int, then picks the header colour and the evaluation text. It also
 * chooses between an "improve" message naming the weekday and a "keep" message.
 */
package com.syrira.realgreen.adapter.viewholder.weekly;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.viewholder.TwoBarsComparisonViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.database.model.weekly.WeeklyMostStressedDayHistoricalItemRecordData;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.CardUtil;

import org.joda.time.DateTime;

public class WeeklyMostStressedDayHistoricalViewHolder extends TwoBarsComparisonViewHolder {

    private View stressHeaderView;
    private TextView tvDescription;
    private TextView title;
    private TextView subtitle;
    private TextView callEvaluation;

    public WeeklyMostStressedDayHistoricalViewHolder(View view) {
        super(view);
        stressHeaderView = view.findViewById(R.id.headerLayout);
        tvDescription = view.findViewById(R.id.description);
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        callEvaluation = view.findViewById(R.id.call_evaluation_text_view);

        // Called once per holder at construction, not on every bind.
        showPinOnly();
    }

    @Override
    public void initialize(Activity activity, ItemRecord record, boolean shouldReportInteraction,
                           FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedAnalyticsLogger,
                           int position) {
        WeeklyMostStressedDayHistoricalItemRecordData data = ItemRealmInteractionKt.getData(record, WeeklyMostStressedDayHistoricalItemRecordData.class);

        // Stores the week start in the parent before getDateRange(7) is asked for the range, so
        // this call has to come first.
        setFirstDate(data.getFirstDayDate().getEpochTime());

        String dateRange = getDateRange(7);
        setHeaderTitle(String.format("%s . %s", activity.getString(R.string.stress), dateRange));
        setHeaderSubtitle(CardTimeFormatter.formatTime(activity, record.getTime()));
        // The stored day of week counts from 1 for the first day itself. With a Monday start and a
        // value of 3, plusDays(2) lands on Wednesday, and getAsText gives the name in the default
        // locale.
        String weekDay = new DateTime(data.getFirstDayDate().getEpochTime()).
                plusDays(data.getDayOfWeek() - 1).dayOfWeek().getAsText();

        // This one int drives the header colour, the evaluation text and the message branch below,
        // so all three agree.
        int stressAvg = MathUtil.toInt(data.getAvgStress());
        stressHeaderView.setBackgroundColor(activity.getResources().getColor(ViewUtil.getStressIntensityColor(activity, stressAvg)));
        CardUtil.setEvaluationText(callEvaluation, stressAvg);

        // Averages above 2 get the "improve" string: its {placeholder} becomes %s and is filled
        // with the weekday wrapped in a font tag plus a trailing "s", as in "Wednesdays". The
        // tag's colour is the int from getColor. Averages of 2 or less get the "keep" string
        // unchanged.
        tvDescription.setText(HtmlTool.fromHtml(stressAvg > 2 ? String.format(LocaleCoreUtil.getSupportedJavaLocale(), activity.getString(R.string.most_stressed_day_of_week_description_improve).replace("{placeholder}", "%s"), "<font color=\"" + activity.getResources().getColor(R.color.primary_text) + "\">" + weekDay + "s</font>") :
                activity.getString(R.string.most_stressed_day_of_week_description_keep)));
    }
}
