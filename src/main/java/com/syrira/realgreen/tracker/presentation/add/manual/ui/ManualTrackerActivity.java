/*
 * Base activity for manual tracker screens. It adds a Save button to the toolbar and titles the
 * screen with either an add-entry label or the selected date. After a save, it returns the entry
 * to the caller and logs it to analytics. Subclasses extend onSaveClicked to read their input and
 * call the presenter.
 */
package com.syrira.realgreen.tracker.presentation.add.manual.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brisavio.models.trackerdata.TrackerData;
import com.brisavio.utils.DateUtil;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.tracker.R;
import com.syrira.realgreen.tracker.presentation.add.base.presenter.BaseTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivity;
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment;
import com.syrira.realgreen.tracker.service.gdt.TrackerSyncWrapper;

public abstract class ManualTrackerActivity<P extends BaseTrackerPresenter<V>, V extends ManualTrackerMvpView> extends BaseTrackerActivity<P, V>
        implements ManualTrackerMvpView {

      @Override
      public void updateTrackers(TrackerData trackerData) {
             // The saved entry goes back to the list screen as a result extra under the list
             // fragment's key, and the screen closes.
             Intent returnIntent = new Intent();
             returnIntent.putExtra(GreenDayListFragment.EXTRA_TRACKER_DATA, trackerData);
             setResult(Activity.RESULT_OK, returnIntent);
             finishScreen();
           }

      @Override
      public void onSaveClicked() {
             // Disabling Save blocks repeat taps while the entry is being saved. Subclasses call
             // this first, then build and save their entry.
             binding.toolbar.textButton.setEnabled(false);
             AppRater.isManualTrackerSubmitted = true;
           }

      @Override
           protected void setupToolbar() {
             super.setupToolbar();
             binding.toolbar.textButton.setText(R.string.btn_save);
             binding.toolbar.textButton.setOnClickListener(new View.OnClickListener(){
                   @Override
                   public void onClick(View view) {
                           onSaveClicked();
                         }
                 });
             // The title shows the add-entry label for today and a formatted date for any other
             // day.
             binding.toolbar.toolbarTextView.setText(getPresenter().isSelectedDateToday()
                    ? getString(R.string.add_entry)
                    : DateUtil.getDateForTracker(getPresenter().getSelectedDate()));

           }

      @Override
      public void startJobScheduler(String type) {
        // Starts a sync of the given tracker type straight away rather than waiting for a
        // schedule.
        TrackerSyncWrapper.syncTrackersRightNow(this, type, false);
      }

      @Override
      public void reportSaveEntry(String entryCategory, String value) {
             // The save method is always "Manual". The value, such as a level name, is sent under
             // the color parameter.
             AnalyticsCore.action("rg.saveentries")
                      .customParam("rg.entrycategory", entryCategory)
                      .customParam("rg.savemethod", "Manual")
                      .customParam("rg.color", value);
           }
}
