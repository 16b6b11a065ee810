package com.syrira.realgreen.origami.presentation.details.chart.util

/**
 * Keys used in the chart data dictionaries.
 */
private object Vocabulary {
    /**
     * These literals must match the keys written by the toDictionary methods.
     */
    const val DATE_KEY = "dateKey"
    const val START_TIME = "startTime"
    const val END_TIME = "endTime"
    const val VALUE = "value"
    const val COLOR_KEY = "colorKey"
    const val TOOLTIP = "tooltip"
}
