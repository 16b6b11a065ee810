/*
 * View contract that the manual tracker presenter drives once an entry is saved, plus hooks for
 * the save button, sync start and network check.
 */
package com.syrira.realgreen.tracker.presentation.add.manual.ui;

import com.brisavio.models.trackerdata.TrackerData;
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerMvpView;

public interface ManualTrackerMvpView extends BaseTrackerMvpView {

    void updateTrackers(TrackerData data);

    boolean isNetworkAvailable();

    void startJobScheduler(String key);

    void onSaveClicked();

    void reportSaveEntry(String entryCategory, String value);
}
