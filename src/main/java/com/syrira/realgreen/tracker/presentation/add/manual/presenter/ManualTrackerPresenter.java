/*
 * Base presenter for manual tracker entry screens. It stamps tracker data with the selected date
 * and a user source, then passes saved entries to the view, which returns them to the caller and
 * logs the save. showTracker decides whether the view shows the stored entry or its default state.
 */
package com.syrira.realgreen.tracker.presentation.add.manual.presenter;

import com.brisavio.models.trackerdata.Source;
import com.brisavio.models.trackerdata.TrackerData;
import com.brisavio.remote.requests.TrackerRequest;
import com.syrira.realgreen.tracker.presentation.add.base.presenter.BaseTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerMvpView;
import com.syrira.realgreen.tracker.util.TrackerUtil;

public abstract class ManualTrackerPresenter<T extends ManualTrackerMvpView> extends BaseTrackerPresenter<T> {

  /**
   * The date key is overwritten with the current selected date, so an entry is always saved under
   * the day the screen shows. It is then handed to the view and reported.
   */
  public void saveEntry(TrackerData trackerData, String value) {
    trackerData.setDateKey(TrackerUtil.dateFormatted(selectedDate));
    mvpView.updateTrackers(trackerData);
    mvpView.reportSaveEntry(trackerData.getType(), value);
  }

  @Override
  public void showTracker() {
    // Tracker data type 2 needs a rating before the saved entry can be shown
    if ((trackerData != null) && (getTrackerType().getTrackerDataType() != 2 || trackerData.getRating() != null)) {
      mvpView.showTracker();
    } else {
      mvpView.showDefaultTracker();
    }
  }

  /**
   * Fills the given object in place, setting a USER source, the selected date and the type, and
   * returns that same instance.
   */
  protected TrackerData initTrackerData(TrackerData trackerData, String type) {
    Source source = new Source();
    source.setSourceType(Source.SourceType.USER.name());
    trackerData.setSource(source);
    trackerData.setDateKey(TrackerUtil.dateFormatted(selectedDate));
    trackerData.setType(type);
    return trackerData;
  }

  private TrackerRequest getTrackerRequest(TrackerData trackerData) {
    return new TrackerRequest(selectedDate, trackerData);
  }

}
