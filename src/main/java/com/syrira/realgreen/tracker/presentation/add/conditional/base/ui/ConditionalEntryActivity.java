/*
 * Hosts the configuration question screen. onCreate hands the presenter the tracker type, the
 * navigate flag (false if absent) and the selected date (now if absent), then fills the question
 * and footer texts and lets the presenter choose the toolbar. The view callbacks either finish
 * plainly, return RESULT_NEED_GO_TO_TRACKER, or schedule a sync job. In first-time mode the
 * toolbar has a close icon and a Save menu item; in configured mode the navigation button saves.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.core.RequestCode;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.tool.jobscheduler.JobScheduler;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ActivityConditionalEntryBinding;
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.presenter.ConditionalEntryPresenter;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.tool.jobscheduler.TrackerJobFactory;
import com.syrira.realgreen.tracker.util.ConditionalEntryUtil;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;

import java.util.UUID;

import org.joda.time.DateTime;

public abstract class ConditionalEntryActivity<P extends ConditionalEntryPresenter<V>, V extends ConditionalEntryMvpView> extends AuthenticatedActivity<P, V> implements ConditionalEntryMvpView {

    /**
     * Result sent to the caller to ask it to open the tracker; 444 differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_NEED_GO_TO_TRACKER = 444;

    /**
     * Boolean intent extra key; when absent, initWithData receives false.
     */
    public static final String EXTRA_NAVIGATE_TO_TRACKER = "navigate_to_tracker";

    protected ActivityConditionalEntryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede the text setup below, because getTrackerType only has a value after
        // initWithData.
        getPresenter().initWithData(getIntent().getStringExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE),
                                    getIntent().getBooleanExtra(EXTRA_NAVIGATE_TO_TRACKER, false),
                                    getIntent().hasExtra(BaseTrackerActivityCompanion.SELECTED_DATE)
                                        ? (DateTime) getIntent().getSerializableExtra(BaseTrackerActivityCompanion.SELECTED_DATE)
                                        : DateTime.now());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_conditional_entry);

        binding.textViewQuestion.setText(ConditionalEntryUtil.getConditionalQuestion(this, getPresenter().getTrackerType().getTypeName()));
        binding.textViewFooter.setText(TrackerViewUtil.getConditionalQuestionFooterText(this, getPresenter().getTrackerType().getTypeName()));
        
        // Called after the layout is set, because both toolbar callbacks it can trigger use
        // binding.toolbar.
        getPresenter().requestToolbar();
    }

    @Override
    public void onSaveClicked() {
        getPresenter().saveConfiguration();
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void navigateToTracker() {
        setResult(RESULT_NEED_GO_TO_TRACKER);
        finish();
    }

    @Override
    public void startJobScheduler() {
        // A random UUID gives every scheduled configuration job its own identifier.
        JobScheduler.get().scheduleJob(TrackerJobFactory.createGdtConfigurationJob(UUID.randomUUID().toString()), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the green day tracker request is forwarded with its data, but any
        // returning result closes this screen.
        if (requestCode == RequestCode.GREEN_DAY_TRACKER_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The presenter either finishes at once or saves, and finishes once the save has ended,
        // so a result it sets reaches the caller.
        getPresenter().requestBackAction();
    }

    @Override
    public void setUpConfigToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
        binding.toolbar.toolbar.setTitle(TrackerTypeUtil.getTrackerTypeScreenName(getResources(), getPresenter().getTrackerType()));
        // This listener, set after the back button setup, makes the navigation arrow save the
        // configuration.
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
    }

    @Override
    public void setUpFirstTimeToolbar() {
        // The close icon routes through onBackPressed to the presenter, which finishes without
        // saving while the configuration is unset.
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_tofu_close);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.toolbar.toolbar.setTitle(TrackerTypeUtil.getTrackerTypeScreenName(getResources(), getPresenter().getTrackerType()));
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_save);

        binding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returns true only for the save item, leaving other menu items unhandled.
                if (item.getItemId() == R.id.menu_item_save) {
                    onSaveClicked();
                    return true;
                }
                return false;
            }
        });
    }
}
