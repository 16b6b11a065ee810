/*
 * Drives manual entry for a rating-style tracker on a seek bar. It installs a
 * RatingTrackerPresenter, logs an analytics page view, and for relationship and stress trackers
 * can open a submission wizard. Seek bar positions and stored ratings are converted both ways
 * through DetailedTrackerType for the presenter's tracker type. The colour, the saved entry and
 * the restored position therefore all share one mapping.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.rating.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.brisavio.models.TrackerType;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.analytics.event.PageViewEvent;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.add.progress.base.ui.ProgressManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.progress.rating.presenter.RatingTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.info.model.WizardType;
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticTrackingWizardActivity;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;
import com.syrira.realgreen.tracker.util.TrackerTypeUtil;

public class RatingManualTrackerActivity extends ProgressManualTrackerActivity<RatingTrackerPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is set before super.onCreate so that it already exists while the base
        // class's creation runs.
        setPresenter(new RatingTrackerPresenter());
        super.onCreate(savedInstanceState);
        // If the base onCreate has already finished the activity, analytics and the wizard are
        // skipped.
        if (isFinishing()) {
            return;
        }
        String screenName = getString(R.string.analytics_tracker_name, TrackerTypeUtil.getTrackerTypeScreenName(getResources(), getPresenter().getTrackerType()));
        PageViewEvent fullscreenName = AnalyticsCore.pageView(screenName);
        NotificationAttributes.siteSectionAndContentType(fullscreenName, getIntent(), "GreenDay");
        // The wizard opens only for relationship and stress trackers, and only when the presenter
        // says it should show for submission; its result comes back under the automatic wizard
        // request code.
        if((getPresenter().getTrackerType() == TrackerType.RELATIONSHIP || getPresenter().getTrackerType() == TrackerType.STRESS) && getPresenter().shouldShowTrackerWizardForSubmission()){
            AutomaticTrackingWizardActivity.startActivityForResult(this, AutomaticTrackingWizardActivity.AUTOMATIC_WIZARD_REQUEST_CODE_RESULT, WizardType.SUBMISSION);
        }
    }

    @Override
    public void initTracker() {
        setUpSeekBar();
    }

    @Override
    public int getIntensityColor(int progress) {
        // The seek bar progress is looked up as a DetailedTrackerType for this tracker's type
        // name. Its stress intensity picks a colour resource, which is then resolved to a colour
        // int.
        return ContextCompat.getColor(this, TrackerViewUtil.getStressIntensityColor(this, DetailedTrackerType.getByProgress(getPresenter().getTrackerType().getTypeName(), progress).getStressIntensity()));
    }

    @Override
    public void onSaveClicked() {
        // The base save handling runs first. The entry is then saved with the intensity and name
        // of the detailed type at the current seek bar position.
        super.onSaveClicked();

        DetailedTrackerType detailedTrackerType = DetailedTrackerType.getByProgress(getPresenter().getTrackerType().getTypeName(), progressTrackerBinding.seekBar.getProgress());
        getPresenter().saveEntry(detailedTrackerType.getStressIntensity(), detailedTrackerType.getName());
    }

    @Override
    public void showTracker() {
        setProgress();
    }

    @Override
    public void setProgress() {
        // This is the reverse of the save mapping: the stored rating is looked up as a stress
        // intensity, and that detailed type's progress is put on the seek bar.
        progressTrackerBinding.seekBar.setProgress(DetailedTrackerType.getByStressIntensity(getPresenter().getTrackerType().getTypeName(), getPresenter().getTrackerDataRating()).getProgress());
    }
}
