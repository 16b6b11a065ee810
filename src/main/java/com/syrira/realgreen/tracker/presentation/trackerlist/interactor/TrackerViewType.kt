/*
 * Chosen by getTrackerViewType; non-legacy trackers always get RISK_STRATIFIED.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.interactor

enum class TrackerViewType {
    RISK_STRATIFIED,
    DUE,
    AUTOMATIC_SLEEP,
    AUTOMATIC_STEPS,
    NORMAL
}
