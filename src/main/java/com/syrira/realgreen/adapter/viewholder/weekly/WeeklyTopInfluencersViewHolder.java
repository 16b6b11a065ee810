/*
 * Fills the weekly stress card that lists the people with most influence. Contact numbers from the
 * record are passed through cleanRelationships, and at most three are shown. Each one becomes an
 * inflated row showing the contact's name, its top three keywords and a thumbnail. The header gets
 * the seven-day range, the record time and a stress icon. When interactions are reported, tapping
 * a thumbnail logs the action and opens that contact's relationship screen.
 */
package com.syrira.realgreen.adapter.viewholder.weekly;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brisavio.models.reports.Relationship;
import com.brisavio.utils.CollectionsUtil;
import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.database.model.feed.TopInfluencersItemRecordData;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.ContactsUtil;
import com.syrira.realgreen.util.Navigator;
import com.syrira.realgreen.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WeeklyTopInfluencersViewHolder extends CardViewHolder {

    private ViewGroup vgInfluencersContainer;
    private TextView dateRange;
    private ImageView icon;
    private TextView title;
    private TextView subtitle;

    /**
     * Caps how many keywords are taken per row and how many listToString joins into the subtitle.
     */
    private static final int MAX_DRIVERS_TO_DISPLAY = 3;
    private static final int MAX_INFLUENCERS_TO_DISPLAY = 3;

    public WeeklyTopInfluencersViewHolder(final View view) {
        super(view);
        vgInfluencersContainer = view.findViewById(R.id.influencers_container);
        dateRange = view.findViewById(R.id.date_range);
        icon = view.findViewById(R.id.icon);
        title = view.findViewById(R.id.title);
        ConstraintLayout headerView = view.findViewById(R.id.header_view);
        subtitle = headerView.findViewById(R.id.subtitle);

        showPinOnly();
    }


    @Override
    public void initialize(Activity activity, ItemRecord record, boolean shouldReportInteraction,
                           FeedEventsHandler feedEventsHandler, final FeedImpressionEventsHandler feedAnalyticsLogger,
                           int position) {
        TopInfluencersItemRecordData data = ItemRealmInteractionKt.getData(record, TopInfluencersItemRecordData.class);
        // Starts empty so that a record with no contact numbers yields zero rows instead of
        // failing.
        List<Relationship> relationships = new ArrayList<>();

        if (data.getContactNumbers()!= null){
            relationships = ValidationUtil.cleanRelationships(data.getContactNumbers());
        }
        // The smaller of the list size and three: five relationships give 3 rows, two give 2, none
        // give 0.
        int influencersToDisplayCount = relationships.size() > MAX_INFLUENCERS_TO_DISPLAY ? MAX_INFLUENCERS_TO_DISPLAY : relationships.size();

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Recycled holders still hold the previous record's rows, so the container is cleared
        // before rebuilding.
        vgInfluencersContainer.removeAllViews();

        DateTime cal = new DateTime(data.getFirstDayDate().getEpochTime());
        // Same window as the other weekly cards: first day at midnight through seven days later
        // minus one millisecond.
        String dateRange = ViewUtil.getDateRange(cal.withTimeAtStartOfDay(),
                cal.withTimeAtStartOfDay().plusDays(7).
                        minusMillis(1));

        String stress = String.format("%s %s %s",
                activity.getString(R.string.stress),
                activity.getString(R.string.centered_dot),
                dateRange);

        title.setText(stress);
        subtitle.setText(CardTimeFormatter.formatTime(activity, record.getTime().longValue()));
        icon.setBackgroundResource(R.drawable.ic_tofu_health_factor_stress_32dp);

        for (int i = 0; i < influencersToDisplayCount; i++) {
            // Inflating with the container as parent but attachToRoot false resolves the row's
            // layout params without adding it; addView below adds it once filled.
            final ViewGroup influencerView = (ViewGroup) inflater.inflate(R.layout.view_top_influencer_detailed, vgInfluencersContainer, false);

            Relationship relationship = relationships.get(i);
            // The contact may be null; setThumbnailImage handles that, and ContactsUtil supplies
            // the display name either way.
            Contact contact = ContactsUtil.getContact(activity, relationship.getContactNumber());
            String contactName = ContactsUtil.getContactDisplayName(activity, contact);
            ((TextView) influencerView.findViewById(R.id.title)).setText(contactName);


            TextView subtitle = influencerView.findViewById(R.id.subtitle);
            // This relationship's driver counts, cut to three keywords and shown after the
            // keywords prefix text.
            List<String> driversList = CollectionsUtil.mapOrderedByKeys(relationship.getDriversCount(), MAX_DRIVERS_TO_DISPLAY, false);
            subtitle.setText(String.format("%s %s", activity.getResources().getString(R.string.keywords_begin_text), ViewUtil.listToString(driversList, MAX_DRIVERS_TO_DISPLAY)));

            ImageView thumbnail = influencerView.findViewById(R.id.leftIcon);
            setThumbnailImage(contact, thumbnail, activity);
            vgInfluencersContainer.addView(influencerView);

            if(shouldReportInteraction) {
                // Rows are inflated fresh on each bind, so no listener carries over from an earlier
                // binding.
                thumbnail.setOnClickListener(view -> {
                    // The lambda captures this iteration's relationship, so each thumbnail opens
                    // its own contact after the interaction is reported for this card.
                    FeedItemAnalytics.reportCardInteractionAction(WeeklyTopInfluencersViewHolder.this);
                    Navigator.toRelationshipActivity(activity, relationship.getContactNumber());
                });
            }

        }
    }

    /**
     * A photo id on the contact only decides which branch runs; the image loaded is the contact's
     * own content URI, cropped to a circle.
     */
    private void setThumbnailImage(Contact contact, ImageView thumbnail, Activity activity) {
        if (contact != null && !Strings.isNullOrEmpty(contact.getPhotoId())) {
            // The URI is the contacts content URI with the numeric contact id appended;
            // Long.parseLong throws if the id is not a number.
            Uri thumbnailUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contact.getId()));
            DataBindingAdapters.setImageUrl(thumbnail, thumbnailUri.toString(), ImageLoader.Transformation.CIRCLE);
        } else {
            // Used both for a null contact and for one without a photo id, so every row gets an
            // image.
            thumbnail.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_tofu_avatar_empty_40dp));
        }    }

}
