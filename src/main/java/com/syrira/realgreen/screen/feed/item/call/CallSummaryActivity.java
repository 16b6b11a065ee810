/*
 * Shows the summary of one analysed call from a feed item record passed as a serialized extra.
 * onCreate extracts the call data and looks up its contact, and each onResume asks the presenter
 * to load the item by server id. The CallMvpView methods fill in the header, stress details,
 * location and rating. showContact also stores the contact name, call item and intensity that
 * onClickItem and reportAnalytics read later. Load failures hide the content behind an alert whose
 * retry repeats the same load and whose close leaves the screen.
 */
package com.syrira.realgreen.screen.feed.item.call;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.HtmlTool;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.ViewCoreUtilJava;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.TimeStyle;
import com.syrira.realgreen.database.model.feed.CallItemRecordData;
import com.syrira.realgreen.databinding.ActivityCallSummaryBinding;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.presenter.feed.item.CallPresenter;
import com.syrira.realgreen.repository.feed.item.call.CallDataRepository;
import com.syrira.realgreen.tool.ViewUtil;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.AnalyticsUtilExtension;
import com.syrira.realgreen.util.CardUtil;
import com.syrira.realgreen.util.ContactsUtil;
import com.syrira.realgreen.util.Navigator;

import org.joda.time.DateTime;

public class CallSummaryActivity extends AuthenticatedActivity<CallPresenter, CallMvpView> implements RatingBar.OnRatingBarChangeListener, CallMvpView {
    public static final String EXTRA_ITEM_RECORD = "extra_item_record";

