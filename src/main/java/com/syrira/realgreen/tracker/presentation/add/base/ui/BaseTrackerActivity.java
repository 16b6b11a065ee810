/*
 * Sets up a tracker entry screen from its launching intent. onCreate first passes the presenter
 * the selected date (now if absent), the tracker data and the tracker type name. Only then does it
 * inflate the layout and set up the toolbar, because the title, description and image are derived
 * from the presenter's tracker type. It then shows or hides the automatic-entry sign from the
 * presenter's data. Subclasses supply the concrete presenter and view, and can read an intensity
 * value from an intent with getStressIntensity.
 */
package com.syrira.realgreen.tracker.presentation.add.base.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.trackerdata.TrackerData;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ActivityTrackerBinding;
import com.syrira.realgreen.tracker.presentation.add.base.presenter.BaseTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import org.joda.time.DateTime;

public abstract class BaseTrackerActivity <P extends BaseTrackerPresenter<V>, V extends BaseTrackerMvpView> extends AuthenticatedActivity<P, V> {

    private static final String TAG = BaseTrackerActivity.class.getSimpleName();

    /**
     * Stays null if onCreate leaves early in the catch block, so no code may touch it before the
     * layout is set.
     */
    protected ActivityTrackerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The selected date is taken from the extra only when it is present, otherwise
            // DateTime.now() is used, and the Serializable result is cast back to DateTime.
            getPresenter().setTrackerDetails((DateTime) (getIntent().hasExtra(BaseTrackerActivityCompanion.SELECTED_DATE)
                                            ?   getIntent().getSerializableExtra(BaseTrackerActivityCompanion.SELECTED_DATE)
                                            :   DateTime.now()),
                                    (TrackerData) getIntent().getSerializableExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER),
                                    getIntent().getStringExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE));
        }
        catch (NullPointerException e) {
            // A NullPointerException raised while reading the extras or inside setTrackerDetails
            // closes the screen instead of building it.
            finishScreen();
            // Returning here matters because binding is still null and every later step
            // dereferences it.
            return;
        }

        // Must run before setupToolbar and showTrackerDetails, which both read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker);
        setupToolbar();

        showTrackerDetails(TrackerTypeUtil.getTrackerTypeScreenName(getResources(), getPresenter().getTrackerType()),
                            TrackerUtil.getDescription(this, getPresenter().getTrackerType().getTypeName(), getPresenter().isSelectedDateToday()),
                            TrackerViewUtil.getGreenDayTrackerDrawableDefault(this, getPresenter().getTrackerType().getTypeName()));

        handleAutomaticSignImage();
    }

    /**
     * GONE rather than INVISIBLE, so the sign takes no layout space when the data is not
     * automatic.
     */
    private void handleAutomaticSignImage() {
        if (getPresenter().isTrackerDataAutomatic()) {
            binding.imageViewTrackerAutomatic.setVisibility(View.VISIBLE);
        }
        else {
            binding.imageViewTrackerAutomatic.setVisibility(View.GONE);
        }
    }

    /**
     * setStatusBarColor exists only from API 21, hence the version check; on older devices the
     * call does nothing.
     */
    protected void showStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.ultralow));
        }
    }

    private void showTrackerDetails(String title, String description, Drawable imageDrawable) {
        binding.titleTextView.setText(title);
        binding.descriptionTextView.setText(description);
        binding.trackerImage.setBackground(imageDrawable);
    }

    protected void setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this);
    }

    /**
     * Does nothing here; subclasses can override it to show their default state.
     */
    public void showDefaultTracker() {
    }

    /**
     * Yields 0 unless the intent carries both the tracker type and a tracker value. With both
     * present, the stored int is returned, and the type's default stress value is used only if
     * that extra cannot be read as an int.
     */
    protected static int getStressIntensity(Intent intent) {
        if (intent.hasExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE) && intent.hasExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE)) {
            String tracker = intent.getStringExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE);
            return intent.getIntExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE, DetailedTrackerType.getDefaultStressValue(tracker));
        }
        else {
            return  0;
        }
    }
}
