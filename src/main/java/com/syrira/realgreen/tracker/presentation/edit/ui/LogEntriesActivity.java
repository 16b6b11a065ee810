/*
 * Shows the log entries of one tracker type for a selected day, either as a list or as an empty
 * state, and lets the user add, edit or delete entries. onCreate builds the presenter from its
 * repositories and the GDT feature configuration, hands it the tracker type, date and stress value
 * from the intent, and asks it to decide the screen. The presenter then calls back into view
 * methods such as showEmptyState or showLogEntries. Row taps and the add menu item open the
 * add-tracker screen for a result, and onActivityResult passes what comes back to the presenter
 * and refreshes. Back navigation returns RESULT_OK with the presenter's green day attached.
 */
package com.syrira.realgreen.tracker.presentation.edit.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisavio.models.TrackerType;
import com.brisavio.models.trackerdata.TrackerData;
import com.syrira.realgreen.core.RequestCode;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.configuration.ConfigurationManager;
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType;
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.database.model.GreenDayTrackerExtensionKt;
import com.syrira.realgreen.tracker.databinding.ActivityLogTrackerBinding;
import com.syrira.realgreen.tracker.databinding.ViewEmptyStateLogBinding;
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.ui.ConditionalEntryActivity;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository;
import com.syrira.realgreen.tracker.presentation.edit.model.GdtLogEntry;
import com.syrira.realgreen.tracker.presentation.edit.presenter.LogEntriesPresenter;
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesDataRepository;
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileDataRepository;
import com.syrira.realgreen.tracker.presentation.medication.tutorial.ui.MedicationTutorialActivity;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;
import com.syrira.realgreen.tracker.service.gdt.TrackerSyncWrapper;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import java.util.List;

import org.joda.time.DateTime;

