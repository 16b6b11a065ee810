/*
 * Seek-bar tracker screen for numeric tracker types. It converts the stored tracker value to a
 * seek-bar position on display and a position back to a level on save. It also colors by the
 * level's stress intensity and logs a page view when created.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.alcohol.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.brisavio.models.TrackerType;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.notification.NotificationAttributes;
import com.syrira.realgreen.tracker.presentation.add.progress.alcohol.presenter.NumericTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.add.progress.base.ui.ProgressManualTrackerActivity;
import com.syrira.realgreen.tracker.tool.TrackerViewUtil;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;

public class NumericManualTrackerActivity extends ProgressManualTrackerActivity<NumericTrackerPresenter> {

      @Override
      protected void onCreate(Bundle savedInstanceState) {
        // The presenter must be set before super.onCreate, because the base onCreate already reads
        // the tracker type through getPresenter().
        setPresenter(new NumericTrackerPresenter());
        super.onCreate(savedInstanceState);
        // Called after setup; subclasses override it to report their own page name.
        reportPage();
      }

      protected void reportPage() {
             NotificationAttributes.siteSectionAndContentType(AnalyticsCore.pageView("Numeric Tracker"), getIntent(), "GreenDay");
           }

      @Override
      public void initTracker() {
        // The stored value is matched to a level of this tracker type, and that level's progress
        // becomes the seek-bar position.
        progressTrackerBinding.seekBar.setProgress(DetailedTrackerType.getByTrackerValue(getPresenter().getTrackerType().getTypeName(),
                                                                                         getPresenter().getTrackerDataValue().doubleValue()).getProgress());
        setUpSeekBar();
      }

      @Override
      public int getIntensityColor(int progress) {
        // The type name is resolved through TrackerType and back before the level lookup.
        return ContextCompat.getColor(this, TrackerViewUtil.getStressIntensityColor(this,
                                                                                    DetailedTrackerType.getByProgress(TrackerType.get(getPresenter().getTrackerType().getTypeName()).getTypeName(), progress).getStressIntensity()));
      }

      @Override
      public void onSaveClicked() {
        // The parent disables Save first. The current seek-bar position is then saved, and the
        // level's localized name is the value reported to analytics.
        super.onSaveClicked();
        DetailedTrackerType byProgress = DetailedTrackerType.getByProgress(getPresenter().getTrackerType().getTypeName(),
                                                                           progressTrackerBinding.seekBar.getProgress());
        getPresenter().saveEntry(progressTrackerBinding.seekBar.getProgress(), byProgress.getLocalizedName(getResources()));
      }

      @Override
      public void showTracker() {
        // A stored entry is shown by moving the seek bar to the position of its value.
        setProgress();
      }

      @Override
      public void setProgress() {
        progressTrackerBinding.seekBar.setProgress(DetailedTrackerType
                                                   .getByTrackerValue(getPresenter().getTrackerType().getTypeName(), getPresenter().getTrackerDataValue().doubleValue())
                                                   .getProgress());
      }
}
