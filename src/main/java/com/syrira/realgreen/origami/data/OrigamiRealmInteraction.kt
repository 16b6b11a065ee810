/*
 * Converts tracker data between the stored record classes and the models used by the app and the
 * network layer. The records keep nested data (medication settings, chart points, whole tracker
 * responses) as JSON strings: the write-side functions serialize with Gson and fill scalar fields,
 * and the read-side functions parse that JSON back and rebuild the models. Write-side functions
 * also derive each record's id, either from start-of-day millis or from Objects.hash over
 * identifying fields. Chart readers skip points whose dateKey does not parse and log malformed
 * JSON instead of throwing.
 */
package com.syrira.realgreen.origami.data

import com.brisavio.models.greenday.Configuration
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.tracker.DailyTrackerResponse
import com.brisavio.models.tracker.TrackerConfiguration
import com.brisavio.models.tracker.TrackerResponse
import com.brisavio.remote.responses.tracker.ChartPointResponse
import com.brisavio.remote.responses.tracker.TrackerChartDashboardItemResponse
import com.brisavio.remote.responses.tracker.TrackerChartDetailsItemResponse
import com.brisavio.remote.services.parsing.ParsingUtil
import com.brisavio.utils.DateUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.date.toTrackerDateTime
import com.syrira.realgreen.origami.model.ChartPoint
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.model.TrackerTrendChart
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerDailyFactory
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.model.history.TrackerItemFactory
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.tracker.ChartDetailRecord
import com.syrira.realgreen.tracker.ChartTrendRecord
import com.syrira.realgreen.tracker.MedicationConfigurationRecord
import com.syrira.realgreen.tracker.MedicationRecord
import com.syrira.realgreen.tracker.TrackerConfigurationRecord
import com.syrira.realgreen.tracker.TrackerDailyHistoryRecord
import com.syrira.realgreen.tracker.TrackerItemHistoryRecord
import com.syrira.realgreen.tracker.database.model.ColorKey

import java.util.Objects

import org.joda.time.DateTime

/**
 * Both medicationSettings accessors use this one list type, so JSON written through either record
 * type has the same shape and can be read by the other.
 */
private val medicationListType = object : TypeToken<ArrayList<MedicationSetting?>?>() {}.type

// Medication settings are stored as a JSON string in the record
var TrackerConfigurationRecord.medicationSettings: List<MedicationSetting>?
    get() = Gson().fromJson(medicationSettingsInternal, medicationListType)
    set(value) {
        // Every get parses the string again into a new list, so changing the returned list does
        // not change the record; assign a list back through this setter to persist it. A null
        // value is stored as the JSON text null, which reads back as null.
        medicationSettingsInternal = Gson().toJson(value, medicationListType)
    }

/**
 * Same JSON-backed accessor as the one above, for medication configuration records.
 */
var MedicationConfigurationRecord.medicationSettings: List<MedicationSetting>?
    get() = Gson().fromJson(medicationSettingsInternal, medicationListType)
    set(value) {
        medicationSettingsInternal = Gson().toJson(value, medicationListType)
    }

/**
 * Copies a configuration into the record and keys it by day. The id is the start-of-day millis of
 * the date, so any configuration dated on the same day gets the same id and maps to one record.
 */
fun TrackerConfigurationRecord.setConfiguration(configuration: TrackerConfiguration) {
    this.diabetic = configuration.diabetic
    this.heightInMeter = configuration.heightInMeter
    this.nonDrinker = configuration.nonDrinker
    this.nonSmoker = configuration.nonSmoker
    // A null medication list stays null and is stored as JSON null through the medicationSettings
    // setter.
    this.medicationSettings = configuration.medicationSettingList?.toMutableList()
    this.shouldResetMedicationSettings = configuration.shouldResetMedicationSettings
    this.startDate = configuration.startDate
    // Without a date the record is stamped with today's date. The next line's !! throws a
    // NullPointerException if toTrackerDate cannot parse the date string.
    date = configuration.date ?: DateUtil.getTodayDate()
    id = date!!.toTrackerDate()!!.withTimeAtStartOfDay().millis
}

/**
 * Arguments are positional, so their order must match the TrackerConfiguration constructor. A
 * record with no date is reported as dated today.
 */
