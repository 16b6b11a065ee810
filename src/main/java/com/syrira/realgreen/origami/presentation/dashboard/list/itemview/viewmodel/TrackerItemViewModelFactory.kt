/*
 * Chooses the row view model for a tracker by mapping its raw type to OrigamiTrackerType. Steps
 * trackers get StepsItemViewModel, which receives the info-tip flag. Every other type gets
 * TrackerItemViewModelImpl, which receives isConfigSetAndTracking instead. Each flag is therefore
 * used on one branch and ignored on the other.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel

import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerTrendChart
import com.syrira.realgreen.origami.model.toOrigamiTrackerType
import org.joda.time.DateTime

class TrackerItemViewModelFactory {

    /**
     * isConfigSetAndTracking defaults to true, so callers can omit it. It only affects the
     * non-steps branch.
     */
    fun create(
        greenDayTracker: GreenDayTracker,
        selectedDate: DateTime,
        isUpdatable: Boolean,
        hasPendingChanges: Boolean,
        shouldShowStepsInfoTip: Boolean,
        trackerChart: TrackerTrendChart?,
        market: Market,
        vegaSpec: String,
        isConfigSetAndTracking: Boolean = true
    ): TrackerItemViewModel {
        // A null raw type skips the mapping through the safe call, and the resulting null falls to
        // the else branch.
        return when (greenDayTracker.type?.toOrigamiTrackerType()) {
            OrigamiTrackerType.STEPS -> {
                StepsItemViewModel(
                    greenDayTracker = greenDayTracker,
                    selectedDate = selectedDate,
                    isUpdatable = isUpdatable,
                    hasPendingChanges = hasPendingChanges,
                    trackerChart = trackerChart,
                    shouldShowStepsInfoTip = shouldShowStepsInfoTip,
                    market = market,
                    vegaSpec = vegaSpec
                )
            }
            else -> {
                // Any type other than STEPS ends up here, including a null result.
                // shouldShowStepsInfoTip is dropped on this path.
                TrackerItemViewModelImpl(
                    greenDayTracker = greenDayTracker,
                    selectedDate = selectedDate,
                    isUpdatable = isUpdatable,
                    hasPendingChanges = hasPendingChanges,
                    trackerChart = trackerChart,
                    isConfigSetAndTracking = isConfigSetAndTracking,
                    market = market,
                    vegaSpec = vegaSpec)
            }
        }
    }
}
