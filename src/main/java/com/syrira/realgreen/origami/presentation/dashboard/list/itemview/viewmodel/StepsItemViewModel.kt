/*
 * Row model for step trackers. It passes every argument except the info-tip flag unchanged to
 * TrackerItemViewModelImpl. That flag is instead exposed through showInfoTip.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel

import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.origami.model.TrackerTrendChart
import org.joda.time.DateTime

class StepsItemViewModel(
    greenDayTracker: GreenDayTracker,
    selectedDate: DateTime,
    isUpdatable: Boolean,
    hasPendingChanges: Boolean,
    shouldShowStepsInfoTip: Boolean,
    trackerChart: TrackerTrendChart?,
    market: Market,
    vegaSpec: String,
) : TrackerItemViewModelImpl(
    greenDayTracker = greenDayTracker,
    selectedDate = selectedDate,
    isUpdatable = isUpdatable,
    hasPendingChanges = hasPendingChanges,
    trackerChart = trackerChart,
    market = market,
    vegaSpec = vegaSpec
) {

    /**
     * Replaces whatever the base class gives for showInfoTip with the caller's flag, fixed at
     * construction.
     */
    override val showInfoTip: Boolean = shouldShowStepsInfoTip
}
