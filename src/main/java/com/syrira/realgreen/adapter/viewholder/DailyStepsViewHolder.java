/*
 * Binds the daily step-count card. initialize reads DailyStepsItemRecordData from the ItemRecord
 * and sets the fixed title and icon, a subtitle built from tracker source and time, a header
 * colour from the record's colour key, the label, the steps-and-date headline and the description.
 * A footer tip appears only when steps are auto-tracked and the tip has not been dismissed. "Got
 * it" records the dismissal and hides the footer at once, while "learn more" opens a support web
 * page. The constructor calls showPinOnly.
 */
package com.syrira.realgreen.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisavio.models.TrackerType;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.UserSettingsService;
import com.brisavio.utils.DateUtil;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.configuration.ConfigurationManager;
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils;
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration;
import com.syrira.realgreen.core.content.adapter.CardViewHolder;
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository;
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.util.NavigatorCoreUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo;
import com.syrira.realgreen.core.util.feed.CardTimeFormatter;
import com.syrira.realgreen.core.util.feed.TrackerSourceUtil;
import com.syrira.realgreen.core.util.localization.DateLocalizer;
import com.syrira.realgreen.core.util.localization.DateStyle;
import com.syrira.realgreen.database.model.feed.DailyStepsItemRecordData;
import com.syrira.realgreen.origami.Origami;
import com.syrira.realgreen.origami.repository.UserSettingsRepositoryImpl;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.tracker.database.model.ColorKey;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;

import java.text.DecimalFormat;

import org.joda.time.DateTime;

public class DailyStepsViewHolder extends CardViewHolder {

    private View stressHeaderView;

    private TextView stepsWalkedTextView;

    private TextView recommendationTextView;

    private TextView title;

    private TextView subtitle;

    private ImageView icon;

    private TextView learnMoreView;

    private TextView gotItView;

    private TextView tipTextView;

    private View footerTipView;

    private TextView callEvaluation;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public DailyStepsViewHolder(final View view) {
        super(view);
        stressHeaderView = view.findViewById(R.id.headerLayout);
        stepsWalkedTextView = (TextView) view.findViewById(R.id.walked_steps);
        recommendationTextView = (TextView) view.findViewById(R.id.recommendationTextView);
        title = (TextView) view.findViewById(R.id.title);
        subtitle = (TextView) view.findViewById(R.id.subtitle);
        icon = (ImageView) view.findViewById(R.id.icon);
        learnMoreView = (TextView) view.findViewById(R.id.learn_more_button);
        gotItView = (TextView) view.findViewById(R.id.got_it_button);
        tipTextView = (TextView) view.findViewById(R.id.tip_text);
        footerTipView = view.findViewById(R.id.card_footer_tip);
        callEvaluation = (TextView) view.findViewById(R.id.call_evaluation_text_view);
        // No share, dismiss on daily steps card
        showPinOnly();
    }

