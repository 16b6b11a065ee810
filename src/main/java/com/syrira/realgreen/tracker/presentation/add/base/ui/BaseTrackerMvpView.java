/*
 * Declares what a tracker entry view offers its presenter: an intensity-to-colour lookup and the
 * steps for setting up and showing the tracker.
 */
package com.syrira.realgreen.tracker.presentation.add.base.ui;

import com.syrira.realgreen.core.mvp.MvpView;

public interface BaseTrackerMvpView extends MvpView {

    int getIntensityColor(int intensityLevel);

    void showDefaultTracker();

    void initTracker();

    void showTracker();
}
