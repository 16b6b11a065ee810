/*
 * Declares the display calls made on the automatic tracker screen: sub-info and rating text for
 * steps or sleep, description and support-link text, toolbar add and edit menus, text colour, and
 * leaving the screen. AutomaticTrackerActivity implements every method.
 */
package com.syrira.realgreen.tracker.presentation.add.automatic.ui;

import com.brisavio.models.TrackerType;
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerMvpView;

import org.joda.time.DateTime;

public interface AutomaticTrackerMvpView extends BaseTrackerMvpView {

    void setTrackerSupportLink(String trackingLinkTitle);

    void setSubInfoTextForEmptyScreenAndShow(String text);

    void setSubInfoTextForSleepAndShow(DateTime startTime, DateTime endTime);

    void hideSubInfoText();

    void setStepsTextAndShow(Number steps);

    void setSleepTextAndShow(Number sleepInMins);

    void setRatingTextAndShow(String stressIntensity);

    void resetRatingTextAndHide();

    void setDescriptionText(TrackerType trackerType);

    void goBack();

    void showAddMenuForSleep();

    void showEditMenuForSteps();

    void showEditMenuForSleep();

    void hideMenu();

    void showTrackerColors(int colorId);

}
