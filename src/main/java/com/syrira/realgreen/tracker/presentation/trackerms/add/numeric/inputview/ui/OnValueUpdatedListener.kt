/*
 * Callback that NumericTrackerInputView invokes when its value changes.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.inputview.ui

interface OnValueUpdatedListener {
    fun onValueUpdated()
}
