package com.syrira.realgreen.origami.presentation.details.chart.util

import com.syrira.realgreen.tracker.database.model.ColorKey

open class Datum {
    var dateKey: String = ""
    var colorKey: ColorKey = ColorKey.MEDIUM
    var tooltip: String = ""

    //Will always have date key, value color key and tooltip
    //In multi series case, the extra series will appear here as well
    open fun toDictionary(): HashMap<String, Any> {
        val dict = HashMap<String, Any>()
        dict["dateKey"] = dateKey
        // The enum constant name is stored, so every base map value here is a string.
        dict["colorKey"] = colorKey.name
        dict["tooltip"] = tooltip
        return dict
    }
}
