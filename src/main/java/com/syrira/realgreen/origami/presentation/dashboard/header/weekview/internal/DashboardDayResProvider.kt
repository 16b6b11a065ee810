/*
 * Supplies the colors, background values and optional font that DashboardDayHolder applies for
 * each day state; a null font keeps the current typeface.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview.internal

import android.graphics.Typeface

interface DashboardDayResProvider {

    fun getDayBackground(): Int

    fun getDayTextColor(): Int

    fun getSelectedDayBackground(): Int

    fun getSelectedDayTextColor(): Int

    fun getCurrentDayBackground(): Int

    fun getCurrentDayTextColor(): Int

    fun getDisabledBackground(): Int

    fun getDisabledTextColor(): Int

    fun getCustomFont(): Typeface?
}
