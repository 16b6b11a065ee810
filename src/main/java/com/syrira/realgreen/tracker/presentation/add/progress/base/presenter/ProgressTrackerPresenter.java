/*
 * Presenter for seek-bar trackers. It adds nothing to the manual presenter and only fixes the view
 * type to ProgressTrackerMvpView.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.base.presenter;

import com.syrira.realgreen.tracker.presentation.add.manual.presenter.ManualTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.add.progress.base.ui.ProgressTrackerMvpView;

public class ProgressTrackerPresenter extends ManualTrackerPresenter<ProgressTrackerMvpView>{

}
