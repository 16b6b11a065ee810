/*
 * Chooses which widget NumericTrackerInputPresenter.initUi builds for a measurement's value.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.model

enum class NumericViewType {
    PICKER,
    TEXT,
    DROPDOWN
}