    @Override
    public void initialize(final Activity activity,
                           final ItemRecord itemRecord,
                           final boolean navigationAwayAllowed,
                           final FeedEventsHandler eventsHandler,
                           final FeedImpressionEventsHandler feedImpressionEventsHandler,
                           int position) {


        DailyStepsItemRecordData dailyStepsRecordData = ItemRealmInteractionKt.getData(itemRecord,DailyStepsItemRecordData.class);

        title.setText(R.string.steps);

        String sourceText = TrackerSourceUtil.getSourceWithInfo(activity, dailyStepsRecordData.getTrackerSource(), dailyStepsRecordData.getSourceInfo());
        String timeText = CardTimeFormatter.formatTime(activity, itemRecord.getTime());
        // Source and time are joined with no separator, so any spacing has to come from the two
        // formatted strings.
        subtitle.setText(String.format("%s%s", sourceText, timeText));

        icon.setImageResource(R.drawable.ic_tofu_steps_circle_32dp);

        learnMoreView.setText(R.string.learn_more);
        gotItView.setText(R.string.btn_got_it);
        tipTextView.setText(TrackerViewUtil.getAutomaticTrackerText(activity, TrackerType.STEPS.getTypeName()));

        // The dismissal is stored twice, in the local help-dismissed settings and in the
        // remote-backed user settings. The footer is hidden directly, so the change shows without
        // a rebind.
        gotItView.setOnClickListener((view) -> {
            // set dismiss tips flag to user feed settings
            HelpDismissedSettingsDataRepository repo = new HelpDismissedSettingsDataRepository();
            repo.setAutomaticTrackingInfoTipDismissed();
            UserSettingsService userSettingsService = (UserSettingsService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USER_SETTINGS);
            UserSettingsRepositoryImpl userSettingsRepository = new UserSettingsRepositoryImpl(userSettingsService, new OrigamiSharedPreferencesRepositoryImpl(Origami.getSharedPreferences()));
            userSettingsRepository.setStepsInfoTipDismissed();

            // hide footer
            footerTipView.setVisibility(View.GONE);
            // The tapped button's own text is sent as the cta name, so it follows the got-it
            // string resource.
            AnalyticsCore.action("rg.cta")
                    .feedItemInfo(FeedItemAnalyticsInfo.create(this))
                    .customParam("rg.cta_name", ((TextView)view).getText().toString());
        });
        learnMoreView.setOnClickListener((view) -> {
            AnalyticsCore.action("rg.learnmore")
                    .feedItemInfo(FeedItemAnalyticsInfo.create(this));
            // The support path is built from the current network configuration each time the link
            // is tapped.
            NetworkConfiguration networkConfiguration = new ConfigurationManager().getConfiguration().getNetworkConfiguration();
            NavigatorCoreUtil.toWebPage(activity, new NetworkConfigurationUtils().getAutomaticTrackingCustomerSupportPath(networkConfiguration));
        });

        // Visibility reads only the local help-dismissed flag, not the user-settings store that
        // "got it" also writes.
        boolean automaticTrackingInfoTipDismissed = new HelpDismissedSettingsDataRepository().isAutomaticTrackingInfoTipDismissed();
        // hide tip when dismissed
        boolean stepsAutoTracked = TrackerPreferenceStore.getRepo().isStepsAutoTracked();
        // The tip shows only when both hold: not dismissed, and steps are automatically tracked.
        // For example, an auto-tracked user who tapped "got it" gets View.GONE.
        boolean useTracker = !automaticTrackingInfoTipDismissed && stepsAutoTracked;
        footerTipView.setVisibility(useTracker ? View.VISIBLE : View.GONE);

        applyHeaderColor(activity, dailyStepsRecordData);
        applyLabel(dailyStepsRecordData);
        applyTitle(activity, dailyStepsRecordData);
        applyDescription(dailyStepsRecordData);
    }

    private void applyHeaderColor(final Activity activity, final DailyStepsItemRecordData dailyStepsRecordData) {
        // ColorKey.fromString maps the stored key to a colour resource for the header.
        stressHeaderView.setBackgroundColor(activity.getResources().getColor(ColorKey.fromString(dailyStepsRecordData.getColorKey()).getColorResource()));
    }

    private void applyLabel(final DailyStepsItemRecordData dailyStepsRecord) {
        String labelText = dailyStepsRecord.getLabelText();

        // Null, empty or whitespace-only labels set an explicit empty string, so text from an
        // earlier bind is not left behind.
        if (labelText != null && !labelText.trim().isEmpty()) {
            this.callEvaluation.setText(labelText);
        } else {
            this.callEvaluation.setText("");
        }
    }

    private void applyTitle(final Activity activity, final DailyStepsItemRecordData dailyStepsRecord) {
        // The first-day epoch time is converted into the timezone from DateUtil before it is
        // formatted as a full date.
        DateTime dt = new DateTime(dailyStepsRecord.getFirstDayDate().getEpochTime()).toDateTime(DateUtil.getNonCachedTimezone());
        String dateText = DateLocalizer.formatDate(dt, DateStyle.FULL);
        // Groups thousands using the default locale's symbols. For example, 12345 steps becomes
        // "12,345" in an English locale.
        DecimalFormat format = new DecimalFormat("#,###");
        String stepsText = format.format(dailyStepsRecord.getNumberOfSteps());
        // The steps text fills the first slot of the resource and the full date the second.
        String titleText = String.format(activity.getString(R.string.card_display_daily_steps_walked), stepsText, dateText);

        this.stepsWalkedTextView.setText(titleText);
    }

    private void applyDescription(final DailyStepsItemRecordData dailyStepsRecord) {
        String descriptionText = dailyStepsRecord.getDescriptionText();

        // Same rule as the label: null or blank text becomes an empty string.
        if (descriptionText != null && !descriptionText.trim().isEmpty()) {
            this.recommendationTextView.setText(descriptionText);
        } else {
            this.recommendationTextView.setText("");
        }
    }
}
