/*
 * Callbacks the log-entries presenter uses to drive its screen: choosing the empty or full state,
 * managing toolbar menu items, rebuilding the entry list, starting a sync and finishing.
 */
package com.syrira.realgreen.tracker.presentation.edit.ui;

import com.syrira.realgreen.core.mvp.MvpView;

public interface LogEntriesMvpView extends MvpView {
    void startJobScheduler(String deviceId);
    void showEmptyStateManually();
    void showDefaultLoader();
    void showEmptyState();
    void showFullState();
    void removeAddEntryMenuItem();
    void showAddEntryMenuItem();
    void showLogEntries();
    void recreateTrackers();
    void removeAllMenuItems();
    void reportPageAnalytics();
    void finishScreen();
}