public class LogEntriesActivity extends AuthenticatedActivity<LogEntriesPresenter, LogEntriesMvpView> implements
        LogEntriesMvpView {

    /**
     * Intent extra keys: the tracker type and selected date are read in onCreate, and the green
     * day is written to the result by finishScreen.
     */
    public static final String EXTRA_TRACKER_TYPE = "tracker_type";
    public static final String SELECTED_DATE = "selected_date";
    public static final String EXTRA_GREEN_DAY = "green_day";
    public static final String EXTRA_NAVIGATE_TO_TRACKER = "navigate_to_tracker";

    /**
     * Set in onCreate; its layoutContainer holds either the inflated empty-state view or the
     * entries list, never both, because each show method empties it first.
     */
    ActivityLogTrackerBinding binding;
    /**
     * Replaced by a fresh inflation every time showEmptyState runs.
     */
    ViewEmptyStateLogBinding emptyStateLogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GDTConfiguration configuration = (GDTConfiguration) new ConfigurationManager().getConfiguration().getFeatureConfiguration(FeatureConfigurationType.GDT);
        // The presenter is set before super.onCreate, so it is already in place while the base
        // class's onCreate runs.
        setPresenter(new LogEntriesPresenter(new GreenDayDataRepository(), new LogEntriesDataRepository(), new GreenDayTrackerDataRepository(), new GreenDayConfigurationDataRepository(), configuration, new HealthProfileDataRepository()));
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_tracker);
        // The tracker type extra is required: a missing value makes type null, and the
        // type.getDefaultStressValue call below then throws.
        TrackerType type = (TrackerType) getIntent().getSerializableExtra(EXTRA_TRACKER_TYPE);
        DateTime selectedDate = (DateTime) getIntent().getSerializableExtra(SELECTED_DATE);
        getPresenter().setSelectedDate(selectedDate);
        getPresenter().setTrackerType(type);
        // The green day is loaded before the stress intensity is set and before screenDecider
        // picks which view callbacks to run.
        getPresenter().initWithGreenDay();
        // If the caller passed no stress value, the type's default is used.
        getPresenter().setStressIntensity(getIntent().getIntExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE, type.getDefaultStressValue()));
        binding.textViewType.setText(TrackerTypeUtil.getTrackerTypeScreenName(getResources(), type));
        getPresenter().screenDecider();
        reportPageAnalytics();
    }

    @Override
    public void removeAddEntryMenuItem() {
        // Clears the whole toolbar menu, not only the add item, so it behaves like
        // removeAllMenuItems.
        binding.toolbar.toolbar.getMenu().clear();
    }

    @Override
    public void showEmptyStateManually() {
        // showEmptyState clears every menu item, so the add item is put back afterwards; without
        // that second step the empty screen would have no way to add an entry.
        showEmptyState();
        showAddEntryMenuItemEmptyState();
        hideDefaultLoader();
    }

    @Override
    public void showEmptyState() {
        binding.activityLogTracker.setBackgroundColor(getResources().getColor(R.color.background));
        removeAllMenuItems();
        // The empty state always uses the drawable for intensity 0, whereas showLogEntries uses
        // the presenter's current intensity.
        showBasicLogEntry(TrackerViewUtil.getGreenDayTrackerDrawable(this, getPresenter().getTrackerType().getTypeName(), 0));
        this.handleAutomaticSignImage();
        binding.separator.setVisibility(View.GONE);
        // Inflated with attachToRoot true, so the empty-state view goes straight into the
        // container that showBasicLogEntry has just emptied.
        emptyStateLogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_empty_state_log, binding.layoutContainer, true);
        ViewCompat.setElevation(binding.layoutContainer, 0);
        setupToolbar();
        hideDefaultLoader();
    }

    @Override
    public void showFullState() {
        showAddEntryMenuItem();
    }

    protected void showAddEntryMenuItemEmptyState() {
        // Clearing first keeps the add item from being inflated a second time next to an existing
        // one.
        removeAllMenuItems();
        showAddEntryMenuItem();
    }

    @Override
    public void showLogEntries() {
        binding.activityLogTracker.setBackgroundColor(getResources().getColor(R.color.surface));
        // showBasicLogEntry also empties the container, so repeated calls replace the old
        // RecyclerView with a new one instead of stacking lists.
        showBasicLogEntry(TrackerViewUtil.getGreenDayTrackerDrawable(LogEntriesActivity.this, getPresenter().getTrackerType().getTypeName(), getPresenter().getStressIntensity()));
        this.handleAutomaticSignImage();
        List<GdtLogEntry> entries = getPresenter().getLogEntries(getResources());
        RecyclerView recyclerView = new RecyclerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The updatable flag is read once here; rows keep that value until this method runs again
        // and builds a new adapter.
        LogEntryAdapter logEntryAdapter = new LogEntryAdapter(entries, getPresenter().isGreenDayUpdatable());
        logEntryAdapter.setOnDeleteItemListener(new LogEntryAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteTracker(String trackerId) {
                deleteTracker(trackerId);
            }
        });
        logEntryAdapter.setOnClickItemListener(new LogEntryAdapter.OnClickItemListener() {
            @Override
            public void onClick(GdtLogEntry logEntry) {
                // Editing reopens the add-tracker screen with the existing tracker, and the stress
                // intensity is derived from that entry's tracker and integer value.
                BaseTrackerActivityCompanion.startAddTrackerActivityForResult(LogEntriesActivity.this
                        , logEntry.getType()
                        , getPresenter().getSelectedDate()
                        , logEntry.getTracker()
                        , DetailedTrackerType.getDetailedTrackerType(logEntry.getTracker(), logEntry.getIntValue()).getStressIntensity());
            }
        });
        recyclerView.setAdapter(logEntryAdapter);

        binding.separator.setVisibility(View.VISIBLE);
        binding.layoutContainer.addView(recyclerView);
        ViewCompat.setElevation(binding.layoutContainer, 0);

        setupToolbar();
        hideDefaultLoader();
    }

    @Override
    public void showAddEntryMenuItem() {
        // The add item and its click handler are installed only when the presenter reports the
        // green day as updatable; otherwise the menu stays unchanged.
        if (getPresenter().isGreenDayUpdatable()) {
            binding.toolbar.toolbar.inflateMenu(R.menu.menu_add_entry);
            binding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return isHandled(item, R.id.menu_item_add_entry);
                }
            });
        }
    }

    public void deleteTracker(String trackerId) {
        getPresenter().deleteTracker(trackerId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The add-tracker screen must return data along with RESULT_OK: the tracker data is read
        // from it and forwarded as this screen's result before the green day is reloaded.
        if (requestCode == RequestCode.GREEN_DAY_TRACKER_REQUEST_CODE && resultCode == RESULT_OK) {
            TrackerData trackerData = (TrackerData) data.getSerializableExtra(GreenDayListFragment.EXTRA_TRACKER_DATA);
            getPresenter().saveEntry(trackerData);
            setResult(resultCode, data);
            getPresenter().initWithGreenDay();
            // For medication-group entries the green day is reloaded but screenDecider is not
            // called again.
            if (!trackerData.getType().equals(TrackerType.MEDICATION_GROUP.getTypeName())) {
                getPresenter().screenDecider();
            }
        } else if (requestCode == RequestCode.GREEN_DAY_CONFIGURATION_REQUEST_CODE) {
            // From the configuration screen, RESULT_OK reloads the green day, and
            // RESULT_NEED_GO_TO_TRACKER opens the add-tracker screen for a new entry.
            if (resultCode == Activity.RESULT_OK){
                getPresenter().initWithGreenDay();
            } else if (resultCode == ConditionalEntryActivity.RESULT_NEED_GO_TO_TRACKER){
                goToTracker();
            }
        }
    }

    @Override
    public void finishScreen() {
        // The launching intent is reused as the result, so the caller gets its original extras
        // back together with the current green day.
        Intent i = getIntent();
        i.putExtra(EXTRA_GREEN_DAY, getPresenter().getGreenDay());
        setResult(Activity.RESULT_OK, i);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses go through finishScreen, so the caller receives RESULT_OK and the green day
        // instead of a cancelled result.
        finishScreen();
    }

    /**
     * Returns true only for the given item id. For the medication group, when the user tracks no
     * medication yet, the tutorial opens instead of the add-tracker screen.
     */
    protected boolean isHandled(MenuItem item, int menuItemId) {
        if (item.getItemId() == menuItemId) {
            if (getPresenter().getTrackerType() == TrackerType.MEDICATION_GROUP && !getPresenter().isUserTrackingAnyMedication()) {
                MedicationTutorialActivity.startForResult(this, getPresenter().getSelectedDate());
            } else {
                goToTracker();
            }
            return true;
        }
        return false;
    }

    private void goToTracker() {
        // A new entry passes a null tracker and the type's default stress value, unlike the
        // row-tap path, which passes the tapped tracker.
        BaseTrackerActivityCompanion.startAddTrackerActivityForResult(LogEntriesActivity.this
                , getPresenter().getTrackerType().getTypeName()
                , getPresenter().getSelectedDate()
                , null
                , DetailedTrackerType.getDefaultStressValue(getPresenter().getTrackerType().getTypeName()));
    }

    private void setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
    }

    private void showBasicLogEntry(Drawable drawable) {
        // Removes whatever the container held before, either the empty-state view or a previous
        // list, before the header image is set.
        binding.layoutContainer.removeAllViews();
        binding.imageViewTracker.setBackground(drawable);
    }

    private void handleAutomaticSignImage() {
        // When the presenter has a green-day tracker, that tracker decides for the selected date
        // whether the automatic badge shows; otherwise the type's detection setting decides.
        boolean isAutomatic = false;
        if (getPresenter().getGreenDayTracker() != null) {
            isAutomatic = GreenDayTrackerExtensionKt.isAutomatic(getPresenter().getGreenDayTracker(), getPresenter().getSelectedDate());
        } else {
            isAutomatic = TrackerUtil.isDetectingSettingByType(getPresenter().getTrackerType());
        }

        if (isAutomatic) {
            binding.imageViewTrackerAutomatic.setVisibility(View.VISIBLE);
        } else {
            binding.imageViewTrackerAutomatic.setVisibility(View.GONE);
        }
    }

    @Override
    public void startJobScheduler(String deviceId) {
        // Passes false as the third argument of the immediate tracker sync for the given device.
        TrackerSyncWrapper.syncTrackersRightNow(this, deviceId, false);
    }

    @Override
    public void recreateTrackers() {
        // Only empties the container and requests a layout; new content appears only when a show
        // method runs again.
        binding.layoutContainer.removeAllViews();
        binding.layoutContainer.requestLayout();
    }

    @Override
    public void removeAllMenuItems() {
        binding.toolbar.toolbar.getMenu().clear();
    }

    @Override
    public void reportPageAnalytics() {
        // The page name is built from the analytics string template and the type's screen name,
        // then tagged with the intent and the "GreenDay" section.
        NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView(getString(R.string.analytics_tracker_name, TrackerTypeUtil.getTrackerTypeScreenName(getResources(), getPresenter().getTrackerType()))), getIntent(), "GreenDay");
    }

    /**
     * Puts the tracker type, date and stress value into the intent that onCreate reads, and starts
     * the screen from the fragment under GREEN_DAY_LOG_ENTRIES_REQUEST_CODE.
     */
    public static void startForResult(Fragment fragment, TrackerType type, DateTime selectedDate, int stressIntensity) {
        Intent intent = new Intent(fragment.getContext(), LogEntriesActivity.class);
        intent.putExtra(EXTRA_TRACKER_TYPE, type);
        intent.putExtra(SELECTED_DATE, selectedDate);
        intent.putExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE, stressIntensity);
        fragment.startActivityForResult(intent, RequestCode.GREEN_DAY_LOG_ENTRIES_REQUEST_CODE);
    }
}
