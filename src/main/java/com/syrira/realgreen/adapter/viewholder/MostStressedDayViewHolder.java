/*
 * Binds a stress card for the most stressed day of a period. The header colour and the evaluation
 * text come from the average stress of the focused day, and the description names that weekday and
 * up to three contacts as HTML. initialize computes the focused date from the first-day date and
 * the 1-based day in focus, then looks up the matching stress entry. It falls back to a default
 * colour and a zero evaluation when no entry matches or the average is zero.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brisavio.models.reports.Relationship;
import com.brisavio.models.reports.WeekDayStressAvgStress;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.tool.MathUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.database.model.feed.MostStressedDayItemRecordData;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.CardUtil;
import com.syrira.realgreen.util.ContactsUtil;
import com.syrira.realgreen.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

public class MostStressedDayViewHolder extends CardViewHolder {

    /**
     * Caps how many contacts are named in the description.
     */
    private static final int MAX_CONTACTS = 3;

    private TextView txtDescription;
    private TextView title;
    private TextView subtitle;
    private TextView callEvaluation;

    private View stressHeaderView;

    public MostStressedDayViewHolder(View itemView) {
        super(itemView);
        stressHeaderView = itemView.findViewById(R.id.headerLayout);
        txtDescription = (TextView) itemView.findViewById(R.id.description);
        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        callEvaluation = (TextView) itemView.findViewById(R.id.call_evaluation_text_view);

        showPinOnly();
    }

    @Override
    public void initialize(final Activity activity, ItemRecord record, boolean isPinnedItem, FeedEventsHandler feedEventsHandler, FeedImpressionEventsHandler feedImpressionEventsHandler, int position) {
        MostStressedDayItemRecordData data = ItemRealmInteractionKt.getData(record, MostStressedDayItemRecordData.class);
        title.setText(R.string.stress);
        subtitle.setText(CardTimeFormatter.formatTime(activity, record.getTime()));

        DateTime firstDay = new DateTime(data.getFirstDayDate().getEpochTime());

        // dayInFocus is 1-based: a value of 1 gives the first day itself, and 3 gives the date two
        // days later.
        DateTime thisDay = firstDay.plusDays(data.getDayInFocus() - 1);

        // The weekday name comes from Joda in the JVM default locale and is inserted into the
        // description.
        String day = thisDay.dayOfWeek().getAsText();

        WeekDayStressAvgStress weekDayStressAvgStressSelected = null;

        // Takes the first entry whose getDayOfWeek equals dayInFocus. The selected entry stays
        // null if none matches.
        for (WeekDayStressAvgStress weekDayStressAvgStress : data.getWeekDaysStressIntensity()) {
            if (weekDayStressAvgStress.getDayOfWeek() == data.getDayInFocus()) {
                weekDayStressAvgStressSelected = weekDayStressAvgStress;
                break;//found the day in focus, no need to iterate more
            }
        }

        // ViewUtil returns a colour resource id that getColor resolves. A missing entry or an
        // average of zero uses sc3_base_1 instead.
        final int color = activity.getResources().getColor(weekDayStressAvgStressSelected != null && weekDayStressAvgStressSelected.getAvgStress() != 0 ? ViewUtil.getStressIntensityColor(activity, MathUtil.toInt(weekDayStressAvgStressSelected.getAvgStress())) : R.color.sc3_base_1);
        stressHeaderView.setBackgroundColor(color);


        CardUtil.setEvaluationText(callEvaluation, weekDayStressAvgStressSelected != null ? MathUtil.toInt(weekDayStressAvgStressSelected.getAvgStress()) : 0);

        List<Relationship> contacts = new ArrayList<>();
        if (data.getContactNumbers() != null) {
            // Only the cleaned relationships are used. With no contact numbers the list stays
            // empty and the description is hidden.
            contacts = ValidationUtil.cleanRelationships(data.getContactNumbers());
        }

        TextView description = (TextView) itemView.findViewById(R.id.description);
        if (contacts.size() > 0) {
            description.setVisibility(View.VISIBLE);
            List<Contact> myContacts = new ArrayList<>();
            // The loop breaks right after index MAX_CONTACTS - 1 is added, so 5 relationships
            // yield 3 contacts and 2 relationships yield 2.
            for (int i = 0; i < contacts.size(); i++) {
                myContacts.add(ContactsUtil.getContact(activity, contacts.get(i).getContactNumber()));
                if (i == (MAX_CONTACTS - 1)) {
                    break;//we just show "max" contacts
                }
            }

            // More than one call on the focused day picks part2. One call, no calls or no matching
            // entry picks part3.
            String withInviteXMore = weekDayStressAvgStressSelected != null && weekDayStressAvgStressSelected.getTotalCalls() > 1 ? activity.getString(R.string.card_most_stressed_day_part2) : activity.getString(R.string.card_most_stressed_day_part3);
            String finalString = activity.getString(R.string.card_most_stressed_day_part1) + " <font color=#212121>" + day + "</font> " + withInviteXMore;
            for (Contact myContact : myContacts) {
                finalString += " <font color=#212121>" + ContactsUtil.getContactDisplayName(activity, myContact) + "</font>";
                // The separator depends on position: the next-to-last name gets the "and" string,
                // the last gets a period, and the others get a comma. Names A, B and C give "A, B
                // and C.", and a single name gets just a period.
                if (myContacts.indexOf(myContact) == myContacts.size() - 2) {
                    finalString += " " + activity.getString(R.string.card_most_stressed_day_and);
                } else if (myContacts.indexOf(myContact) == myContacts.size() - 1) {
                    finalString += ".";
                } else {
                    finalString += ",";
                }
            }

            txtDescription.setText(HtmlTool.fromHtml(finalString));
        } else {
            description.setVisibility(View.GONE);
        }
    }
}
