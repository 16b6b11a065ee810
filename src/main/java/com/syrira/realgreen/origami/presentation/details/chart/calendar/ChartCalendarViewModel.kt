/*
 * Contract for the chart calendar view model: it takes a tracker type, provides the market, and
 * publishes a calendar configuration that may be null.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar

import androidx.lifecycle.LiveData

import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.calendar.model.CalendarViewUiConfiguration

interface ChartCalendarViewModel {

    fun provideMarket(): Market

    fun initTrackerTypeIfNeeded(origamiTrackerType: OrigamiTrackerType)

    /**
     * The view ignores null or incomplete values.
     */
    val calendarViewUiConfiguration: LiveData<CalendarViewUiConfiguration?>

}
