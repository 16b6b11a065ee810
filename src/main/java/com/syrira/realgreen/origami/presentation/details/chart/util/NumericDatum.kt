package com.syrira.realgreen.origami.presentation.details.chart.util

class NumericDatum : Datum() {
    var value: Double = 0.0

    override fun toDictionary(): HashMap<String, Any> {
        //Will always have date key, value, color key and tooltip
        val dict = super.toDictionary()
        dict["value"] = value
        return dict
    }
}
