/*
 * Alcohol variant of the seek-bar tracker screen. It looks up level and color with the user's
 * gender as well as the progress. It takes the seek-bar position straight from the presenter's
 * progress value instead of mapping a stored tracker value.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.alcohol.ui;

import androidx.core.content.ContextCompat;

import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;

public class AlcoholManualTrackerActivity extends NumericManualTrackerActivity {

  @Override
  protected void reportPage() {
    NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView("Alcohol Tracker"), getIntent(), "GreenDay");
  }

  @Override
  public void initTracker() {
    getPresenter().requestTrackerDetails();
    setUpSeekBar();
  }

  @Override
  public int getIntensityColor(int progress) {
    // Adding the gender means the same progress can map to a different stress level, and so a
    // different color, than in the numeric screen.
    return ContextCompat.getColor(this, TrackerViewUtil.getStressIntensityColor(this,
                                                                                DetailedTrackerType.getByProgress(getPresenter().getTrackerType().getTypeName(), progress, PreferenceStore.getUserGender()).getStressIntensity()));
  }

  @Override
  protected int getStressIntencityFromProgress(int progress) {
    return DetailedTrackerType.getByProgress(getPresenter().getTrackerType().getTypeName(),
                                             progress,
                                             PreferenceStore.getUserGender()).getStressIntensity();
  }

  @Override
  public void showDefaultTracker() {
    // This does not call the base showDefaultTracker, so the only effect is resetting the seek bar
    // to 0.
    setDefaultProgress();
  }

  @Override
  public void setProgress() {
    // The presenter's progress value is used directly as the seek-bar position.
    progressTrackerBinding.seekBar.setProgress(getPresenter().getProgressValue());
  }

}