fun TrackerConfigurationRecord.toConfiguration(): TrackerConfiguration {
    return TrackerConfiguration(
        nonDrinker,
        nonSmoker,
        heightInMeter,
        diabetic,
        medicationSettings,
        shouldResetMedicationSettings,
        startDate,
        date ?: DateUtil.getTodayDate()
    )
}

/**
 * Same field order and today-date fallback as toConfiguration, starting from a Configuration.
 */
fun Configuration.toTrackerConfiguration(): TrackerConfiguration {
    return TrackerConfiguration(
        nonDrinker,
        nonSmoker,
        heightInMeter,
        diabetic,
        medicationSettings,
        shouldResetMedicationSettings,
        startDate,
        date ?: DateUtil.getTodayDate()
    )
}

fun MedicationRecord.setMedication(medicationSection: HPMedicationSection) {
    val matchCode: HPMedicationCode = medicationSection.ciMedicationDetailData.matchCode
    this.code = matchCode.code
    this.codeSystem = matchCode.codeSystem
    this.codeSystemName = matchCode.codeSystemName
    this.codeClass = matchCode.codeClass
    // The name comes from the dose-form code, while the code fields above come from the match
    // code.
    this.name = medicationSection.ciMedicationDetailData.doseFormCode.name
}


/**
 * Stores a detail chart response. The points list is kept as JSON and parsed again later by
 * toChart.
 */
@Suppress("DEPRECATION")
fun ChartDetailRecord.setChart(
    trackerType: String,
    trackerChartItemResponse: TrackerChartDetailsItemResponse, canBeShown: Boolean
) {
    pointsInternal = ParsingUtil.getGson().toJson(trackerChartItemResponse.points)
    this.trackerType = trackerType
    displayUnit = trackerChartItemResponse.displayUnit
    fromDate = trackerChartItemResponse.fromDate
    toDate = trackerChartItemResponse.toDate
    insightHeader = trackerChartItemResponse.insightHeader
    insightText = trackerChartItemResponse.insightText
    period = trackerChartItemResponse.period
    timeUnit = trackerChartItemResponse.timeUnit
    this.canBeShown = canBeShown
    // The hash also includes the record's current dateKey, which this function does not set, so
    // dateKey should be set before calling. Two responses with equal type, fromDate, period and
    // dateKey get the same id.
    id = Objects.hash(trackerType, fromDate, period, dateKey)
}


/**
 * Stores a dashboard trend chart response. The chart's points are kept as JSON for toTrendChart.
 */
@Suppress("DEPRECATION")
fun ChartTrendRecord.setChart(
    trackerChartItemResponse: TrackerChartDashboardItemResponse, canBeShown: Boolean
) {
    pointsInternal = ParsingUtil.getGson().toJson(trackerChartItemResponse.points)
    trackerType = trackerChartItemResponse.type
    displayUnit = trackerChartItemResponse.displayUnit
    period = trackerChartItemResponse.period
    collapsed = trackerChartItemResponse.collapsed
    // Stays null when the response has no lastUpdated or when toTrackerDateTime returns null.
    lastUpdated = trackerChartItemResponse.lastUpdated?.toTrackerDateTime()?.millis
    // The dateKey records the day the chart was written, not a date from the response.
    dateKey = DateTime.now().toTrackerDateString()
    this.canBeShown = canBeShown
}

/**
 * Rebuilds a trend chart. The time unit is always DAY, and the period name picks the time frame.
 */
fun ChartTrendRecord.toTrendChart(): TrackerTrendChart {

    val trackerTrendChart = TrackerTrendChart(
        TimeFrameType.getByName(period), TimeUnit.DAY
    )

    with(trackerTrendChart) {
        trackerType = OrigamiTrackerType.getByName(this@toTrendChart.trackerType)
        // Only an explicit collapsed value of true makes the chart non-expandable. A null value
        // counts as expandable.
        isExpandable = this@toTrendChart.collapsed != true
        // If no timestamp was stored, the chart reports the current time instead.
        lastUpdated =
            if (this@toTrendChart.lastUpdated != null) DateTime(this@toTrendChart.lastUpdated!!) else DateTime.now()
                .toDateTime()
        this.canBeShown = this@toTrendChart.canBeShown

        // Only JsonSyntaxException is caught. If pointsInternal is null, its !! throws a
        // NullPointerException that leaves this function.
        try {
            // Points whose dateKey is missing or does not parse are dropped. A JSON value of null
            // yields an empty list, not null.
            val chartPoints: List<ChartPointResponse>? =
                ParsingUtil.getGson().fromJson(
                    pointsInternal!!,
                    object : TypeToken<ArrayList<ChartPointResponse?>?>() {}.type
                )
            (chartPoints?.filter { it.dateKey?.toTrackerDate() != null }?.map { point ->
                ChartPoint(
                    ColorKey.fromString(point.colorKey),
                    point.dateKey!!.toTrackerDate()!!
                ).apply {
                    startTime = point.startTime
                    endTime = point.endTime
                    value = point.value
                    values = point.values
                }
            } ?: emptyList()).let { mList ->
                points = mList
            }

        } catch (e: JsonSyntaxException) {
            // On malformed JSON the error is logged and points is left as the chart had it, so
            // callers still get a chart.
            L.e(e)

        }
    }

    return trackerTrendChart
}

