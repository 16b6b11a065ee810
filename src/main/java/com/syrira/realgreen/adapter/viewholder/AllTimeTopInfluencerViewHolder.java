/*
 * Binds a feed card from the TopInfluencersItemRecordData stored on an item. With no
 * relationships, it clears the header colour, evaluation and description and shows only the title
 * and time. Otherwise it uses the first relationship's average stress intensity to pick the header
 * colour, the evaluation text and a coloured, upper-cased label inserted into a localized
 * description. It also adds a contact thumbnail that reports the interaction and opens the
 * relationship screen for that number. The contact container is emptied on each bind, so a
 * recycled holder never keeps a previous item's thumbnail.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisavio.models.reports.Relationship;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.util.ViewCoreUtilJava;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.database.model.feed.TopInfluencersItemRecordData;
import com.syrira.realgreen.database.record.RelationshipRecord;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.CardUtil;
import com.syrira.realgreen.util.ContactsUtil;
import com.syrira.realgreen.util.Navigator;
import com.syrira.realgreen.view.ContactThumbnailView;

import java.util.List;

public class AllTimeTopInfluencerViewHolder extends CardViewHolder {

    private TextView title;
    private TextView subtitle;
    private TextView callEvaluation;
    private TextView tvRelationshipDescription;
    private View stressHeaderView;
    private ViewGroup vgContactContainer;

    public AllTimeTopInfluencerViewHolder(View view) {
        super(view);

        stressHeaderView = view.findViewById(R.id.headerLayout);

        tvRelationshipDescription = (TextView) view.findViewById(R.id.relationship_description);
        title = (TextView) view.findViewById(R.id.title);
        subtitle = (TextView) view.findViewById(R.id.subtitle);
        callEvaluation = (TextView) view.findViewById(R.id.call_evaluation_text_view);
        vgContactContainer = view.findViewById(R.id.contact_container);

        showPinOnly();

    }

    @Override
    public void initialize(final Activity activity, ItemRecord item, boolean isTablet, FeedEventsHandler onEventListener, FeedImpressionEventsHandler impressionEventsHandler, int position) {
        TopInfluencersItemRecordData topInfluencersRecordData = ItemRealmInteractionKt.getData(item, TopInfluencersItemRecordData.class);
        List<Relationship> contactNumbers = topInfluencersRecordData.getContactNumbers();
        // Cleared before either branch so both the empty and filled cases start from an empty
        // container.
        vgContactContainer.removeAllViews();

        // Only the title and time are bound when the list is null or empty; the rest is cleared.
        if (contactNumbers == null || contactNumbers.isEmpty()) {
            stressHeaderView.setBackgroundColor(Color.TRANSPARENT);
            callEvaluation.setText("");
            tvRelationshipDescription.setText("");
            title.setText(R.string.stress);
            subtitle.setText(CardTimeFormatter.formatTime(activity, item.getTime().longValue()));
            return;
        }

        // Only the first relationship is shown; any further entries are ignored.
        final Relationship relationship = contactNumbers.get(0);
        // Converted with intValue so one integer drives the colour, evaluation text and
        // description lookups.
        final int intensity = relationship.getAvgStressIntensity().intValue();
        stressHeaderView.setBackgroundColor(activity.getResources().getColor(ViewUtil.getStressIntensityColor(activity, intensity)));

        CardUtil.setEvaluationText(callEvaluation, intensity);

        // Wraps the intensity description in bold, coloured markup; toUpperCase later applies to
        // the whole string, tags and colour value included.
        final String tmpFontPart = "<b><font color=\"" + activity.getResources().getColor(ViewUtil.getStressIntensityColor(activity, intensity)) + "\">" + ViewUtil.getStressIntensityDescription(activity, intensity) + "</font></b>";
        // The template's {placeholder} token is turned into %s so String.format can insert the
        // markup, using the app's supported locale.
        String description = String.format(LocaleCoreUtil.getSupportedJavaLocale(), activity.getString(R.string.relationship_all_time_top_influencer).replace("{placeholder}", "%s"), tmpFontPart.toUpperCase());

        // Converts the bold and font markup into styled text for the TextView.
        tvRelationshipDescription.setText(HtmlTool.fromHtml(description));

        Contact contact = ContactsUtil.getContact(activity, relationship.getContactNumber());

        ContactThumbnailView contactIcon = new ContactThumbnailView(activity);

        RelationshipRecord relationshipRecord = ContactsUtil.getRelationshipRecord(contact);
        // The thumbnail is sized at 45dp with a 5dp value, both converted to pixels, and is
        // initialized only when the contact has a relationship record; otherwise it is still added
        // uninitialized.
        if (relationshipRecord != null) {
            contactIcon.initialize(contact, relationshipRecord.getIntensity(), ViewCoreUtilJava.dpToPx(activity, 45), ViewCoreUtilJava.dpToPx(activity, 5));
        }

        contactIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card interaction is reported before navigating away.
                FeedItemAnalytics.reportCardInteractionAction(AllTimeTopInfluencerViewHolder.this);

                Navigator.toRelationshipActivity(activity, relationship.getContactNumber());
            }
        });
        vgContactContainer.addView(contactIcon);

        title.setText(R.string.stress);
        subtitle.setText(CardTimeFormatter.formatTime(activity, item.getTime().longValue()));

    }
}
