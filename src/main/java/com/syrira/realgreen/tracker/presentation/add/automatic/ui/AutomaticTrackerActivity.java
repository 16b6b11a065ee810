/*
 * Shows one automatically recorded steps or sleep tracker for a selected date and logs an
 * analytics page view. onCreate wires the presenter, inflates the tracker body in initTracker and
 * then asks the presenter to show the tracker; the view methods below fill in text, colours and
 * toolbar actions. While the screen is resumed with a network connection, a socket GDT_UPDATED
 * event makes the green day presenter fetch the day again. updateScreen then stores the first
 * tracker entry and its intensity in the presenter and rebuilds the body. Toolbar buttons open the
 * steps editor or the sleep add and edit screens.
 */
package com.syrira.realgreen.tracker.presentation.add.automatic.ui;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.GreenDay;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.models.trackerdata.TrackerData;
import com.brisavio.utils.DateUtil;
import com.google.gson.JsonElement;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.core.util.websocket.ClientWebSocket;
import com.syrira.realgreen.core.util.websocket.EventType;
import com.syrira.realgreen.core.util.websocket.SocketConnection;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewAutomaticTrackerBinding;
import com.syrira.realgreen.tracker.presentation.add.automatic.presenter.AutomaticTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivity;
import com.syrira.realgreen.tracker.presentation.trackerlist.presenter.GreenDayGetPresenter;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayGetMvpView;
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.steps.ui.StepsActivity;
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepManualTrackerActivity;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;
import com.syrira.realgreen.tracker.util.TrackerSleepUtil;
import com.syrira.realgreen.tracker.util.TrackerSupportLinkUtil;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import org.joda.time.DateTime;

/**
 * This Activity allows user to view details of automatically received Steps and Sleep Trackers.
 */
public class AutomaticTrackerActivity extends BaseTrackerActivity<AutomaticTrackerPresenter, AutomaticTrackerMvpView> implements AutomaticTrackerMvpView, GreenDayGetMvpView {

    /**
     * Inflated layout for the tracker body. It is null before the first initTracker and replaced
     * on each later call, so view methods that write into it must not run before onCreate reaches
     * initTracker.
     */
    ViewAutomaticTrackerBinding automaticTrackerBinding;

    /**
     * Fetches a green day when the socket reports an update. This activity is attached as its view
     * in onCreate, so results come back through updateScreen.
     */
    private GreenDayGetPresenter greenDayGetPresenter  = new GreenDayGetPresenter();
    private AutomaticTrackerPresenter automaticTrackerPresenter = new AutomaticTrackerPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter and the green day view are wired before super.onCreate, so both exist by
        // the time the base setup runs.
        setPresenter(automaticTrackerPresenter);
        greenDayGetPresenter.attachView(this);

        super.onCreate(savedInstanceState);
        // Returns early when the activity is already finishing, so the body is never inflated or
        // filled for a closing screen.
        if (isFinishing()) {
            return;
        }
        initTracker();

