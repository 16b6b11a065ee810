/*
 * Supplies per-state day backgrounds, text colors and an optional typeface, so ChartDayHolder can
 * style cells without reading theme attributes itself.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar.internal

import android.graphics.Typeface

internal interface ChartDayResProvider {

    fun getDayBackground(): Int
    fun getCurrentDayBackground(): Int
    fun getSelectedDayBackground(): Int
    fun getDisabledBackground(): Int
    fun getCurrentDayTextColor(): Int
    fun getSelectedDayTextColor(): Int
    fun getDayTextColor(): Int
    fun getDisabledTextColor(): Int
    fun getCustomFont(): Typeface?
}
