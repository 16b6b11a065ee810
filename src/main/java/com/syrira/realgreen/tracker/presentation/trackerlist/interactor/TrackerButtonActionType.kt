/*
 * Results of GreenDayListInteractor.getTrackerButtonActionType, one per tracker and selected date.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.interactor

enum class TrackerButtonActionType {
    MEDICATION_TUTORIAL,
    ADD_AUTOMATIC_TRACKER,
    SETUP_CONDITIONAL,
    LOG_ENTRIES,
    LOG_ENTRIES_TRACKER_MS
}