        // Content is requested only after initTracker has created automaticTrackerBinding, because
        // the view methods write into it.
        getPresenter().showTracker();
        // analytics site section and subsection
        NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView(getString(R.string.analytics_tracker_name, TrackerTypeUtil.getTrackerTypeScreenName(getResources(), getPresenter().getTrackerType()))), getIntent(), "GreenDay");
    }

    @Override
    public void initTracker() {
        // attachToParent is true, so the view from any earlier call is removed before a new one is
        // added and this field replaced. updateScreen calls this again after every green day update.
        if (automaticTrackerBinding != null) {
            binding.layoutContainer.removeView(automaticTrackerBinding.getRoot());
        }
        automaticTrackerBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.view_automatic_tracker,
                binding.layoutContainer,
                true);

        // The presenter's intensity, stored by updateScreen, takes precedence over the launch
        // intent's value. The chosen intensity selects the rating text colour.
        int stressIntensity = getPresenter().getTrackerStressIntensity() != null ? getPresenter().getTrackerStressIntensity().intValue() : getStressIntensity(getIntent());
        int colorId = getIntensityColor(stressIntensity);
        showTrackerColors(colorId);
    }

    @Override
    public void showDefaultTracker() {}

    @Override
    public void showTrackerColors(int colorId) {
        automaticTrackerBinding.rating.setTextColor(colorId);
    }

    @Override
    public int getIntensityColor(int stressIntensity) {
        // TrackerViewUtil maps the intensity to a colour resource id, which ContextCompat resolves
        // to a colour int for setTextColor.
        return ContextCompat.getColor(this, TrackerViewUtil.getTrackerColor(this, stressIntensity));
    }

    @Override
    public void showTracker() {

    }

    @Override
    public void setSubInfoTextForEmptyScreenAndShow(String text) {
        automaticTrackerBinding.subInfoText.setText(TrackerViewUtil.getAutomaticTrackerText(this, text));
        automaticTrackerBinding.subInfoText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubInfoTextForSleepAndShow(DateTime startTime, DateTime endTime) {
        // The sleep_info string receives three values in order: the start date, the start time and
        // the end time. The times use 24-hour or 12-hour form to match the device setting.
        String sleepSubInfoText = String.format(getString(R.string.sleep_info),
                DateUtil.getDateForTracker(startTime),
                DateUtil.getLocalizedTime(startTime, DateFormat.is24HourFormat(this)),
                DateUtil.getLocalizedTime(endTime, DateFormat.is24HourFormat(this)));
        automaticTrackerBinding.subInfoText.setText(sleepSubInfoText);
        automaticTrackerBinding.subInfoText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubInfoText() {
        // INVISIBLE keeps the sub-info row's space in the layout, unlike the GONE used when the
        // rating is hidden.
        automaticTrackerBinding.subInfoText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSleepTextAndShow(Number sleepInMins) {
        if (sleepInMins != null) {
            // Sleep duration goes to the base screen's description view rather than the inflated
            // body. A null value leaves the previous text in place.
            binding.descriptionTextView.setText(TrackerSleepUtil.getSleepText(sleepInMins.doubleValue(), this));
        }
    }

    @Override
    public void setStepsTextAndShow(Number steps) {
        if (steps != null) {
            // intValue drops any fraction, so 5234.7 steps shows as 5234 followed by the localized
            // steps word, formatted in the app's supported locale.
            automaticTrackerBinding.rating.setText(String.format(LocaleCoreUtil
                    .getSupportedJavaLocale(), "%d %s", steps.intValue(), getString(R.string.steps)));

            automaticTrackerBinding.rating.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRatingTextAndShow(String stressIntensity) {
        // When stressIntensity matches nothing, the presenter's intensity is the fallback, or the
        // launch intent's value if none is set.
        int fallbackIntensity = getPresenter().getTrackerStressIntensity() != null ? getPresenter().getTrackerStressIntensity().intValue() : getStressIntensity(getIntent());
        automaticTrackerBinding.rating
                .setText(DetailedTrackerType
                        .getByStressIntensity(stressIntensity, fallbackIntensity)
                        .getLocalizedName(getResources()));

        automaticTrackerBinding.rating.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetRatingTextAndHide() {
        automaticTrackerBinding.rating.clearComposingText();
        // GONE removes the rating from the layout entirely until a set method makes it visible
        // again.
        automaticTrackerBinding.rating.setVisibility(View.GONE);
    }

    @Override
    public void setTrackerSupportLink(String trackingLinkTitle) {
        binding.subtitleTextView.setVisibility(View.VISIBLE);
        TrackerSupportLinkUtil.injectAutomaticTrackingCustomerSupportPath(this, binding.subtitleTextView,
                trackingLinkTitle);
    }

    @Override
    public void setDescriptionText(TrackerType trackerType) {
        // The string's {placeholder} token is turned into %s so that String.format can insert the
        // tracker type's screen name.
        binding.descriptionTextView.setText(String.format(getResources().getString(R.string.tracker_not_detected_yet)
                .replace("{placeholder}", "%s"), TrackerTypeUtil.getTrackerTypeScreenName(getResources(), trackerType)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens only when the network is up at resume time and is bound to the
        // activity lifecycle. Each GDT_UPDATED message triggers a fetch of the selected day.
        if (NetworkUtil.isNetworkAvailable(this)) {
            SocketConnection.registerForSocketConnection(getLifecycle(), EventType.GDT_UPDATED, new ClientWebSocket.MessageListener() {
                @Override
                public void onSocketMessage(String event, JsonElement data) {
                    // The fetch is posted to the UI thread, since the view callbacks that follow
                    // touch views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Requests the green day of the selected date.
                            greenDayGetPresenter.getGreenDay(TrackerUtil.dateFormatted(getPresenter().getSelectedDate()));
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        // Steps and sleep trackers get an Edit text button at setup, and other types keep the base
        // toolbar. The show menu methods below can later replace this choice.
        if (TrackerType.STEPS.equals(getPresenter().getTrackerType())) {
            binding.toolbar.textButton.setText(R.string.btn_edit);
            binding.toolbar.textButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToStepsEditScreen();
                }
            });
        } else if (TrackerType.SLEEP.equals(getPresenter().getTrackerType())) {
            binding.toolbar.textButton.setText(R.string.btn_edit);
            binding.toolbar.textButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToSleepEditScreen();
                }
            });
        }
    }

    @Override
    public void updateScreen(GreenDay greenDay) {
        // findGreenDayTrackerByType picks the entry matching this screen's tracker type. When that
        // entry is missing or has no data, the screen is left unchanged.
        GreenDayTracker greenDayTracker = greenDay.findGreenDayTrackerByType(getPresenter().getTrackerType());

        // Green day tracker has an array of tracker data; only the first item is shown
        if (greenDayTracker != null && greenDayTracker.getTrackers() != null && !greenDayTracker.getTrackers().isEmpty()) {
            TrackerData trackerData = greenDayTracker.getTrackers().get(0);
            // Data and intensity are stored first, because initTracker reads the new intensity for
            // the colour and showTracker then refills the freshly inflated layout.
            getPresenter().setTrackerData(trackerData);
            getPresenter().setTrackerStressIntensity(greenDayTracker.getValue());

            initTracker();
            automaticTrackerPresenter.showTracker();
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showAddMenuForSleep() {
        // The add action uses the image button while the text button is hidden, so only one
        // toolbar action shows.
        binding.toolbar.textButton.setVisibility(View.GONE);
        binding.toolbar.imageButton.setVisibility(View.VISIBLE);
        binding.toolbar.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSleepAddScreen();
            }
        });
    }

    @Override
    public void showEditMenuForSteps() {
        binding.toolbar.imageButton.setVisibility(View.GONE);
        binding.toolbar.textButton.setVisibility(View.VISIBLE);
        binding.toolbar.textButton.setText(R.string.btn_edit);
        binding.toolbar.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToStepsEditScreen();
            }
        });
    }

    @Override
    public void showEditMenuForSleep() {
        binding.toolbar.imageButton.setVisibility(View.GONE);
        binding.toolbar.textButton.setVisibility(View.VISIBLE);
        binding.toolbar.textButton.setText(R.string.btn_edit);
        binding.toolbar.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSleepEditScreen();
            }
        });
    }

    @Override
    public void hideMenu() {
        binding.toolbar.imageButton.setVisibility(View.GONE);
        binding.toolbar.textButton.setVisibility(View.GONE);
    }

    private void goToStepsEditScreen() {
        // The current value is passed as a Double, or null when there is no tracker data.
        // finishScreen then runs, unlike the sleep screens, which leave this activity open.
        StepsActivity.start(this, getPresenter().getSelectedDate(), getPresenter().getTrackerDataValue() != null ?
                Double.valueOf(getPresenter().getTrackerDataValue().doubleValue()) : null);
        finishScreen();
    }

    private void goToSleepAddScreen() {
        // Add passes null tracker data, while goToSleepEditScreen passes the presenter's current
        // data. Both pass the selected date and the type name.
        SleepManualTrackerActivity.start(this, null, automaticTrackerPresenter.getSelectedDate(), 0, automaticTrackerPresenter.getTrackerType().getTypeName());
    }

    private void goToSleepEditScreen() {
        SleepManualTrackerActivity.start(this, getPresenter().getTrackerData(), automaticTrackerPresenter.getSelectedDate(), 0, automaticTrackerPresenter.getTrackerType().getTypeName());
    }
}
