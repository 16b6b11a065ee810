/*
 * Shows the trackers due today as a swipeable stack of pages, one per tracker, and then swaps the
 * stack for one of four achievement screens. onCreate builds the presenter and binding, and init
 * creates the adapter and asks the presenter for today's green day. Pages arrive through addPage
 * and become visible once setAdapter attaches the adapter. Swiping or tapping the arrows keeps the
 * toolbar title, icon and arrow states in step with the current page. The Done item or Back on the
 * stack triggers a remote green-day fetch, and the show* methods then replace the stack and set
 * stackScreen to false, so a later Back closes the activity.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brisavio.models.TrackerType;
import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.models.medicationdetail.Medication;
import com.syrira.realgreen.core.RequestCode;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.base.SnackbarMessageExtensionsKt;
import com.syrira.realgreen.core.configuration.ConfigurationManager;
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType;
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration;
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore;
import com.syrira.realgreen.core.util.NetworkUtil;
import com.syrira.realgreen.core.util.ViewCoreUtils;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil;
import com.syrira.realgreen.tool.jobscheduler.JobScheduler;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ActivityGreendayStackBinding;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerDataRepository;
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository;
import com.syrira.realgreen.tracker.presentation.gdtstack.presenter.GreendayStackPresenter;
import com.syrira.realgreen.tracker.presentation.info.ui.GdtInfoActivity;
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileDataRepository;
import com.syrira.realgreen.tracker.service.gdt.TrackerSyncWrapper;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.tool.jobscheduler.TrackerJobFactory;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import java.util.List;

public class GreendayStackActivity extends AuthenticatedActivity<GreendayStackPresenter, GreenDayStackMvpView> implements GreenDayStackMvpView {

    /**
     * Key of the boolean result extra; setResultContainChanges puts it, set to true, only when the
     * network is unavailable.
     */
    public static final String SHOW_SNACKBAR = "SHOW_SNACKBAR";
    private ActivityGreendayStackBinding binding;
    private StackPagerAdapter adapter;
    private Context context;
    /**
     * True while the tracker pager is on screen; setOnClickListener clears it, which changes what
     * onBackPressed does.
     */
    private boolean stackScreen;
    /**
     * Page count taken each time the adapter is attached; the partial screen treats the difference
     * from the current count as completed trackers.
     */
    private int numOfDueTrackers;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of stacking a second one; the
     * result goes back to the fragment under GREEN_DAY_STACK_REQUEST_CODE.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), GreendayStackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.startActivityForResult(intent, RequestCode.GREEN_DAY_STACK_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConfigurationManager mConfigurationManager = new ConfigurationManager();
        // The cast assumes the GDT feature entry is a GDTConfiguration, otherwise a
        // ClassCastException is thrown here.
        GDTConfiguration gdtConfiguration = (GDTConfiguration) mConfigurationManager.getConfiguration().getFeatureConfiguration(FeatureConfigurationType.GDT);

        setPresenter(new GreendayStackPresenter(new GreenDayDataRepository(),
                new GreenDayConfigurationDataRepository(),
                new GreenDayTrackerDataRepository(),
                new GreenDayTrackerMsDataRepository(),
                gdtConfiguration, new HealthProfileDataRepository()));
        // The binding must exist before init runs, since init wires listeners on its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_greenday_stack);
        super.onCreate(savedInstanceState);
        context = this;
        stackScreen = true;
        init();

        // The info screen opens on top, but the stack still loads underneath it.
        if (TrackerPreferenceStore.isGreenDayFirstTime()) {
            GdtInfoActivity.start(this, true);
        }
    }

    @Override
    public void addPage(GreenDayTracker gdtTracker) {
        // The page is only held by the adapter; it is not shown until setAdapter or updateScreen
        // attaches the adapter.
        adapter.addFragment(gdtTracker);
    }

    /**
     * Called last by every achievement screen: it switches Back to normal behaviour and makes the
     * background button close the screen.
     */
    public void setOnClickListener() {
        stackScreen = false;
        binding.viewBackgroundContainer.button.setVisibility(View.VISIBLE);
        binding.viewBackgroundContainer.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishScreen();
            }
        });
    }

    @Override
    public void setAdapter() {
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        // Re-taken on every call, including the ones from updateScreen, so it reflects the
        // adapter's size at the last attach.
        numOfDueTrackers = adapter.getCount();
        // Toolbar and arrows are set for page 0 to match the freshly attached adapter.
        setGdtStack(0);
        setPageIndicators(0);
    }

    @Override
    public boolean isAdapterSet() {
        return binding.viewPager.getAdapter() != null;
    }

    @Override
    public boolean isAdapterEmpty() {
        return adapter.getCount() == 0;
    }

    @Override
    public void showAchievementDueNoGreenScreen(int numOfDueNotCompletedTrackers) {
        hideStackItems();
        setGreenDayScreenToolbar();
        binding.viewBackgroundContainer.layoutFractionContainer.setVisibility(View.VISIBLE);
        binding.viewBackgroundContainer.imageViewContainer.setVisibility(View.GONE);
        binding.viewBackgroundContainer.textViewNumerator.setText(String.valueOf(adapter.getCount()));
        binding.toolbar.toolbar.setVisibility(View.GONE);
        // Completed count: with 5 pages at attach and 2 still in the adapter, the fraction reads 3
        // over 5.
        binding.viewBackgroundContainer.textViewNumerator.setText(String.valueOf(numOfDueTrackers - adapter.getCount()));
        binding.viewBackgroundContainer.textViewDenominator.setText(String.valueOf(numOfDueTrackers));
        binding.viewBackgroundContainer.textViewBackgroundTitle.setText(R.string.nice_going);
        // The localized text uses {placeholder} tokens, which are turned into %s and filled in
        // order. With 3 completed, 5 due and 2 not completed, the text gets 3, 5 and 2.
        binding.viewBackgroundContainer.textViewBackgroundContent.setText(String.format(LocaleCoreUtil.getSupportedJavaLocale(), getString(R.string.gdt_stack_partial_submission).replace("{placeholder}", "%s"), numOfDueTrackers - adapter.getCount(), numOfDueTrackers, numOfDueNotCompletedTrackers));
        binding.viewBackgroundContainer.root.setVisibility(View.VISIBLE);
        setOnClickListener();
    }

    @Override
    public void showAchievementGreenDayScreen() {
        hideStackItems();
        setGreenDayScreenToolbar();
        binding.viewBackgroundContainer.layoutFractionContainer.setVisibility(View.GONE);
        binding.viewBackgroundContainer.imageViewContainer.setVisibility(View.VISIBLE);
        binding.toolbar.toolbar.setVisibility(View.GONE);
        binding.viewBackgroundContainer.imageViewContainer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tofu_heart_filled));
        binding.viewBackgroundContainer.textViewBackgroundTitle.setText(R.string.you_are_in_the_green);
        binding.viewBackgroundContainer.textViewBackgroundContent.setText(getString(R.string.gdt_stack_greenday_submission));
        binding.viewBackgroundContainer.root.setVisibility(View.VISIBLE);
        setOnClickListener();
    }

    @Override
    public void showAchievementNoDuesGreenDayScreen() {
        hideStackItems();
        setGreenDayScreenToolbar();
        binding.viewBackgroundContainer.layoutFractionContainer.setVisibility(View.GONE);
        binding.viewBackgroundContainer.imageViewContainer.setVisibility(View.VISIBLE);
        binding.toolbar.toolbar.setVisibility(View.GONE);
        binding.viewBackgroundContainer.imageViewContainer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tofu_heart_filled));
        binding.viewBackgroundContainer.textViewBackgroundTitle.setText(R.string.congratulations);
        binding.viewBackgroundContainer.textViewBackgroundContent.setText(getString(R.string.gdt_stack_greenday_submission_no_dues));
        binding.viewBackgroundContainer.root.setVisibility(View.VISIBLE);
        setOnClickListener();
    }

    @Override
    public void showAchievementNoDuesNoGreenDayScreen(int numOfDueNotCompletedTrackers) {
        hideStackItems();
        setGreenDayScreenToolbar();
        binding.viewBackgroundContainer.layoutFractionContainer.setVisibility(View.GONE);
        binding.viewBackgroundContainer.imageViewContainer.setVisibility(View.VISIBLE);
        binding.toolbar.toolbar.setVisibility(View.GONE);
        binding.viewBackgroundContainer.imageViewContainer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tofu_check_positive));
        binding.viewBackgroundContainer.textViewBackgroundTitle.setText(R.string.well_done);
        binding.viewBackgroundContainer.textViewBackgroundContent.setText(String.format(LocaleCoreUtil.getSupportedJavaLocale(), getString(R.string.gdt_stack_submission_no_greenday).replace("{placeholder}", "%s"), numOfDueNotCompletedTrackers));
        binding.viewBackgroundContainer.root.setVisibility(View.VISIBLE);
        setOnClickListener();
    }

    @Override
    public void showSynchronizationMessage() {
        SnackbarMessageExtensionsKt.showMessage(this, R.string.gdt_offline_message, true);
    }

    @Override
    public void updateScreen() {
        setAdapter();
    }

    @Override
    public void startJobScheduler(String trackerId) {
        // Syncs the one tracker by id right away, unlike startConfigJobScheduler, which hands its
        // work to the job scheduler.
        TrackerSyncWrapper.syncTrackersRightNow(this, trackerId, false);
    }

    @Override
    public void startConfigJobScheduler(String gdtConfigId) {
        JobScheduler.get().scheduleJob(TrackerJobFactory.createGdtConfigurationJob(gdtConfigId), false);
    }

    @Override
    public void reportSaveEvent(String trackerType, String change) {
        // The save method is always reported as Manual; the tracker type and color change come
        // from the caller.
        AnalyticsCore.action("rg.saveentries")
                .customParam("rg.entrycategory", trackerType)
                .customParam("rg.savemethod", "Manual")
                .customParam("rg.color", change);
    }

    @Override
    public void onBackPressed() {
        // On the stack, Back does not leave at once but runs the same remote fetch as Done; it
        // closes the activity only after an achievement screen has cleared stackScreen.
        if (stackScreen) {
            onBackPressedFromStack();
        } else {
            onBackPressedFromAchievementScreen();
        }
    }

    @Override
    public void notifyAdapterAboutMedicationDetails(List<Medication> medications) {
        // The adapter is re-attached afterwards so the page count, toolbar and arrows reflect the
        // medication data.
        adapter.initMedicationDetails(medications);
        updateScreen();
    }

    @Override
    public void notifyAdapterToHideMedicationCard() {
        adapter.removeMedicationCard();
        updateScreen();
    }

    @Override
    public void setResultContainChanges() {
        // Offline: ask the caller to show the snackbar
        if (!isNetworkAvailable()) {
            // When online, no result is set here, so the caller gets whatever result was set
            // before.
            Intent intent = new Intent();
            intent.putExtra(SHOW_SNACKBAR, true);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void updateToolbar(int position) {
        setGdtStack(position);
    }

    private void onBackPressedFromStack() {
        getPresenter().getGreendayRemotelly();
    }

    private void onBackPressedFromAchievementScreen() {
        super.onBackPressed();
    }

    private void hideStackItems() {
        binding.viewPager.setVisibility(View.GONE);
        binding.pageIndicatorContainer.setVisibility(View.GONE);
        binding.imageViewLeft.setVisibility(View.GONE);
        binding.imageViewRight.setVisibility(View.GONE);
    }

    private void init() {
        // Done menu item on the stack toolbar.
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_done);
        binding.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            // Offline: the screen closes without the remote fetch, and false is returned.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                finishScreen();
                return false;
            }
            // Online: the pager is hidden and the background container is shown while the
            // presenter fetches the green day.
            hideStackItems();
            binding.viewBackgroundContainer.getRoot().setVisibility(View.VISIBLE);
            getPresenter().getGreendayRemotelly();

            return true;
        });
        binding.imageViewRight.setOnClickListener(view -> {
            // ViewPager clamps the index, so tapping right on the last page or left on the first
            // does nothing.
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        });
        binding.imageViewLeft.setOnClickListener(view -> {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        });
        addNavigationPageListener();

        // Created before getGreenDay because pages from that request are written into this
        // adapter.
        adapter = new StackPagerAdapter(getPresenter(), this);
        getPresenter().getGreenDay(TrackerUtil.dateNowFormatted());
        // Analytics page view, sent once per onCreate.
        AnalyticsCore.pageView("GreenDay").siteSectionAndContentType("GreenDay");
    }

    private void setGreenDayScreenToolbar() {
        // The separate achievement toolbar is shown; each show* caller hides the stack toolbar
        // right after this call.
        Toolbar mToolbar = findViewById(R.id.green_day_screen_toolbar);
        mToolbar.setVisibility(View.VISIBLE);
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_green_x);
        binding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.fully_trans));
    }

    private void addNavigationPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change refreshes the arrows, title and icon, and closes the soft
                // keyboard opened by the previous page.
                setPageIndicators(position);
                setGdtStack(position);
                ViewCoreUtils.hideSoftKeyboard(GreendayStackActivity.this, binding.root);
            }
        });
    }

    private void setGdtStack(int position) {
        // This guard skips toolbar updates when there are no pages; otherwise position must be a
        // valid index into gdtStackList.
        if (adapter.gdtStackList.size() > 0) {
            // The page's type string is mapped to a TrackerType, which supplies both the screen
            // title and the stack icon.
            TrackerType trackerType = TrackerType.get(adapter.gdtStackList.get(position).getType().getType());
            binding.toolbar.title.setText(TrackerTypeUtil.getTrackerTypeScreenName(getResources(), trackerType));
            binding.toolbar.pageImage.setImageDrawable(TrackerViewUtil.getStackDrawable(this, trackerType.getTypeName()));
        }
    }

    private void setPageIndicators(int position) {
        // An arrow is disabled at its end of the stack. With 3 pages, position 0 disables left
        // only and position 2 disables right only; a single page disables both.
        int pages = adapter.getCount();

        if (pages == 1) {
            binding.imageViewLeft.setImageDrawable(getResources().getDrawable(R.drawable.ic_tofu_left_disabled));
            binding.imageViewRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_tofu_right_disabled));
        } else {
            binding.imageViewLeft.setImageDrawable((position == 0) ? getResources().getDrawable(R.drawable.ic_tofu_left_disabled) : getResources().getDrawable(R.drawable.ic_tofu_left));
            binding.imageViewRight.setImageDrawable((position == pages - 1) ? getResources().getDrawable(R.drawable.ic_tofu_right_disabled) : getResources().getDrawable(R.drawable.ic_tofu_right));
        }
    }
}
