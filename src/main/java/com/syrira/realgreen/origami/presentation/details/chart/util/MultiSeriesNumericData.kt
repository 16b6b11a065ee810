package com.syrira.realgreen.origami.presentation.details.chart.util

class MultiSeriesNumericData : Datum() {
    var values: MutableMap<String, Double> = HashMap()

    override fun toDictionary(): HashMap<String, Any> {
        //Will always have date key, value and tooltip
        val dict = super.toDictionary()
        // Written last, so a series named dateKey, colorKey or tooltip replaces that base entry.
        for ((key, value) in values) {
            dict[key] = value
        }
        return dict
    }
}
