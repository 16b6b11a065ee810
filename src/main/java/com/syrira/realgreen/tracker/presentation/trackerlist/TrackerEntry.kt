/*
 * Pairs a green day tracker with its display data. intensityLevel defaults to the tracker's own
 * value unless one is given.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist

import com.brisavio.models.greenday.GreenDayTracker

data class TrackerEntry(val greenDayTracker: GreenDayTracker, val description: String, val intensityLevel: Int? = greenDayTracker.value,
                        var shouldHideAutomaticTrackingInfoTip: Boolean = true, val color: Int? = null)
