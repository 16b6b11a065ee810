/*
 * Declares the callbacks the conditional entry presenter uses to save, finish, return to the
 * tracker, pick a toolbar and schedule a sync.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.base.ui;

import com.syrira.realgreen.core.mvp.MvpView;

public interface ConditionalEntryMvpView extends MvpView {
    void onSaveClicked();
    void finishScreen();
    void setUpConfigToolbar();
    void setUpFirstTimeToolbar();
    void navigateToTracker();
    void startJobScheduler();
}
