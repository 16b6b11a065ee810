/*
 * Results of GreenDayListInteractor.getTrackerEntryActionType, chosen from the tracker type,
 * network state, setup flags and selected date.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.interactor

enum class TrackerEntryActionType {
    MEDICATION_TUTORIAL,
    ADD_TRACKER,
    EDIT_TRACKER,
    SETUP_CONDITIONAL,
    ADD_TRACKER_STEPS,
    EDIT_TRACKER_STEPS,
    /**
     * Sleep has no add value of its own; sleep without entries yields plain ADD_TRACKER.
     */
    EDIT_TRACKER_SLEEP,
    ADD_TRACKER_CHOLESTEROL,
    EDIT_TRACKER_CHOLESTEROL,
    ADD_TRACKER_BLOOD_GLUCOSE,
    EDIT_TRACKER_BLOOD_GLUCOSE,
    ADD_TRACKER_BLOOD_PRESSURE,
    EDIT_TRACKER_BLOOD_PRESSURE,
    ADD_TRACKER_WEIGHT,
    EDIT_TRACKER_WEIGHT,
    ADD_TRACKER_SMOKE,
    EDIT_TRACKER_SMOKE,
    ADD_TRACKER_ALCOHOL,
    EDIT_TRACKER_ALCOHOL,
    /**
     * Returned only for medication groups when no network is available.
     */
    OFFLINE_ERROR,
}
