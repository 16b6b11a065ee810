/*
 * Binds one call-summary feed card to its stored call record. initialize reads CallItemRecordData
 * out of the ItemRecord and looks up the contact. It then fills the header colour, title,
 * timestamps, location, descriptions and rating, and installs click, touch, rating and share
 * listeners. Those listeners read the data, itemRecord, context and contact fields, which
 * initialize sets before it installs anything. Faceless calls get a generic title, no duration
 * text and a different share body. In the BR market the share listener is skipped and only the pin
 * action is shown.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brisavio.models.feedback.CallSummaryItemFeedback;
import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.configuration.ConfigurationManager;
import com.syrira.realgreen.core.configuration.network.Market;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.tool.ReadMoreTextTool;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.core.util.localization.TimeStyle;
import com.syrira.realgreen.database.model.feed.CallItemRecordData;
import com.syrira.realgreen.listener.view.FeedDismissTouchListener;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.screen.feed.item.call.CallSummaryActivity;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.CardUtil;
import com.syrira.realgreen.util.ContactsUtil;
import com.syrira.realgreen.util.Navigator;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class CallViewHolder extends CardViewHolder {

	/**
	 * Replaced on every initialize. The rating listener writes new feedback into this same object
	 * before saving it.
	 */
	private CallItemRecordData data;
    private ConfigurationManager configurationManager = new ConfigurationManager();
    private ReadMoreTextTool readMoreTextTool = new ReadMoreTextTool();
    /**
     * Checked by handleRelationshipClick, so a title tap does nothing unless the caller allowed
     * navigation.
     */
    private boolean navigationAwayAllowed;
	private ItemRecord itemRecord;
	/**
	 * The activity passed to initialize, kept for the title-click and read-more handlers that run
	 * later.
	 */
	private Context context;
	private Contact contact;

    // region Views
	private TextView dateTextView;

	private TextView locationTextView;

    private ViewGroup locationLayout;

    private View detailsView;

    private TextView questionTextView;

	private ImageView callImageView;

    private View stressHeaderView;

    private final ImageView vTopLineHidden;

	private TextView txtDescription;

    private final TextView txtDescriptionHidden;

    private RatingBar rbRating;

    private ViewGroup interactionArea;

	private TextView txtDetailedDescription;

    private final TextView txtDetailedDescriptionHidden;

	private TextView txtTimeStampHidden;

    private View vDismissFadeOut;

    private View vDismissFadeIn;

	private ImageView icon;

	private TextView title;

	private TextView subtitle;

    private TextView callEvaluation;

	// endregion

	public CallViewHolder(final View view) {
		// Every view is looked up once here, and later binds only change their contents.
		super(view);
		dateTextView = (TextView) view.findViewById(R.id.date_text_view);
		locationTextView = (TextView) view.findViewById(R.id.location_text_view);
		locationLayout = (ViewGroup) view.findViewById(R.id.location_layout);
		detailsView = view.findViewById(R.id.detailsLayout);
		questionTextView = (TextView) view.findViewById(R.id.questionTextView);
		callImageView = (ImageView) view.findViewById(R.id.incoming_image_view);
		stressHeaderView = view.findViewById(R.id.headerLayout);
		vTopLineHidden = (ImageView) view.findViewById(R.id.top_line_image_view);
		txtDescription = (TextView) view.findViewById(R.id.description);
		txtDescriptionHidden = (TextView) view.findViewById(R.id.description_text_view);
		rbRating = (RatingBar) view.findViewById(R.id.rating_bar);
		interactionArea = (ViewGroup) view.findViewById(R.id.view);
		txtDetailedDescription = (TextView) view.findViewById(R.id.description_detailed);
		txtDetailedDescriptionHidden = (TextView) view.findViewById(R.id.detailed_hidden_text_view);
		txtTimeStampHidden = (TextView) view.findViewById(R.id.time_stamp_text_view);
		vDismissFadeOut = view.findViewById(R.id.content_container);
		vDismissFadeIn = view.findViewById(R.id.dismiss_fade_in);
		icon = (ImageView) view.findViewById(R.id.icon);
		title = (TextView) view.findViewById(R.id.title);
		subtitle = (TextView) view.findViewById(R.id.subtitle);
		callEvaluation = (TextView) view.findViewById(R.id.call_evaluation_text_view);
	}

	@Override
	public void initialize(final Activity activity,
			final ItemRecord itemRecord,
			final boolean navigationAwayAllowed,
			final FeedEventsHandler eventsHandler, final FeedImpressionEventsHandler feedImpressionEventsHandler, final int eligiblePosition) {
        // The fields are assigned before any listener is created, because the lambdas and
        // handleRelationshipClick read them rather than local copies.
        this.navigationAwayAllowed = navigationAwayAllowed;
        this.itemRecord = itemRecord;
        data = ItemRealmInteractionKt.getData(itemRecord,CallItemRecordData.class);
        contact = ContactsUtil.getContact(activity, data.getContactNumber());
        // The truncated intensity drives the header colour, the evaluation label and the intensity
        // wording used in the descriptions and share text.
        int intensity = itemRecord.getLigValue().intValue();
		this.context = activity;

        String intensityDescription = ViewUtil.getStressIntensityDescription(activity, intensity);
        String stressType = ViewUtil.getStressTypeAdjective(activity, data.getStressTypeValue().getId());

		// Stays empty for faceless calls, so both timestamp strings then end with "time " and a
		// trailing space instead of a bracketed duration.
		String durationText = "";
		Date date = new Date(data.getCallStart());
		String formattedDate = DateLocalizer.formatDate(date, DateStyle.MEDIUM);
		String formattedTime = DateLocalizer.formatTime(date, TimeStyle.SHORT);

		if(!data.isFaceless()){
			// The millisecond difference is turned into whole seconds. For example, start
			// 1,000,000 and end 1,125,000 give 125,000 / 1000 = 125 seconds for the short duration
			// text.
			durationText = "("+ ViewUtil.getDurationText(activity, (int) (data.getCallEnd() - data.getCallStart()) / 1000,false)+")";
		}

		// Hidden copy with the absolute medium date. The visible dateTextView below uses today or
		// yesterday wording instead.
		String timestamp = String.format("%s, %s %s", formattedDate, formattedTime, durationText);
		txtTimeStampHidden.setText(timestamp);

		// This version is parsed as HTML before display. The share_call_description version below
		// is trimmed and goes, unparsed, only to the hidden text view.
		String plainDescription = context.getString(R.string.call_description, intensityDescription.toLowerCase(), stressType.toLowerCase());

        String noHtmlDescription = context.getString(R.string.share_call_description, intensityDescription.toLowerCase(), stressType.toLowerCase() ).trim();

        final View.OnClickListener clickListener = view -> handleRelationshipClick();

        // The header and the hidden top line get the same intensity colour, so the two stay in
        // step.
        stressHeaderView.setBackgroundColor(activity.getResources().getColor(ViewUtil.getStressIntensityColor(activity, intensity)));
        CardUtil.setEvaluationText(callEvaluation, intensity);
        vTopLineHidden.setBackgroundColor(activity.getResources().getColor(ViewUtil.getStressIntensityColor(activity, intensity)));

        if(!data.isFaceless()){
			title.setText(ContactsUtil.getContactDisplayName(activity, contact));
		}else{
			title.setText(R.string.voice_analysis_feed_item_title);
		}
		title.setOnClickListener(clickListener);

		subtitle.setText(CardTimeFormatter.formatTime(activity, itemRecord.getTime()));

		dateTextView.setText(String.format("%s, %s %s",
				ViewUtil.getTodayYesterdayDate(context, new DateTime(data.getCallStart())),
				DateLocalizer.formatTime(data.getCallStart(), TimeStyle.SHORT), durationText));
		setLocation(data);

		// The call direction picks the phone-in or phone-out icon.
		callImageView.setImageResource(data.getIncoming() ? R.drawable.ic_phone_in : R.drawable.ic_phone_out);

			Spanned description = HtmlTool.fromHtml(plainDescription);
			txtDescription.setText(description);

        txtDescriptionHidden.setText(noHtmlDescription);
        setDetailedDescription(activity, data.getEmDescription());
        txtDetailedDescriptionHidden.setText(data.getEmDescription());

        // A plain tap in the interaction area only reports analytics. Swipe-to-dismiss is handled
        // by the touch listener set just below.
        interactionArea.setOnClickListener(view -> {
            FeedItemAnalytics.updateItemInteraction(CallViewHolder.this);
            FeedItemAnalytics.reportCardInteractionAction(CallViewHolder.this);
        });

        // Puts the fade pair back to the content fully shown and the dismiss layer hidden before
        // the swipe listener is attached. A completed swipe reports this itemRecord through
        // eventsHandler.itemDismissed.
        vDismissFadeIn.setAlpha(0f);
        vDismissFadeOut.setAlpha(1f);
		interactionArea.setOnTouchListener(new FeedDismissTouchListener(
				activity, itemView, vDismissFadeOut, vDismissFadeIn, interactionArea,
				() -> eventsHandler.itemDismissed(itemRecord)));

		// Without stored feedback the bar shows 0. Because fromUser is false for this programmatic
		// set, the listener ignores it.
		rbRating.setRating(data.getFeedback() != null ? data.getFeedback().getRating() : 0.0f);
		rbRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
			if (fromUser) {
				// Ratings are truncated to whole numbers, so a 3.5 becomes 3 before it is stored
				// and reported.
				rating = (int)rating;
				// The thank-you toast appears only for the first rating of an item. Later changes
				// update the rating silently.
				if (data.getFeedback() == null) {
					Toast.makeText(activity, activity.getString(R.string.feedback_thanks), Toast.LENGTH_SHORT).show();
				}
				final CallSummaryItemFeedback localFeedback = new CallSummaryItemFeedback();
				localFeedback.setRating((int)rating);
                data.setFeedback(localFeedback);
                // The sync call is made even when there is no server id. The local Realm update
                // below runs only when a server id exists.
                ItemRecordSynchronizationUtil.updateItemFeedback(itemRecord.getServerId(), itemRecord.getItemType(), localFeedback);
                if(itemRecord.getServerId() != null){
                    ItemRealmInteraction.update(itemRecord.getServerId(), data);
                }
				FeedItemAnalytics.reportRatingFeedbackAction(CallViewHolder.this, (int)rating);
			}
		});

        // The share touch listener is replaced on each bind, so it always uses this bind's
        // activity, data and descriptions.
        if (configurationManager.getConfiguration().getMarket() != Market.BR) {
            vShareContainer.setOnTouchListener(null);
            vShareContainer.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(final View view, final MotionEvent event) {
                    // Only ACTION_UP builds and launches the share. Because every event returns
                    // true, the container consumes all touches.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String subject = activity.getString(R.string.share_subject);
                        String tempBody;
                            Resources resources = view.getResources();
                            String userName = title.getText().toString();


                        //If face-to-face
                        if(!data.isFaceless()){
                            // A title with at least one Latin letter that is not the
                            // unknown-number text is cut to its first word, so "Jane Doe" becomes
                            // "Jane". Otherwise the greeting falls back to the "there" string.
                            if (userName.matches(".*[a-zA-Z]+.*") && !userName.equals(activity.getString(R.string.unknown_number))) {
                                userName = userName.split(" ")[0];
                            } else {
                                userName = resources.getString(R.string.there);
                            }
                            // Whole seconds between start and end, measured with Joda. The true
                            // flag asks for the share form of the duration text, unlike the false
                            // used for the card timestamp.
                            String callDuration = ViewUtil.getDurationText(activity, Seconds.secondsBetween(new DateTime(data.getCallStart()), new DateTime(data.getCallEnd())).getSeconds(),true);
                            // Each {placeholder} in the resource becomes %s, and the slots are
                            // filled in order: name, duration, intensity, stress type. The
                            // faceless body uses only intensity and stress type.
                            tempBody = String.format(LocaleCoreUtil.getSupportedJavaLocale(), activity.getString(R.string.share_body).replace("{placeholder}","%s"),
                                    userName,
                                    callDuration,
                                    intensityDescription,
                                    stressType);
                        }else{
                            tempBody = String.format(LocaleCoreUtil.getSupportedJavaLocale(), activity.getString(R.string.voice_faceless_share_body).replace("{placeholder}","%s"),
                                    intensityDescription,
                                    stressType);

                        }

                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                        // The body is HTML-parsed, so EXTRA_TEXT carries styled text rather than
                        // the raw markup.
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, HtmlTool.fromHtml(tempBody));
                        activity.startActivity(Intent.createChooser(sharingIntent, ""));
                        FeedItemAnalytics.reportShareAction(CallViewHolder.this, "Email");
                    }
                    return true;
                }
            });
        } else {
            showPinOnly();
        }
	}

    /**
     * Opens the relationship screen only when the contact has a relationship record and resolves
     * to a real display name. A faceless call instead opens the relationship aggregation screen.
     * Every other case leaves the tap without effect.
     */
    private void handleRelationshipClick() {
        if (navigationAwayAllowed) {
            if (ContactsUtil.getRelationshipRecord(contact) != null && !ContactsUtil.getContactDisplayName(context, contact).equals(context.getResources().getString(R.string.unknown_number))) {
                Navigator.toRelationshipActivity(context, data.getContactNumber());
                FeedItemAnalytics.reportCardInteractionAction(CallViewHolder.this);
            } else if(data.isFaceless()){
                Navigator.toRelationshipAggregation(context);
                FeedItemAnalytics.reportCardInteractionAction(CallViewHolder.this);
            }
        }
    }

    /**
     * The location row shows only when a city name exists. A state is appended as "City, State",
     * and when the state is empty the country code is used as "City, CC". The row is hidden when
     * there is no city.
     */
    private void setLocation(final CallItemRecordData data){
		if(data.getLocation() != null && !Strings.isNullOrEmpty(data.getLocation().getCityName())){
			locationLayout.setVisibility(View.VISIBLE);
			String locationText = data.getLocation().getCityName();
			boolean hasStateOrCountry = !Strings.isNullOrEmpty(data.getLocation().getState()) ||
					!Strings.isNullOrEmpty(data.getLocation().getCountryCode());
			if(hasStateOrCountry){
				locationText += ", ";
				locationText += Strings.isNullOrEmpty(data.getLocation().getState()) ?
						data.getLocation().getCountryCode() :
						data.getLocation().getState();
			}
			locationTextView.setText(locationText);
		}else{
			locationLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Reached from the read-more text and opens the full call summary for the bound itemRecord.
	 * The view argument is not used.
	 */
	private void onClickContentContainer(final View view) {
    CallSummaryActivity.startActivity(context, itemRecord);
	}

    private void setDetailedDescription(final Activity activity, final String description) {
        txtDetailedDescription.setText(description);
        // The line count is only known after layout, so the check is posted. If the text has
        // changed since it was set, for example by a newer bind, this stale runnable does nothing.
        txtDetailedDescription.post(() -> {
        if (!TextUtils.equals(description, txtDetailedDescription.getText())) {
            return;
        }
        int lineCount = txtDetailedDescription.getLineCount();
        // Long text is cut with a read-more suffix and becomes clickable to open the summary.
        // Short text is shown in full.
        if (readMoreTextTool.isLongText(lineCount)) {
            SpannableString finalText = readMoreTextTool.getTextWithReadMore(activity, txtDetailedDescription, description,
                    activity.getString(R.string.read_more_uncapitalized), activity.getString(R.string.triple_dot));
            txtDetailedDescription.setText(finalText);
            txtDetailedDescription.setVisibility(View.VISIBLE);
            txtDetailedDescription.setOnClickListener(view -> onClickContentContainer(view));
        } else {
            txtDetailedDescription.setText(description);
            txtDetailedDescription.setVisibility(View.VISIBLE);
        }
        });
    }
}
