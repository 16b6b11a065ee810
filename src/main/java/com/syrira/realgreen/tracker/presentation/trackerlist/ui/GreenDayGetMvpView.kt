/*
 * Lets a presenter hand a loaded GreenDay to the screen for display.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import com.brisavio.models.greenday.GreenDay
import com.syrira.realgreen.core.mvp.MvpView

interface GreenDayGetMvpView : MvpView {

    fun updateScreen(greenDay: GreenDay)
}
