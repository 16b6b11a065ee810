/*
 * Pairs a data string with a count of completed trackers.
 */
package com.syrira.realgreen.origami.model

data class GreenDayCompact(val dataString: String, val completedTrackers: Int)
