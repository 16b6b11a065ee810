/*
 * Base activity for trackers entered with a seek bar. It inflates the seek-bar layout into the
 * base container and sizes the bar from the tracker type. It then lets the presenter choose stored
 * or default display before the subclass sets up the bar. A label under the bar shows the
 * localized level name for the current position.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.base.ui;

import android.os.Bundle;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.databinding.ViewProgressTrackerBinding;
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerActivity;
import com.syrira.realgreen.tracker.presentation.add.progress.base.presenter.ProgressTrackerPresenter;
import com.syrira.realgreen.tracker.type.DetailedTrackerType;

public abstract class ProgressManualTrackerActivity<T extends ProgressTrackerPresenter> extends ManualTrackerActivity<T, ProgressTrackerMvpView>
        implements ProgressTrackerMvpView {

  protected ViewProgressTrackerBinding progressTrackerBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The base onCreate may already have finished the screen; skipping here avoids inflating the
    // layout and reaching the presenter for a closing activity.
    if (isFinishing()) {
      return;
    }
      // The binding must exist before showTracker below, since both display paths move the seek
      // bar.
      progressTrackerBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_progress_tracker, binding.layoutContainer, true);
    setMaxSeekBar(DetailedTrackerType.getMaxProgress(getPresenter().getTrackerType().getTypeName()));

    // showTracker runs first and then initTracker, so a subclass's initTracker can still overwrite
    // the position the presenter chose.
    getPresenter().showTracker();
    initTracker();
  }

  @Override
  public void setMaxSeekBar(int max) {
    progressTrackerBinding.seekBar.setMax(max);
  }

  private String showProgressText(int progress) {
              return DetailedTrackerType.getByProgress(getPresenter().getTrackerType().getTypeName(), progress).getLocalizedName(getResources());
           }

  protected void setUpSeekBar() {
    progressTrackerBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
             // Every change, from the user or from code, refreshes the level label.
             progressTrackerBinding.rating.setText(showProgressText(seekBar.getProgress()));
                  }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

                  }
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

                  }
    });
    // The listener only fires on later changes, so the label is set once here for the current
    // position.
    progressTrackerBinding.rating.setText(showProgressText(progressTrackerBinding.seekBar.getProgress()));
  }

  @Override
  public void setDefaultProgress() {
    progressTrackerBinding.seekBar.setProgress(0);
  }

  @Override
  public void showDefaultTracker() {
    super.showDefaultTracker();
    setDefaultProgress();
  }

  /**
   * Level lookup from progress without gender; the alcohol screen overrides it to include gender.
   */
  protected int getStressIntencityFromProgress(int progress) {
    return DetailedTrackerType.getByProgress(getPresenter().getTrackerType().getTypeName(), progress).getStressIntensity();
  }
}
