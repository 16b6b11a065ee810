package com.brisavio.remote.responses.tracker

import java.io.Serializable

/**
 * One point of a tracker chart; dateKey is a tracker date string and colorKey a ColorKey name.
 */
class ChartPointResponse : Serializable {
    var dateKey: String? = null
    var colorKey: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var value: Double? = null
    var values: Map<String, Double>? = null
}