/**
 * Rebuilds a detail chart, using the same point parsing as toTrendChart. Unlike the trend chart,
 * the time unit comes from the record, and fromDate and toDate stay null when absent or
 * unparseable.
 */
fun ChartDetailRecord.toChart(): TrackerChart {
    val trackerChart = TrackerChart(
        TimeFrameType.getByName(period),
        TimeUnit.getByName(timeUnit),
    )

    with(trackerChart) {
        trackerType = OrigamiTrackerType.getByName(this@toChart.trackerType)
        fromDate = this@toChart.fromDate?.toTrackerDate()
        toDate = this@toChart.toDate?.toTrackerDate()
        insightHeader = this@toChart.insightHeader
        insightText = this@toChart.insightText
        this.canBeShown = this@toChart.canBeShown
        try {
            val chartPoints: List<ChartPointResponse>? =
                ParsingUtil.getGson().fromJson(
                    pointsInternal!!,
                    object : TypeToken<ArrayList<ChartPointResponse?>?>() {}.type
                )
            (chartPoints?.filter { it.dateKey?.toTrackerDate() != null }?.map { point ->
                ChartPoint(
                    ColorKey.fromString(point.colorKey),
                    point.dateKey!!.toTrackerDate()!!
                ).apply {
                    startTime = point.startTime
                    endTime = point.endTime
                    value = point.value
                    values = point.values
                }
            } ?: emptyList()).let { mList ->
                points = mList
            }

        } catch (e: JsonSyntaxException) {
            // Malformed point JSON is logged and the chart is returned without the parsed points.
            L.e(e)

        }
    }

    return trackerChart
}

/**
 * Parses the stored response JSON and lets TrackerItemFactory build the item with the given
 * updatableDays. The factory's result is nullable.
 */
@Suppress("DEPRECATION")
fun TrackerItemHistoryRecord.getTrackerItem(updatableDays: Int): TrackerItem? {
    val factory = TrackerItemFactory
    return factory.createTracker(
        ParsingUtil.getGson().fromJson(
            trackerInternal,
            TrackerResponse::class.java
        ), updatableDays
    )
}

@Suppress("DEPRECATION")
fun TrackerItemHistoryRecord.initWith(trackerResponse: TrackerResponse) {
    // The whole response is stored as JSON so that getTrackerItem can rebuild it later. The id is
    // copied from the response as-is.
    trackerInternal = ParsingUtil.getGson().toJson(trackerResponse, TrackerResponse::class.java)
    dateKey = trackerResponse.dateKey
    id = trackerResponse.id
    type = trackerResponse.type
}

@Suppress("DEPRECATION")
fun TrackerDailyHistoryRecord.getTrackerDaily(): TrackerDaily? {
    val factory = TrackerDailyFactory
    return factory.createDailyTracker(
        type, ParsingUtil.getGson().fromJson(
            dailyTrackerInternal,
            DailyTrackerResponse::class.java
        )
    )
}

@Suppress("DEPRECATION")
fun TrackerDailyHistoryRecord.initWith(trackerType: String, trackerResponse: DailyTrackerResponse) {
    dailyTrackerInternal = ParsingUtil.getGson().toJson(trackerResponse, DailyTrackerResponse::class.java)
    dateKey = trackerResponse.dateKey
    // The id is hashed from the day and the tracker type, so each type gets one record per day.
    // Because it is a hash, different pairs can in rare cases collide.
    id = Objects.hash(trackerResponse.dateKey, trackerType)
    type = trackerType

}
