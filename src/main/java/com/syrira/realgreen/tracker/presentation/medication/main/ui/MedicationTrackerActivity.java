/*
 * Shows the user's medications for a selected date in two tabs, tracked and not tracked, with a
 * button to add new ones. onCreate takes the date from the launch intent, or uses now, and builds
 * the presenter with it. It then subscribes to item-update events, sets up the toolbar, tab pager
 * and add button, and asks the presenter to fetch everything. The presenter drives the screen
 * through the view callbacks: the loader toggles a ViewSwitcher, and fetched lists are broadcast
 * on RxEventBus as a MedicationTrackerEvent rather than handed to the tab fragments directly.
 * Item-update events from the bus are passed back to the presenter, and back navigation also opens
 * the tracker settings screen.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brisavio.remote.RemoteException;
import com.brisavio.utils.RxWrapperUtil;
import com.google.android.material.tabs.TabLayout;
import com.syrira.phr.models.HPMedicationSection;
import com.syrira.realgreen.core.RequestCode;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.util.RxEventBus;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ActivityMedicationTrackerBinding;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;
import com.syrira.realgreen.tracker.presentation.medication.main.presenter.MedicationTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileDataRepository;
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchActivity;
import com.syrira.realgreen.tracker.presentation.medication.tutorial.ui.MedicationTutorialActivity;
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsActivity;
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerEvent;
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerItemUpdatedEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;

public class MedicationTrackerActivity
        extends AuthenticatedActivity<MedicationTrackerPresenter, MedicationTrackerMvpView>
        implements MedicationTrackerMvpView {

    /**
     * Child indices of the ViewSwitcher: index 1 is shown while loading, index 0 once loading
     * ends.
     */
    private static final int VIEW_PAGER_SCREEN = 0;
    private static final int EMPTY_SCREEN = 1;
    /**
     * Same position as the tracked tab in MedicationFragmentPagerAdapter.
     */
    private static final int PAGER_POSITION_TRACKED = 0;
    private static final String SELECTED_DATE = "selected_date";

    private ActivityMedicationTrackerBinding binding;

    private Disposable medicationUpdateTrackerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medication_tracker);
        DateTime dateTime;
        // A missing extra falls back to the current time. The extra is written by the start
        // methods below.
        if (getIntent().hasExtra(SELECTED_DATE)) {
            dateTime = (DateTime) getIntent().getSerializableExtra(SELECTED_DATE);
        } else {
            dateTime = DateTime.now();
        }
        // The presenter must exist before initViewPager and the add button read its selected date
        // and records further down.
        setPresenter(new MedicationTrackerPresenter(dateTime, new HealthProfileDataRepository(),
                new GreenDayConfigurationDataRepository(), null));
        super.onCreate(savedInstanceState);

        // The subscription is kept in a field so onDestroy can dispose of it.
        subscribeForMedicationItemUpdateEvents();

        setupToolbar();
        initViewPager();

        binding.addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes, date and records are read from the presenter at click time, so
                // they reflect the latest fetch.
                MedicationSearchActivity.startForResult(MedicationTrackerActivity.this,
                        getPresenter().getRequestCodes(), getPresenter().getSelectedDate(),
                        getPresenter().getHpRecords());
            }
        });
        // Runs after the pager and its tab fragments are set up.
        getPresenter().fetchAllMedications();
        AnalyticsCore.pageView("Medications Settings").siteSectionAndContentType("GreenDay", "GreenDay");
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen through the default handling, then opens the tracker settings
        // screen as well; the toolbar home button takes the same path.
        super.onBackPressed();
        TrackerSettingsActivity.navigateTo(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The subscription is created in onCreate, so it is non-null here; it is disposed of only
        // if still active.
        if (!medicationUpdateTrackerSubscription.isDisposed()) {
            medicationUpdateTrackerSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showLoader() {
        binding.viewSwitcher.setDisplayedChild(EMPTY_SCREEN);
    }

    @Override
    public void hideLoader() {
        binding.viewSwitcher.setDisplayedChild(VIEW_PAGER_SCREEN);
    }

    @Override
    public void showError() {
        showServerError();
    }

    @Override
    public void notifyMedicationLists(List<HPMedicationSection> tracked,
            List<HPMedicationSection> notTracked) {
        // Publishes both lists as one event to every bus subscriber instead of calling the
        // fragments.
        RxEventBus.get().send(new MedicationTrackerEvent(tracked, notTracked));
    }

    @Override
    public void navigateToMedicationTutorial() {
        // Passes the current time, not the presenter's selected date.
        MedicationTutorialActivity.startForResult(this, DateTime.now());
    }

    @Override
    protected void onActivityResult(int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request code closes the tracker, whatever the result code is.
        if (requestCode == RequestCode.GREEN_DAY_CONFIGURATION_REQUEST_CODE) {
            finish();
        }
    }

    /**
     * Takes a View so it fits a click-handler signature; it runs the same back path as the back
     * button.
     */
    public void onClickBackNavigationDrawer(View view) {
        onBackPressed();
    }

    private void setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        binding.toolbar.toolbar.setTitle(R.string.medication_tracker);
    }

    private void initViewPager() {
        binding.viewpager.setAdapter(new MedicationFragmentPagerAdapter(getSupportFragmentManager(), this, getPresenter()
                .getSelectedDate()));
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        // Each tab selection sends an analytics event on the io scheduler, keeping the reporting
        // call off the main thread.
        binding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                RxWrapperUtil.create(new RxWrapperUtil.RemoteVoidTransaction() {
                    @Override
                    public void onRemoteCall() throws RemoteException {
                        reportAnalyticsFilter(tab.getPosition());
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void reportAnalyticsFilter(int position) {
        // Position 0 reports the tracking label; any other position reports the not-tracking
        // label, both under the medication filter name.
        String filter = getString(
                position == PAGER_POSITION_TRACKED ? R.string.medication_tracking : R.string.medication_not_tracking);
        GeneralAnalytics.reportFilterAction(getString(R.string.medication_filter), filter);
    }

    private void subscribeForMedicationItemUpdateEvents() {
        medicationUpdateTrackerSubscription = RxEventBus.get()
                .toObservable(MedicationTrackerItemUpdatedEvent.class)
                .subscribe(new Consumer<MedicationTrackerItemUpdatedEvent>() {
                    @Override
                    public void accept(MedicationTrackerItemUpdatedEvent medicationTrackerItemUpdatedEvent) throws Exception {
                        // The subscription stays alive until onDestroy, so an event can arrive
                        // while the presenter has no view. The view is re-attached before the
                        // update so the presenter can call back into it.
                        if (!getPresenter().isViewAttached()) {
                            getPresenter().attachView(MedicationTrackerActivity.this);
                        }
                        getPresenter().updateSingleUpdate(medicationTrackerItemUpdatedEvent);
                    }
                });
    }

    /**
     * Both start variants build the same intent with the date extra and CLEAR_TOP plus
     * REORDER_TO_FRONT. The result is reported under GREEN_DAY_TRACKER_REQUEST_CODE to the calling
     * activity here, and to the calling fragment in the overload below.
     */
    public static void start(Activity activity,
            DateTime selectedDate) {
        Intent starter = new Intent(activity, MedicationTrackerActivity.class);
        starter.putExtra(SELECTED_DATE, selectedDate);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(starter, RequestCode.GREEN_DAY_TRACKER_REQUEST_CODE);
    }

    public static void start(Fragment fragment,
            DateTime selectedDate) {
        Intent starter = new Intent(fragment.getContext(), MedicationTrackerActivity.class);
        starter.putExtra(SELECTED_DATE, selectedDate);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        fragment.startActivityForResult(starter, RequestCode.GREEN_DAY_TRACKER_REQUEST_CODE);
    }
}