    private ItemRecord itemRecord;
    private ActivityCallSummaryBinding binding;
    /**
     * Set by showContact, then replaced in showCallStress by the record's own value;
     * reportAnalytics reads whichever ran last, or 0 if neither ran.
     */
    private int intensity;
    private CallItemRecordData data;
    private Contact contact;
    /**
     * Set only by showContact, together with contactName, so onClickItem needs showContact to have
     * run first.
     */
    private CallItemRecordData callItem;
    private String contactName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPresenter(new CallPresenter(new CallDataRepository(this)));
        super.onCreate(savedInstanceState);
        itemRecord = (ItemRecord) getIntent().getSerializableExtra(EXTRA_ITEM_RECORD);
        data = ItemRealmInteractionKt.getData(itemRecord, CallItemRecordData.class);
        // The contact is looked up on the device by the call's phone number.
        contact = ContactsUtil.getContact(this, data.getContactNumber());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_summary);
        // The listener also fires for programmatic changes, which onRatingChanged filters out.
        binding.ratingBar.setOnRatingBarChangeListener(this);
        init();
    }

    public void init() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        binding.toolbar.toolbar.setElevation(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the summary each time the screen
        // comes back to the foreground.
        getPresenter().loadItem(itemRecord.getServerId());
    }

    public void onClickItem(View view) {
        // The caller can set a leaf flag (default false) that stops the relationship screen from
        // opening; a contact shown as the unknown-number string stops it too.
        boolean leaf = getIntent().getBooleanExtra("next_activity_leaf", false);

        if (!contactName.equals(getResources().getString(R.string.unknown_number))
                && !leaf) {
            Navigator.toRelationshipActivity(this, callItem.getContactNumber());
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float ratingValue, boolean fromUser) {
        // Only user changes reach the presenter and analytics. setRating in showRating also fires
        // this listener with fromUser false, so without this check a loaded rating would be saved
        // and reported again. The float is truncated, so 3.5 becomes 3.
        if (fromUser) {
            getPresenter().changeRating((int) ratingValue);
            GeneralAnalytics.reportRatingFeedbackAction((int) ratingValue);
        }
    }

    @Override
    public void showContact(Contact contact, String contactName, int intensity, CallItemRecordData callItem) {
        this.contactName = contactName;
        this.callItem = callItem;
        this.intensity = intensity;

        // A faceless call hides the photo and uses the generic voice-analysis title instead of a
        // contact name.
        if (!callItem.isFaceless()) {
            binding.toolbar.title.setText(ContactsUtil.getContactDisplayName(this, contact));
            if (!Strings.isNullOrEmpty(contact.getPhotoId())) {
                Uri photoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contact.getId()));

                DataBindingAdapters.setImageUrl(binding.toolbar.pageImage, photoUri.toString(), ImageLoader.Transformation.CIRCLE);
            } else {
                binding.toolbar.pageImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tofu_you));
            }
        } else {
            binding.toolbar.pageImage.setVisibility(View.GONE);
            binding.toolbar.title.setText(R.string.voice_analysis_feed_item_title);
        }
    }


    @Override
    public void showCallStress(CallItemRecordData data) {

        // The record's own value replaces the intensity passed to showContact and drives the
        // header color, evaluation text and description.
        intensity = itemRecord.getLigValue().intValue();
        binding.headerLayout.setBackgroundColor(getResources().getColor(ViewUtil.getStressIntensityColor(this, intensity)));
        CardUtil.setEvaluationText(binding.callEvaluationTextView, intensity);
        String levelText = ViewUtil.getStressIntensityDescription(this, intensity);
        String type = ViewUtil.getStressTypeAdjective(this, data.getStressTypeValue().getId());
        // The level and stress type are lowercased into call_description, which is then rendered
        // as HTML.
        String callDescription = getString(R.string.call_description, levelText.toLowerCase(), type.toLowerCase());
        binding.description.setText(HtmlTool.fromHtml(callDescription));
        binding.descriptionDetailed.setText(data.getEmDescription());
        // Call times are millisecond timestamps, and integer division gives whole seconds: start
        // 10,000 and end 105,500 give 95.
        int callDurationSec = (int) (data.getCallEnd() - data.getCallStart()) / 1000;
        String callDuration = String.format("%s", ViewUtil.getDurationText(this, callDurationSec, false));

        // The date line is the today/yesterday label, a comma, then the start time in short style.
        binding.dateTextView.setText(String.format("%s, %s",
                ViewUtil.getTodayYesterdayDate(this, new DateTime(data.getCallStart())),
                DateLocalizer.formatTime(data.getCallStart(), TimeStyle.SHORT)
        ));
        binding.callDurationTextView.setText(callDuration);
    }


    @Override
    public void showLocation(String richAddressLine) {
        binding.locationLayout.setVisibility(View.VISIBLE);
        binding.locationTextView.setText(richAddressLine);
    }

    @Override
    public void hideLocation() {
        binding.locationLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRating(int rating) {
        binding.ratingBar.setRating(rating);
    }

    @Override
    public void showView() {
        // Reverses the INVISIBLE set by the failure alerts once loading succeeds.
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void reportAnalytics() {
        // Reports the intensity currently held, so its value depends on which callbacks have
        // already run.
        AnalyticsUtilExtension.reportPage(this, "Call summary", "Timeline", "Call summary", intensity, false);
    }

    @Override
    public void showNetworkFailureAlert() {
        // The partly filled screen is hidden behind the alert; retry repeats the same server-id
        // load that onResume runs, and close goes back.
        binding.getRoot().setVisibility(View.INVISIBLE);
        ViewCoreUtilJava.showAlert(
                this,
                getString(R.string.connection_unavailable_title),
                getString(R.string.connection_unavailable_description),
                getString(R.string.close),
                new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                },
                getString(R.string.btn_retry),
                new Runnable() {
                    @Override
                    public void run() {
                        getPresenter().loadItem(itemRecord.getServerId());
                    }
                }
        );
    }

    @Override
    public void showServerFailureAlert() {
        // Same recovery as the network alert, but with a server-error message.
        binding.getRoot().setVisibility(View.INVISIBLE);
        ViewCoreUtilJava.showAlert(
                this,
                getString(R.string.error_occurred),
                getString(R.string.server_error),
                getString(R.string.close),
                new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                },
                getString(R.string.btn_retry),
                new Runnable() {
                    @Override
                    public void run() {
                        getPresenter().loadItem(itemRecord.getServerId());
                    }
                });
    }

    public static void startActivity(Context context, ItemRecord itemRecord) {
        Intent intent = new Intent(context, CallSummaryActivity.class);
        // The feed binds its cards to copies detached from Realm, which serialize into the intent as they are.
        intent.putExtra(EXTRA_ITEM_RECORD, itemRecord);
        context.startActivity(intent);
    }
}
