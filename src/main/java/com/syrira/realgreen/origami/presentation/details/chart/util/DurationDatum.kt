package com.syrira.realgreen.origami.presentation.details.chart.util

/**
 * Written after the base keys; startTime and endTime are not base keys, so nothing is overwritten.
 */
class DurationDatum(val startTime: String, val endTime: String) : Datum() {
    override fun toDictionary(): HashMap<String, Any> {
        //Will always have date key, value, color key and tooltip
        val dict = super.toDictionary()
        dict["startTime"] = startTime
        dict["endTime"] = endTime
        return dict
    }
}
