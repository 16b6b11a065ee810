/*
 * View callbacks for tracker screens: sync message, job scheduling by tag, refresh, and the
 * default loader.
 */
package com.syrira.realgreen.tracker.presentation.base.ui;

import com.syrira.realgreen.core.mvp.MvpView;

public interface GreenDayTrackersMvpView extends MvpView {

    void showSynchronizationMessage();

    void startJobScheduler(String jobTag);

    void updateScreen();

    void showDefaultLoader();

    void hideDefaultLoader();
}
