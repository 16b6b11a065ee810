/*
 * Binds a sleep summary card: it reads the record's SleepItemRecordData, resolves its time zone,
 * and fills the header, title, description, source subtitle and optional quality rating. updateUI
 * picks the bed and wake times from the stored feedback when there is any, else from the raw
 * record, and keeps them in fields that the apply methods and handleFeedback read later.
 * Confirming stores the confirmed flag, then handleFeedback builds feedback from those fields,
 * stores it locally, sends it on an IO thread and re-renders on the main thread. initialize must
 * run first, because every other method relies on zone, data and the times it sets.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brisavio.models.EpochDate;
import com.brisavio.models.ItemType;
import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.brisavio.models.happypath.HappyPath;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.ItemsService;
import com.brisavio.utils.DateUtil;
import com.brisavio.utils.RxWrapperUtil;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.RxEventBus;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.core.util.feed.TrackerSourceUtil;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;
import com.syrira.realgreen.core.util.localization.TimeStyle;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.tracker.database.model.ColorKey;
import com.syrira.realgreen.tracker.database.model.SleepItemRecordData;
import com.syrira.realgreen.tracker.tool.rxeventbus.event.GdtAutomaticChangedEvent;
import com.syrira.realgreen.tracker.util.TrackerSleepUtil;
import com.syrira.realgreen.util.Navigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class SleepSummaryViewHolder extends CardViewHolder
{

    /**
     * Zone in which every card time is built and shown; taken from the record's zone id, or the
     * device default when that id is rejected.
     */
    private DateTimeZone zone;

    private View headerLayout;
    private View sleepQualityLayout;

    private TextView txtTitle;
    private TextView txtSleep;
    private Button editButton;
    private Button confirmButton;
    private RatingBar sleepQualityRatingBar;

    /**
     * Bed and wake times currently on the card, as set by the last updateUI call; handleFeedback
     * turns these into the feedback it sends.
     */
    private DateTime wentToSleepTime;
    private DateTime wakeUpTime;

    private Activity activity;
    private ViewGroup shareFooter;

    private TextView title;
    private TextView subtitle;
    private ImageView icon;
    private TextView callEvaluation;

    /**
     * Bound record and its typed data, kept so the click handlers and apply methods can use them
     * after initialize returns.
     */
    private ItemRecord itemRecord;
    private SleepItemRecordData data;

    public SleepSummaryViewHolder(View itemView)
    {
        super(itemView);

        headerLayout = itemView.findViewById(R.id.headerLayout);
        sleepQualityLayout = itemView.findViewById(R.id.sleepQualityLayout);

        txtTitle = (TextView) itemView.findViewById(R.id.title_text_view);
        txtSleep = (TextView) itemView.findViewById(R.id.sleep_description);
        editButton = (Button) itemView.findViewById(R.id.edit_button);
        confirmButton = (Button) itemView.findViewById(R.id.confirm_button);
        sleepQualityRatingBar = (RatingBar) itemView.findViewById(R.id.sleep_quality_rating_bar);

        shareFooter = itemView.findViewById(R.id.card_share_footer);

        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        icon = (ImageView) itemView.findViewById(R.id.icon);
        callEvaluation = (TextView) itemView.findViewById(R.id.call_evaluation_text_view);
    }

    @Override
    public void initialize(final Activity activity, final ItemRecord itemRecord, boolean visible,
                           FeedEventsHandler feedEventsHandler,
                           FeedImpressionEventsHandler feedImpressionEventsHandler,
                           final int position)
    {
        this.activity = activity;

        this.itemRecord = itemRecord;
        data = ItemRealmInteractionKt.getData(itemRecord, SleepItemRecordData.class);

        try
        {
            // An unknown zone id makes forID throw IllegalArgumentException, which falls back to
            // the device zone rather than failing the bind.
            zone = DateTimeZone.forID(data.getZoneId());
        }
        catch (IllegalArgumentException e)
        {
            zone = DateTimeZone.getDefault();
            android.util.Log.e("DateTimeZone.forID", e.toString());
        }

        // Runs after zone is set, because updateUI builds its DateTimes in that zone.
        updateUI(data);

        title.setText(R.string.sleep);

        String source = TrackerSourceUtil.getSourceWithInfo(
            activity,
            data.getTrackerSource(),
            data.getSourceInfo());

        // The source text and the formatted time are joined with no separator of their own.
        subtitle.setText(String.format("%s%s", source,
            CardTimeFormatter.formatTime(activity, itemRecord.getTime())));

        icon.setImageResource(R.drawable.ic_tofu_sleep_circle_32dp);

        // Marks the item engaged, then navigates only when a fragment sits in container_view; the
        // cast requires the activity to be an AppCompatActivity.
        editButton.setOnClickListener(v -> {
            ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.getServerId(), true);
            AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
            Fragment fragment = appCompatActivity.getSupportFragmentManager().findFragmentById(R.id.container_view);
            if (fragment != null)
                Navigator.toEditSleepSummary(fragment, itemRecord.getServerId(), position);
            FeedItemAnalytics.reportCardInteractionAction(this);
        });

        confirmButton.setOnClickListener(v -> {
            // Engagement, storage, feedback and the rating prompt happen only on the first
            // confirm; the GDT event and the confirm analytics still fire on every tap.
            if (!data.isConfirmed())
            {
                ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.getServerId(), true);
                data.setConfirmed(true);
                // Stores the confirmed flag now; handleFeedback stores the same data again once
                // feedback is attached.
                ItemRealmInteraction.update(itemRecord.getServerId(), data);
                handleFeedback();
                AppRater.checkAndShowRatingPrompt(activity, HappyPath.SLEEP_CONFIRMED, "Timeline", "Timeline");
            }

            // The GDT event goes out only when the sleep preference is auto-tracked.
            if (TrackerPreferenceStore.getRepo().isSleepAutoTracked())
                sendGdtEvent(true);

            FeedItemAnalytics.reportAction("rg.sleep_confirm", this);
        });
    }

    /**
     * Builds feedback from the times shown, saves it locally, then sends it off the main thread
     * and redraws the card from the result.
     */
    private void handleFeedback()
    {
        SleepSummaryItemFeedback feedback = new SleepSummaryItemFeedback();
        // Each time is stored as UTC millis together with the card's zone id, so the same instant
        // can be shown again in the same zone; 23:00 at +02:00 becomes the millis of 21:00 UTC.
        feedback.setWentToSleepTime(new EpochDate(
            wentToSleepTime.toDateTime(DateTimeZone.UTC).getMillis(), zone.getID()));
        feedback.setWakeUpTime(new EpochDate(
            wakeUpTime.toDateTime(DateTimeZone.UTC).getMillis(), zone.getID()));
        data.setFeedback(feedback);

        // store new feedback locally before sending network request
        ItemRealmInteraction.update(itemRecord.getServerId(), data);

        // send out network request for updated feedback
        final String serverId = itemRecord.getServerId();
        final SleepSummaryItemFeedback fb = data.getFeedback();
        // Because onRemoteCall swallows request failures and still returns data, the success
        // callback runs whether or not the server accepted the feedback.
        RxWrapperUtil.create(new RxWrapperUtil.RemoteTransaction<SleepItemRecordData>()
        {
            @Override
            public SleepItemRecordData onRemoteCall() throws RemoteException
            {
                ItemsService itemService = (ItemsService)ServiceFactory.getInstance()
                    .createService(ServiceFactory.ServiceType.ITEMS);
                try
                {
                    // update feedback on server; failures are ignored
                    itemService.updateItemFeedback(serverId, ItemType.SLEEP_SUMMARY, fb);
                }
                catch (RemoteException | IOException e)
                {
                }
                // Returns the local data, which already carries the new feedback, not a server
                // response.
                return data;
            }
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(item -> {
                FeedItemAnalytics.reportCardInteractionAction(this);
                FeedItemAnalytics.reportSleepFeedback(item.getFeedback());
                updateUI(item);
            }, e -> {
                // Only errors that escape onRemoteCall reach here, and they are logged without
                // changing the card.
                L.e(e.getMessage(), e);
            });
    }

    /**
     * Switches the card between two states: unconfirmed (no feedback, confirm button shown) and
     * confirmed (feedback present, confirm hidden, pin and share footer shown).
     */
    private void updateUI(SleepItemRecordData item)
    {
        showPinOnly();

        if (item.getFeedback() == null)
        {
            wentToSleepTime = new DateTime(item.getWentToSleepTime(), zone);
            wakeUpTime = new DateTime(item.getWakeUpTime(), zone);

            confirmButton.setVisibility(View.VISIBLE);
            sleepQualityLayout.setVisibility(View.GONE);
        }
        else
        {
            // Feedback times override the raw ones but are rebuilt in the card zone, not in the
            // zone id stored in each EpochDate.
            wentToSleepTime = new DateTime(item.getFeedback().getWentToSleepTime().getEpochTime(), zone);
            wakeUpTime = new DateTime(item.getFeedback().getWakeUpTime().getEpochTime(), zone);

            confirmButton.setVisibility(View.GONE);
            vPinContainer.setVisibility(View.VISIBLE);
            shareFooter.setVisibility(View.VISIBLE);

            // The rating row appears only for a quality above zero; a quality of 4 shows four
            // stars, while 0 hides the row.
            if (item.getFeedback().getSleepQuality() > 0)
            {
                sleepQualityLayout.setVisibility(View.VISIBLE);
                sleepQualityRatingBar.setRating(item.getFeedback().getSleepQuality());
            }
            else
                sleepQualityLayout.setVisibility(View.GONE);
        }

        // Title and description run last because they read the time fields set above.
        applyHeaderColor();
        applyLabel();
        applyTitle();
        applyDescription();
    }

    /**
     * Posts a GdtAutomaticChangedEvent on the app-wide RxEventBus for whichever subscribers
     * listen.
     */
    private void sendGdtEvent(boolean isGdtAutomaticChange)
    {
        GdtAutomaticChangedEvent gdtAutomaticEvent = new GdtAutomaticChangedEvent();
        gdtAutomaticEvent.setChanged(isGdtAutomaticChange);
        RxEventBus.get().send(gdtAutomaticEvent);
    }

    private static String formatDate(DateTime dateTime)
    {
        return DateLocalizer.formatDate(dateTime, DateStyle.FULL);
    }

    private static String formatTime(DateTime dateTime)
    {
        return DateLocalizer.formatTime(dateTime, TimeStyle.SHORT);
    }

    private void applyHeaderColor()
    {
        // Uses the colour key of the bound data, not that of the item passed to updateUI.
        headerLayout.setBackgroundColor(activity.getResources().getColor(
            ColorKey.fromString(data.getColorKey()).getColorResource()));
    }

    private void applyLabel()
    {
        // A null, empty or blank label clears the text instead of leaving whatever the view showed
        // before.
        if (data.getLabelText() != null && !data.getLabelText().trim().isEmpty())
            callEvaluation.setText(data.getLabelText());
        else
            callEvaluation.setText("");
    }

    private void applyTitle()
    {
        // The sleep title text is HTML and is parsed before being set.
        txtTitle.setText(HtmlTool.fromHtml(TrackerSleepUtil.getTitleText(activity, wentToSleepTime, wakeUpTime)));
    }

    /**
     * Builds one sentence from the localised parts; when both times fall on one date the wake date
     * is left out and text_5 replaces text_3, so a night from 22:30 to 06:45 the next day uses the
     * eight-part form.
     */
    private void applyDescription()
    {
        String eventDate = formatDate(wentToSleepTime);

        // Holds the wake-up date, which is used only in the two-date sentence.
        String sleepDate = formatDate(wakeUpTime);

        String sleepTime = formatTime(wentToSleepTime);
        String arisenTime = formatTime(wakeUpTime);

        String text;
        if (DateUtil.isSameDate(wentToSleepTime, wakeUpTime))
            text = String.format("%s %s, %s %s %s %s %s.",
                activity.getString(R.string.card_call_sleep_summary_text_1),
                eventDate,
                activity.getString(R.string.card_call_sleep_summary_text_2),
                sleepTime,
                activity.getString(R.string.card_call_sleep_summary_text_5),
                activity.getString(R.string.card_call_sleep_summary_text_4),
                arisenTime);
        else
            text = String.format("%s %s, %s %s %s %s %s %s.",
                activity.getString(R.string.card_call_sleep_summary_text_1),
                eventDate,
                activity.getString(R.string.card_call_sleep_summary_text_2),
                sleepTime,
                activity.getString(R.string.card_call_sleep_summary_text_3),
                sleepDate,
                activity.getString(R.string.card_call_sleep_summary_text_4),
                arisenTime);

        txtSleep.setText(text);
    }
}
