/*
 * View contract for seek-bar trackers: setting the bar's maximum, resetting it, and showing a
 * stored position.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.base.ui;

import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerMvpView;

public interface ProgressTrackerMvpView extends ManualTrackerMvpView {

  void setMaxSeekBar(int max);
  void setDefaultProgress();
  void setProgress();
}
