/*
 * Builds the display state for one tracker row on the dashboard list from a GreenDayTracker
 * snapshot and the selected date, with every exposed property computed once during construction.
 * Title, icon and tint come from the tracker's type and color key, and the chart fields are read
 * from the optional trend chart. The subtitle is built in two steps: provideTrackerViewType
 * classifies the tracker, and getDescription then picks a DescriptionContainer for that class. For
 * risk-stratified trackers, most of those containers go through
 * provideDescriptionContainerWithAdditionalText, which appends the risk label.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel

import androidx.lifecycle.ViewModel
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.trackerdata.BloodPressureTrackerData
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.util.date.isToday
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.toOrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerTrendChart
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.model.ChartDescriptionContainer
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.model.DescriptionContainer
import com.syrira.realgreen.tracker.database.model.ColorKey
import com.syrira.realgreen.tracker.database.model.isAutomatic
import com.syrira.realgreen.tracker.database.model.LabelKeys
import com.syrira.realgreen.tracker.presentation.trackerlist.interactor.TrackerViewType
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import org.joda.time.DateTime

open class TrackerItemViewModelImpl(
    private val greenDayTracker: GreenDayTracker,
    override val selectedDate: DateTime,
    private val isUpdatable: Boolean,
    private val hasPendingChanges: Boolean,
    private val trackerChart: TrackerTrendChart?,
    private val market: Market,
    override val vegaSpec: String,
    private val isConfigSetAndTracking: Boolean = true,
) : ViewModel(), TrackerItemViewModel {
    /**
     * The !! means a tracker with a null type makes construction throw, so every later type check
     * in this class only re-reads an already non-null type.
     */
    override val type: OrigamiTrackerType = greenDayTracker.type!!.toOrigamiTrackerType()
    override val titleRes: Int = type.trackerTitleResource
    override val iconRes: Int = type.trackerImageResource
    override val tintRes: Int = getTrackerTintRes()

    override val isAutomatic: Boolean = greenDayTracker.isAutomatic(selectedDate)

    override val subtitleContainer: DescriptionContainer = getDescription()

    /**
     * A null chart gives false here and for canShowCharts.
     */
    override val isExpandedByDefault: Boolean = trackerChart?.isExpandable == true
    override val canShowCharts: Boolean = trackerChart?.canBeShown == true
    /**
     * lastUpdated is the largest dateKey among the points, and null when the chart or its points
     * are missing. isChartEmpty is true for a null chart as well as for an empty point list.
     */
    override val chartDescriptionContainer: ChartDescriptionContainer =
        ChartDescriptionContainer(
            timeFrameType = trackerChart?.period,
            lastUpdated = trackerChart?.points?.maxByOrNull { it.dateKey }?.dateKey,
            isChartEmpty = trackerChart?.points.isNullOrEmpty()
        )

    override val isToday: Boolean = selectedDate.isToday()

    /**
     * For example, a language of "en" and a paramValue of "US" give "en-US".
     */
    override fun provideRegionString(): String = "${market.language}-${market.paramValue}"

    private fun getTrackerTintRes(): Int {
        // Non-legacy trackers take their color from the risk display's colorKey string, which may
        // be null. Legacy trackers map their numeric value instead.
        val colorKey = if (greenDayTracker.isNotLegacy) {
            ColorKey.fromString(greenDayTracker.riskStratificationDisplay?.colorKey)
        } else {
            ColorKey.fromValue(greenDayTracker.value)
        }

        return colorKey.colorResource
    }

    /**
     * A pending change wins over everything. Otherwise the view type from provideTrackerViewType
     * selects the branch, and within RISK_STRATIFIED the tracker type selects how the value is
     * rendered.
     */
    private fun getDescription(): DescriptionContainer {
        // Null when trackers is null or empty. Several branches below dereference it with !! and
        // throw in that case.
        val data = greenDayTracker.trackers?.firstOrNull()

        if (hasPendingChanges) {
            return DescriptionContainer(R.string.pending_changes)
        }

        return when (provideTrackerViewType()) {
            TrackerViewType.RISK_STRATIFIED -> {
                when {
                    // These trackers are described by their label rather than by the tracked value
                    greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.MEDICATION_GROUP ||
                            greenDayTracker.hasNoTrackers() ||
                            greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.RELATIONSHIP -> {
                        // Precedence is the label key, then the free label text, then the
                        // unconfigured-conditional message, and finally the EMPTY label.
                        when {
                            !greenDayTracker.riskStratificationDisplay?.labelKey.isNullOrEmpty() -> {
                                val labelKey = greenDayTracker.riskStratificationDisplay?.labelKey
                                // The flag is true only when selectedDate equals exactly midnight
                                // of the current day. A selected date carrying a time of day gets
                                // false even if it falls on today.
                                DescriptionContainer(LabelKeys.fromString(labelKey, selectedDate == DateTime.now().withTimeAtStartOfDay()).stringResource)
                            }
                            !greenDayTracker.riskStratificationDisplay?.labelText.isNullOrEmpty() ->
                                DescriptionContainer(greenDayTracker.riskStratificationDisplay?.labelText!!)
                            !isConfigSetAndTracking ->
                                DescriptionContainer(
                                    LabelKeys.fromConitionalTrackerWithNoConfigSet(greenDayTracker.type).stringResource
                                )
                            else -> DescriptionContainer(LabelKeys.EMPTY.stringResource)
                        }
                    }
                    greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.SLEEP -> {
                        provideDescriptionContainerWithAdditionalText(
                            DescriptionContainer(data!!.value)
                        )
                    }
                    // The pluralized resource takes its count from the first entry's value. If the
                    // type yields no plural resource, 0 is passed as the resource id.
                    greenDayTracker.type?.toOrigamiTrackerType()?.canBePlural() == true -> {
                        val trackerValue = greenDayTracker.type?.toOrigamiTrackerType()?.trackerPluralResourceOrZero ?: 0
                        provideDescriptionContainerWithAdditionalText(
                            DescriptionContainer(
                                trackerValue,
                                greenDayTracker.trackers!![0].value
                            )
                        )
                    }
                    greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.BLOOD_PRESSURE -> {
                        // The cast throws if the first entry is missing or is not blood-pressure
                        // data.
                        val trackerValue = data as BloodPressureTrackerData

                        provideDescriptionContainerWithAdditionalText(
                            DescriptionContainer(
                                Pair(
                                    trackerValue.systolic,
                                    trackerValue.diastolic
                                ),
                                greenDayTracker.riskStratificationDisplay?.displayUnit
                            )
                        )
                    }
                    else -> provideDescriptionContainerWithAdditionalText(
                        DescriptionContainer(
                            data!!.value,
                            greenDayTracker.riskStratificationDisplay?.displayUnit
                        )
                    )
                }
            }
            // An updatable tracker shows the empty-history button text for today and the editable
            // text for past days. A non-updatable one shows the not-editable text whatever the
            // date.
            TrackerViewType.DUE ->
                with(isUpdatable) {
                    DescriptionContainer(
                        if (this) {
                            if (selectedDate.isToday()) R.string.origami_history_empty_button
                            else R.string.no_entries_submitted_editable
                        } else {
                            R.string.no_entries_submitted_not_editable
                        }
                    )
                }
            TrackerViewType.AUTOMATIC_SLEEP -> DescriptionContainer(data!!.value)
            TrackerViewType.AUTOMATIC_STEPS ->
                DescriptionContainer(
                    R.plurals.steps_plural,
                    data!!.value
                )
            // Steps and sleep with at least one entry show their value. Every other NORMAL tracker
            // falls back to the localized name of its detailed type, and the !! throws if that
            // type has no name resource.
            TrackerViewType.NORMAL -> {
                if (greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.STEPS && greenDayTracker.hasAnyTrackers()) {
                    DescriptionContainer(
                        greenDayTracker.type?.toOrigamiTrackerType()?.trackerPluralResourceOrZero ?: 0,
                        data!!.value
                    )
                    } else if (greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.SLEEP && greenDayTracker.hasAnyTrackers()) {
                    DescriptionContainer(data!!.value)
                } else {
                    DescriptionContainer(
                        DetailedTrackerType.getDetailedTrackerType(greenDayTracker).localizedNameRes!!
                    )
                }
            }
        }
    }

    /**
     * Checks run top to bottom and the first match wins, so non-legacy beats everything and a
     * value of 0 means DUE before any automatic check. For example, a legacy automatic sleep
     * tracker with value 3, a single-entry type and one user-sourced entry matches the third rule
     * and becomes NORMAL, not AUTOMATIC_SLEEP.
     */
    private fun provideTrackerViewType() =
        when {
            greenDayTracker.isNotLegacy -> TrackerViewType.RISK_STRATIFIED
            greenDayTracker.value == 0 -> TrackerViewType.DUE
            // An automatic single-entry tracker with any entry from a user source is shown like a
            // manual one.
            greenDayTracker.hasAnyTrackers() &&
                greenDayTracker.type != null &&
                !greenDayTracker.type!!.isMultipleEntries &&
                greenDayTracker.isAutomatic(selectedDate) &&
                greenDayTracker.hasAnyTrackerOfSourceType(Source.SourceType.USER) ->
                TrackerViewType.NORMAL
            greenDayTracker.isAutomatic(selectedDate) &&
                greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.SLEEP && greenDayTracker.hasAnyTrackers() ->
                TrackerViewType.AUTOMATIC_SLEEP
            greenDayTracker.isAutomatic(selectedDate) &&
                greenDayTracker.type?.toOrigamiTrackerType() == OrigamiTrackerType.STEPS && greenDayTracker.hasAnyTrackers() ->
                TrackerViewType.AUTOMATIC_STEPS
            else -> TrackerViewType.NORMAL
        }

    /**
     * Appends the label text resolved from the label key when one is present, otherwise the raw
     * label text. Without either, the container is returned unchanged. The result of
     * withAdditionalText is reassigned, so the returned container is what carries the extra text.
     */
    private fun provideDescriptionContainerWithAdditionalText(
        descriptionContainer: DescriptionContainer,
    ): DescriptionContainer {
        var descriptionContainerWithAdditionalText = descriptionContainer
        if (greenDayTracker.riskStratificationDisplay?.labelKey?.isNotEmpty() == true) {
            val labelKey = greenDayTracker.riskStratificationDisplay?.labelKey
            descriptionContainerWithAdditionalText = descriptionContainerWithAdditionalText
                .withAdditionalText(
                    LabelKeys.fromString(labelKey, selectedDate == DateTime.now().withTimeAtStartOfDay())
                        .stringResource
                )
        } else if (greenDayTracker.riskStratificationDisplay?.labelText?.isNotEmpty() == true) {
            descriptionContainerWithAdditionalText = descriptionContainerWithAdditionalText
                .withAdditionalText(greenDayTracker.riskStratificationDisplay?.labelText!!)
        }

        return descriptionContainerWithAdditionalText
    }
}
