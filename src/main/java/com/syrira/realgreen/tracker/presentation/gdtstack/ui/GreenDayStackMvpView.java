/*
 * Declares the screen operations a presenter can call for the stack of green-day tracker pages:
 * adding pages and setting the adapter, reporting saves, scheduling a job by tag, showing
 * achievement screens, updating the toolbar, passing medication details to the adapter and
 * flagging that the result has changes.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui;

import com.brisavio.models.greenday.GreenDayTracker;
import com.brisavio.models.medicationdetail.Medication;
import com.syrira.realgreen.tracker.presentation.base.ui.GreenDayTrackersMvpView;

import java.util.List;

public interface GreenDayStackMvpView extends GreenDayTrackersMvpView {
    void addPage(GreenDayTracker greenDayTracker);
    void setAdapter();
    void finishScreen();
    void reportSaveEvent(String category, String tag);
    boolean isAdapterSet();
    boolean isAdapterEmpty();
    void startConfigJobScheduler(String jobTag);
    void showAchievementNoDuesGreenDayScreen();
    void showAchievementDueNoGreenScreen(int numberDue);
    void showAchievementNoDuesNoGreenDayScreen(int numberDue);
    void showAchievementGreenDayScreen();
    void updateToolbar(int numberOfPages);
    boolean isNetworkAvailable();
    void notifyAdapterAboutMedicationDetails(List<Medication> medicationDetails);
    void notifyAdapterToHideMedicationCard();
    void setResultContainChanges();
}
