package com.syrira.realgreen.tracker.presentation.add.base.presenter;

import com.brisavio.models.TrackerType;
import com.brisavio.models.trackerdata.TrackerData;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.util.date.DateTimeExtenstionKt;
import com.syrira.realgreen.tracker.database.model.TrackerDataExtensionKt;
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerMvpView;
import com.syrira.realgreen.tracker.util.TrackerUtil;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * This is the base class for the tracker presenters.
 * It is used to keep track of the selected date and data for each tracker.
 *
 * @param <T> a {@link BaseTrackerMvpView} interface object
 */
public abstract class BaseTrackerPresenter<T extends BaseTrackerMvpView> extends BasePresenter<T> {

    /** Object to keep track of the selected date */
    protected DateTime selectedDate;
    public TrackerData trackerData;
    protected TrackerType trackerType;

    /**
     * Instantiates a new instance of presenter.
     */
    public BaseTrackerPresenter() {
        // Defaults to now, so getSelectedDate is non-null before setTrackerDetails runs.
        selectedDate = DateTime.now();
    }

    /**
     * Method to set the date, data received in the current tracker
     *
     * @param date selected date of tracker
     * @param trackerData {@link TrackerData} object for given tracker
     * @param trackerTypeName name of the {@link TrackerType} for given tracker
     */
    public void setTrackerDetails(DateTime date, TrackerData trackerData, String trackerTypeName) throws NullPointerException {
        // A null date keeps the current selected date.
        if (date != null) {
            selectedDate = date;
        }
        this.trackerData = trackerData;
        // If the name maps to no type, a NullPointerException is thrown after the date and data
        // are already assigned.
        trackerType = TrackerType.get(trackerTypeName);
        Objects.requireNonNull(trackerType, "Tracker type is null");
    }

    /**
     * Method to retrieve the selected date instance
     *
     * @return DateTime instance
     */
    public DateTime getSelectedDate() {
        return selectedDate;
    }

    /**
     * @return whether the selected date is today
     */
   public Boolean isSelectedDateToday(){
        // Compares calendar day fields only and ignores the time of day. A null selected date
        // gives false, never null.
        return selectedDate != null && selectedDate.getYear() == DateTime.now().getYear()
                && selectedDate.getMonthOfYear() == DateTime.now().getMonthOfYear()
                && selectedDate.getDayOfMonth() == DateTime.now().getDayOfMonth();
    }

    public Number getTrackerDataValue() {
        // Null when no tracker data is set.
        return trackerData != null ? trackerData.getValue() : null;
    }

    public TrackerData getTrackerData() {
        return trackerData;
    }

    /**
     * Using a trackerData to differentiate between different trackers presentation
     */
    public boolean isTrackerDataAutomatic() {
        // Without data, the tracker counts as automatic only for today and only when detection is
        // enabled for this type. With data, the data decides relative to the selected date.
        if (trackerData == null) {
            return DateTimeExtenstionKt.isToday(selectedDate) && TrackerUtil.isDetectingSettingByType(trackerType);
        } else {
            return TrackerDataExtensionKt.isAutomatic(trackerData, selectedDate);
        }
    }

    public TrackerType getTrackerType() {
        return trackerType;
    }
    /**
     * Method to load the tracker according to given date
     * This method is implemented by subclasses and classified according to type of tracker being loaded.
     */
    public abstract void showTracker();
}
