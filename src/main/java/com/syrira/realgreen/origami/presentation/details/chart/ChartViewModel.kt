package com.syrira.realgreen.origami.presentation.details.chart

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType

/**
 * The details screen's chart: the stored chart of the selected tracker type for the interval
 * around the selected date, the interval's caption and whether it can move a period either way.
 */
interface ChartViewModel {
    val chart: LiveData<TrackerChart?>
    val selectedTimeFrameType: LiveData<TimeFrameType>
    val intervalString: LiveData<String>
    val canGoForward: LiveData<Boolean>
    val canGoBackward: LiveData<Boolean>
    fun goForward()
    fun goBackward()
    fun refreshCharts()
}
