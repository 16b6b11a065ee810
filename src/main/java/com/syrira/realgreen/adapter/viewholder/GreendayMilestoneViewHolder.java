/*
 * Binds a milestone achievement card in the feed. The icon, title and footer text are the same on
 * every bind; the subtitle shows the record's time and the headline shows the milestone date from
 * the record's data. initialize reads the record data and hands the footer text, the title format
 * resource and the date to showGdtMilestoneDetails. It then leaves only the pin control shown.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;
import com.syrira.realgreen.database.model.feed.GreendayMilestoneRecordData;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class GreendayMilestoneViewHolder extends CardViewHolder {

    /**
     * Views are looked up once in the constructor and reused on every bind of this recycled
     * holder.
     */
    private TextView txtFooter;
    private TextView txtDaysOfAchievement;
    private ImageView icon;
    private TextView title;
    private TextView subtitle;

    public GreendayMilestoneViewHolder(View itemView) {
        super(itemView);

        txtFooter = (TextView) itemView.findViewById(R.id.text_view_footer);
        txtDaysOfAchievement = (TextView) itemView.findViewById(
                R.id.text_view_days_of_achievements);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);

    }

    @Override
    public void initialize(final Activity activity, ItemRecord record, boolean isPinnedItem, FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedImpressionEventsHandler, int position) {
        // The record's payload is read as milestone data, and only its date is used below.
        GreendayMilestoneRecordData data = ItemRealmInteractionKt.getData(record, GreendayMilestoneRecordData.class);
        icon.setImageResource(R.drawable.ic_tofu_milestone);
        title.setText(R.string.achievement);
        subtitle.setText(CardTimeFormatter.formatTime(activity, record.getTime()));

        // The footer comes from a plain string resource with nothing filled in, and it is set
        // whether or not a date exists.
        final String daysAchievement = activity.getString(R.string.greenday_milestone_footer);
        showGdtMilestoneDetails(daysAchievement, R.string.achivement_card_title, data.getDate());


        showPinOnly();
    }

    /**
     * id is a format string resource with one argument, which receives the localized date. For
     * example, a non-empty date is formatted in the medium style, its spaces are made
     * non-breaking, and the result is substituted into the resource.
     */
    private void showGdtMilestoneDetails(String daysAchievement, int id, String achivementDate) {

        String formatedDate;
        String titleMessage;
        // With a null or empty date the headline TextView is cleared, so a recycled holder
        // does not keep the text from its previous bind.
        if (!Strings.isNullOrEmpty(achivementDate)) {
            // non-breaking spaces keep the date on one line
            formatedDate = DateLocalizer.formatDate(achivementDate, DateStyle.MEDIUM).replaceAll(" ",
                    "\u00a0");
            titleMessage = itemView.getContext().getString(id, formatedDate);
            txtDaysOfAchievement.setText(titleMessage);
        } else {
            txtDaysOfAchievement.setText(null);
        }

        txtFooter.setText(daysAchievement);
    }

}
