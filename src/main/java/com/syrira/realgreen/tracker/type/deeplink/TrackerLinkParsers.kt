/*
 * Builds the fragment argument bundles for the tracker list, one holding destination data under
 * TRACKER_DATA and one holding only a true TRACKER_CONFIG flag.
 */
package com.syrira.realgreen.tracker.type.deeplink

import android.os.Bundle

import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment

internal fun createTrackerBundle(trackerData: TrackerDestinationData): Bundle {
    return Bundle().also {
        it.putSerializable(GreenDayListFragment.TRACKER_DATA, trackerData)
    }
}

internal fun createTrackerConfigBundle(): Bundle {
    return Bundle().also {
        it.putBoolean(GreenDayListFragment.TRACKER_CONFIG, true)
    }
}
