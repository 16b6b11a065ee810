/*
 * Turns a TrackerChart into a Vega-Lite JSON string for the chart WebView. vegaLiteSpecFromChart
 * works out bar width, axis styling and the date domain. It then picks a chart template by tracker
 * type and period, and hands the points to one of four create*Spec builders. Each builder wraps
 * the points in Datum subclasses, flattens them with toDictionary and computes the value-axis
 * domain. It then deep-merges a map of size, colours, data and domains over the template loaded
 * from assets with linkedWith, and serializes the result with Gson. The object keeps no state, but
 * its colour lookups expect the map produced by makeColorsMap.
 */
package com.syrira.realgreen.origami.presentation.details.chart.util

import android.content.Context
import android.content.res.AssetManager
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.date.toTrackerDateTime
import com.syrira.realgreen.origami.model.ChartPoint
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.ColorKey
import java.io.IOException
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Loads the contents of an asset into a string.
 */
@Throws(IOException::class)
fun AssetManager.readAssetsFile(fileName: String): String = open(fileName).bufferedReader().use {
    // use closes the reader whether readText succeeds or throws, and an IOException from open or
    // read reaches the caller.
    it.readText()
}

/**
 * Integer.toHexString of an ARGB int gives alpha first, so dropping two characters leaves RGB,
 * e.g. 0xFF336699 gives "ff336699", then "336699", then "#336699".
 */
fun Int.toRgbHexString(): String {
    //Convert int color to rgb string
    return "#${Integer.toHexString(this).substring(2)}"
}

object VegaSpecBuilder {

    /**
     * Base names of the JSON templates under charts/specs, one per chart type and time axis;
     * specFromVegaMobileCharts adds the folder, an optional "trend-" prefix and ".json".
     */
    private enum class ChartType(val weeklyChartFileName: String, val monthlyChartFileName: String, val yearlyChartFileName: String) {
        BAR_CHART("bar-week", "bar-month", "bar-year"),
        LINE_CHART("line-week", "line-month", "line-year"),
        MULTI_SERIES_CHART("multiseries-line-week", "multiseries-line-month", "multiseries-line-year"),
        RANGE_BAR_CHART("range-bar-week", "range-bar-month", "range-bar-year");

        /**
         * The when covers all three TemporalAxis values, so every chart type resolves to a file
         * name with no fallback.
         */
        fun provideFileNameBy(temporalAxis: TemporalAxis) =
            when (temporalAxis) {
                TemporalAxis.WEEKLY -> weeklyChartFileName
                TemporalAxis.MONTHLY -> monthlyChartFileName
                TemporalAxis.YEARLY -> yearlyChartFileName
            }

    }

    private enum class TemporalAxis {
        WEEKLY,
        MONTHLY,
        YEARLY
    }

    /**
     * chartTypeName is the type string passed to the JavaScript render call and accepted back by
     * getByChartTypeName.
     */
    enum class ChartPageType(val chartTypeName: String) {
        DASHBOARD("trend"),
        DETAILS("historical");

        companion object {
            /**
             * The match ignores case, and a null or unknown name returns null rather than
             * throwing.
             */
            fun getByChartTypeName(name: String?) =
                values().firstOrNull { it.chartTypeName.equals(name, true) }

            /**
             * Looks up by declaration order (DASHBOARD is 0, DETAILS is 1), so reordering the
             * constants changes which page an index maps to; out-of-range indexes give null.
             */
            fun getByIndex(index: Int) =
                values().firstOrNull { it.ordinal == index }
        }
    }

    /**
     * Keys and fixed values of the Vega-Lite spec tree built below; the numeric constants are
     * pixel sizes for bar widths, corner radii and axis labels.
     */
    private object Vocabulary {
        const val CONFIG = "config"
        const val AXIS = "axis"
        const val AXIS_X = "axisX"
        const val AXIS_Y = "axisY"
        const val BAR = "bar"
        const val BAR_PERIOD_WIDTH_DEFAULT = 24
        const val BAR_RADIUS_VALUE = 4
        const val BAR_PERIOD_WIDTH_MONTHLY = 8
        const val BAR_PERIOD_WIDTH_YEARLY = 12
        const val COLOR = "color"
        const val DATA = "data"
        const val DATASETS = "datasets"
        const val DOMAIN = "domain"
        const val DOMAIN_COLOR = "domainColor"
        const val EMPTY = ""
        const val ENCODING = "encoding"
        const val GRID_COLOR = "gridColor"
        const val HEIGHT = "height"
        const val LABELS = "labels"
        const val LABEL_COLOR = "labelColor"
        const val LABEL_FONT_SIZE = "labelFontSize"
        const val LABEL_FONT_SIZE_VALUE = 12
        const val LABEL_LINE_HEIGHT = "labelLineHeight"
        const val LABEL_LINE_HEIGHT_VALUE = 14
        const val POINT = "point"
        const val FILLED = "filled"
        const val SCALE = "scale"
        const val TRANSPARENT = "transparent"
        /**
         * These three palette keys are appended after the ColorKey names in providePalette, so the
         * templates can refer to the theme colours by name.
         */
        const val COLOR_SURFACE = "SURFACE"
        const val COLOR_LOW = "LOW"
        const val COLOR_HIGH = "HIGH"
        const val STROKE = "stroke"
        const val TICKS = "ticks"
        const val TICK_COLOR = "tickColor"
        const val VALUES = "values"
        const val VIEW = "view"
        const val WIDTH = "width"
        const val X = "x"
        const val Y = "y"
        const val CORNER_RADIUS = "cornerRadius"
        const val UNION_WITH = "unionWith"
        const val PALETTE = "palette"
        const val COLOR_KEY = "colorKey"
        const val RANGE_BAR_RADIUS_VALUE = 12
    }

    /**
     * dimensPair is width then height; minMaxBounds is the fallback value-axis minimum and
     * maximum, used when no data point gives a range of its own.
     */
    fun vegaLiteSpecFromChart(
        assets: AssetManager,
        trackerChart: TrackerChart,
        dimensPair: Pair<Int, Int>,
        colorsMap: Map<Int, String>,
        chartPageType: ChartPageType,
        market: Market,
        unit: String,
        minMaxBounds: Pair<Int, Int>?
    ): String {
        val trackerType = trackerChart.trackerType
        val chartWidth = dimensPair.first
        val chartHeight = dimensPair.second
        // A missing tracker type, a chart flagged as not showable, or missing bounds yields an
        // empty string instead of a spec.
        if (trackerType == null || !trackerChart.canBeShown || minMaxBounds == null) {
            return ""
        }
        // The dashboard always gets the narrow monthly width, even for a yearly period; otherwise
        // MONTHLY gives 8, YEARLY gives 12 and any other period gives 24.
        val barPeriodWidth = if (trackerChart.period == TimeFrameType.MONTHLY || chartPageType == ChartPageType.DASHBOARD) {
            Vocabulary.BAR_PERIOD_WIDTH_MONTHLY
        } else if (trackerChart.period == TimeFrameType.YEARLY) {
            Vocabulary.BAR_PERIOD_WIDTH_YEARLY
        } else {
            Vocabulary.BAR_PERIOD_WIDTH_DEFAULT
        }
        // Only the dashboard hides the value axis; on the details page both field maps come back
        // empty and the template's axis settings stand.
        val (axisXFields, axisYFields) =
            provideAxisFields(hideQuantitativeAxis = chartPageType == ChartPageType.DASHBOARD)
        val temporalBy = when (trackerChart.period) {
            TimeFrameType.MONTHLY -> TemporalAxis.MONTHLY
            TimeFrameType.YEARLY -> TemporalAxis.YEARLY
            else -> TemporalAxis.WEEKLY
        }
        // The x-axis domain lists every date string in the range so that empty days or months
        // still get a slot; the result is unioned with the data dates in the spec.
        val datesDomain = when {
            trackerChart.fromDate != null && trackerChart.toDate != null -> {
                // With explicit from and to dates, the range is built around fromDate for the
                // chart period and market; toDate is only checked for presence.
                DateRangeHelper
                    .getRangeForDate(trackerChart.fromDate!!, trackerChart.period, market)
                    .toDateTimes(trackerChart.timeUnit)
                    .map { it.toTrackerDateString() }
                    .toList()
            }
            // With no explicit dates, the dashboard uses a range ending today, starting from local
            // midnight; the details page gets an empty domain.
            chartPageType == ChartPageType.DASHBOARD -> {
                DateRangeHelper
                    .getRangeForDateEndedByToday(
                        DateTime.now().withTimeAtStartOfDay(),
                        trackerChart.period
                    )
                    .toDateTimes(trackerChart.timeUnit)
                    .map { it.toTrackerDateString() }
                    .toList()
            }
            else -> emptyList()
        }
        // These bounds are passed through as the domain ends that a builder uses when its data
        // gives no value of its own.
        val minAxisOffset = minMaxBounds.first
        val maxAxisOffset = minMaxBounds.second
        // Weight, blood glucose and cholesterol draw lines, sleep draws range bars, blood pressure
        // draws a multi-series line, and every other tracker type draws plain bars.
        return when (trackerType) {
            OrigamiTrackerType.WEIGHT,
            OrigamiTrackerType.BLOOD_GLUCOSE,
            OrigamiTrackerType.CHOLESTEROL ->
                createLineChartSpec(
                    colorsMap,
                    trackerChart.points,
                    chartWidth,
                    chartHeight,
                    specFromVegaMobileCharts(assets, ChartType.LINE_CHART.provideFileNameBy(temporalBy), chartPageType),
                    minAxisOffset, maxAxisOffset, datesDomain, axisXFields, axisYFields, unit, chartPageType = chartPageType
                )

            // Only the bar-based builders receive barPeriodWidth; the line charts set point
            // styling instead.
            OrigamiTrackerType.SLEEP ->
                createRangeBarChartSpec(
                    colorsMap,
                    trackerChart.points,
                    chartWidth,
                    chartHeight,
                    barPeriodWidth,
                    specFromVegaMobileCharts(assets, ChartType.RANGE_BAR_CHART.provideFileNameBy(temporalBy), chartPageType),
                    minAxisOffset, maxAxisOffset, datesDomain, axisXFields, axisYFields
                )

            OrigamiTrackerType.BLOOD_PRESSURE ->
                createMultiSeriesLineChartSpec(
                    colorsMap,
                    trackerChart.points,
                    chartWidth,
                    chartHeight,
                    specFromVegaMobileCharts(assets, ChartType.MULTI_SERIES_CHART.provideFileNameBy(temporalBy), chartPageType),
                    minAxisOffset, maxAxisOffset, datesDomain, axisXFields, axisYFields, unit, chartPageType
                )

            else ->
                createBarChartSpec(
                    colorsMap,
                    trackerChart.points,
                    chartWidth,
                    chartHeight,
                    barPeriodWidth,
                    specFromVegaMobileCharts(assets, ChartType.BAR_CHART.provideFileNameBy(temporalBy), chartPageType),
                    minAxisOffset, maxAxisOffset, datesDomain, axisXFields, axisYFields, unit
                )
        }
    }

    /**
     * Builds a sleep chart where each bar spans from start to end time within its day. The value
     * axis is measured in milliseconds from midnight and padded by two hours on each side.
     */
    private fun createRangeBarChartSpec(
        colorsMap: Map<Int, String>,
        points: List<ChartPoint>,
        width: Int,
        height: Int,
        barPeriodWidth: Int = 20,
        spec: LinkedTreeMap<String, Any?>,
        minimum: Int,
        maximum: Int,
        timeBasedDomain: List<String>,
        axisXFields: Map<String, Any>,
        axisYFields: Map<String, Any>
    ): String {

        // Points without both times are dropped here, so every DurationDatum has non-null start
        // and end strings, though they may still fail to parse.
        val dataDictionaries = points
            .filter { point -> point.startTime != null && point.endTime != null }
            .map { point ->
                DurationDatum(point.startTime!!, point.endTime!!).apply {
                    dateKey = point.dateKey.toTrackerDateString()
                    colorKey = point.colorKey
                    val startTrackerDateTime = point.startTime?.toTrackerDateTime()
                    val endTrackerDateTime = point.endTime?.toTrackerDateTime()
                    // The tooltip is set only when both times parse; otherwise it keeps the empty
                    // default from Datum.
                    if (startTrackerDateTime != null && endTrackerDateTime != null) {
                        tooltip = "${
                            TrackerDateUtil.getSleepChartDateText(
                                point.startTime!!.toTrackerDateTime()!!
                            )
                        } – ${
                            TrackerDateUtil.getSleepChartDateText(point.endTime!!.toTrackerDateTime()!!)
                        }"
                    }
                }
            }

        // Each end time becomes milliseconds since its own midnight, e.g. 07:15 gives 26,100,000;
        // the latest of these plus two hours tops the axis.
        val endMaxValue = dataDictionaries
            .filter { it.startTime.toTrackerDateTime() != null && it.endTime.toTrackerDateTime() != null }
            .map {
                ((it.endTime.toTrackerDateTime()!!.millis -
                    (it.endTime.toTrackerDateTime()!!).withTimeAtStartOfDay().millis)
            ) }
            .maxOrNull()

        // Pad the time-of-day domain by two hours on each side
        val endAxisXFrom = endMaxValue?.let { (it + 7_200_000).toInt() } ?: maximum

        // Start times are measured from midnight of the end day, so a start before midnight goes
        // negative, e.g. 22:30 the previous evening gives -5,400,000.
        val startMinValue = dataDictionaries
            .filter { it.startTime.toTrackerDateTime() != null && it.endTime.toTrackerDateTime() != null }
            .map {
                ((it.startTime.toTrackerDateTime()!!.millis -
                    (it.endTime.toTrackerDateTime()!!).withTimeAtStartOfDay().millis)
                ) }
            .minOrNull()

        // Continuing that example, -5,400,000 minus 7,200,000 gives -12,600,000 as the axis start.
        // With no parsable pair, both ends fall back to the passed minimum and maximum.
        val startAxisXFrom = startMinValue?.let { (it - 7_200_000).toInt() } ?: minimum

        // Each dictionary carries dateKey, colorKey, tooltip, startTime and endTime, as laid out
        // by DurationDatum.toDictionary.
        val dataValues = dataDictionaries.map { it.toDictionary() }

        // Template keys absent here survive the merge. Nested maps merge key by key, while lists
        // such as the data values replace whatever the template held.
        return provideJSONString(
            spec linkedWith
            linkedTreeMapOf(
                Vocabulary.WIDTH to width,
                Vocabulary.HEIGHT to height,
                Vocabulary.CONFIG to linkedTreeMapOf(
                    Vocabulary.AXIS to linkedTreeMapOf(
                        Vocabulary.DOMAIN_COLOR to Vocabulary.EMPTY,
                        Vocabulary.GRID_COLOR to colorsMap[R.color.low],
                        Vocabulary.TICK_COLOR to colorsMap[R.color.low],
                        Vocabulary.LABEL_FONT_SIZE to Vocabulary.LABEL_FONT_SIZE_VALUE,
                        Vocabulary.LABEL_COLOR to colorsMap[R.color.medium],
                        Vocabulary.LABEL_LINE_HEIGHT to Vocabulary.LABEL_LINE_HEIGHT_VALUE
                    ),
                    Vocabulary.AXIS_X to linkedTreeMapOf(axisXFields),
                    Vocabulary.AXIS_Y to linkedTreeMapOf(axisYFields),
                    Vocabulary.BAR to linkedTreeMapOf(
                        Vocabulary.WIDTH to barPeriodWidth,
                        Vocabulary.CORNER_RADIUS to Vocabulary.RANGE_BAR_RADIUS_VALUE
                    ),
                    Vocabulary.VIEW to linkedTreeMapOf(
                        Vocabulary.STROKE to Vocabulary.TRANSPARENT
                    )
                ),
                Vocabulary.DATA to linkedTreeMapOf(
                    Vocabulary.VALUES to dataValues
                ),
                Vocabulary.ENCODING to linkedTreeMapOf(
                    Vocabulary.X to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to timeBasedDomain
                            )
                        )
                    ), Vocabulary.Y to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to listOf(startAxisXFrom, endAxisXFrom)
                            )
                        )
                    )
                ),
                Vocabulary.DATASETS to linkedTreeMapOf(
                    Vocabulary.PALETTE to providePalette(colorsMap)
                )
            )
        )
    }

    /**
     * Builds a bar chart of single numeric values per date, with the value axis running from
     * minimum to 20% above the largest value.
     */
    private fun createBarChartSpec(
        colorsMap: Map<Int, String>,
        points: List<ChartPoint>,
        width: Int,
        height: Int,
        barPeriodWidth: Int = Vocabulary.BAR_PERIOD_WIDTH_DEFAULT,
        spec: LinkedTreeMap<String, Any?>,
        minimum: Int,
        maximum: Int,
        timeBasedDomain: List<String>,
        axisXFields: Map<String, Any>,
        axisYFields: Map<String, Any>,
        unit: String
    ): String {
        // Points without a value are skipped entirely, so they neither draw a bar nor affect the
        // axis maximum.
        val dataDictionaries = points
            .filter { it.value != null }
            .map { p ->
                NumericDatum().apply {
                    value = p.value!!
                    dateKey = p.dateKey.toTrackerDateString()
                    colorKey = p.colorKey
                    // The date text and the rounded value are joined by a semicolon, e.g. a value
                    // of 8431.6 becomes "<date text>;8432 <unit>".
                    tooltip = TrackerDateUtil.getDashboardSubHeaderText(p.dateKey) + ";" + value.roundToInt().toString() + " $unit"

                }
            }

        // 20% headroom above the tallest bar, e.g. a maximum of 83.4 gives 100.08, which rounds to
        // 100; with no values the passed maximum is used.
        val endAxisYTo = dataDictionaries.maxByOrNull { it.value }?.
        let { (it.value * 1.2).roundToInt() } ?: maximum

        val dataValues = dataDictionaries.map { it.toDictionary() }

        return provideJSONString(
            spec linkedWith
            linkedTreeMapOf(
                Vocabulary.WIDTH to width,
                Vocabulary.HEIGHT to height,
                Vocabulary.CONFIG to linkedTreeMapOf(
                    Vocabulary.AXIS to linkedTreeMapOf(
                        Vocabulary.DOMAIN_COLOR to Vocabulary.EMPTY,
                        Vocabulary.GRID_COLOR to colorsMap[R.color.low],
                        Vocabulary.TICK_COLOR to colorsMap[R.color.low],
                        Vocabulary.LABEL_FONT_SIZE to Vocabulary.LABEL_FONT_SIZE_VALUE,
                        Vocabulary.LABEL_COLOR to colorsMap[R.color.medium],
                        Vocabulary.LABEL_LINE_HEIGHT to Vocabulary.LABEL_LINE_HEIGHT_VALUE
                    ),
                    Vocabulary.AXIS_X to linkedTreeMapOf(axisXFields),
                    Vocabulary.AXIS_Y to linkedTreeMapOf(axisYFields),
                    Vocabulary.BAR to linkedTreeMapOf(
                        Vocabulary.WIDTH to barPeriodWidth,
                        Vocabulary.CORNER_RADIUS to Vocabulary.BAR_RADIUS_VALUE
                    ),
                    Vocabulary.VIEW to linkedTreeMapOf(
                        Vocabulary.STROKE to Vocabulary.TRANSPARENT
                    )
                ),
                Vocabulary.DATA to linkedTreeMapOf(
                    Vocabulary.VALUES to dataValues
                ),
                Vocabulary.ENCODING to linkedTreeMapOf(
                    Vocabulary.X to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to timeBasedDomain
                            )
                        )
                    ), Vocabulary.Y to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to listOf(minimum, endAxisYTo)
                            )
                        )
                    )
                ),
                Vocabulary.DATASETS to linkedTreeMapOf(
                    Vocabulary.PALETTE to providePalette(colorsMap)
                )
            )
        )
    }

    /**
     * Builds a line chart with filled points in the primary colour, using the same value filtering
     * and axis headroom as the bar chart.
     */
    private fun createLineChartSpec(
        colorsMap: Map<Int, String>,
        points: List<ChartPoint>,
        width: Int,
        height: Int,
        spec: LinkedTreeMap<String, Any?>,
        minimum: Int,
        maximum: Int,
        timeBasedDomain: List<String>,
        axisXFields: Map<String, Any>,
        axisYFields: Map<String, Any>,
        unit: String,
        chartPageType: ChartPageType
    ): String {
        val dataDictionaries = points
            .filter { point -> point.value != null }
            .map { point ->
                NumericDatum().apply {
                    value = point.value!!
                    dateKey = point.dateKey.toTrackerDateString()
                    colorKey = point.colorKey
                    // Only the details page puts the date in the tooltip; the dashboard shows just
                    // the rounded value and unit.
                    tooltip = if (chartPageType == ChartPageType.DETAILS) {
                        "${TrackerDateUtil.getDashboardSubHeaderText(point.dateKey)};${value.roundToInt()} $unit"
                    } else {
                        "${value.roundToInt()} $unit"
                    }
                }
            }

        // As in the bar chart, the axis top is 1.2 times the largest value, rounded, or maximum
        // when no point has a value.
        val endAxisYTo = dataDictionaries.maxByOrNull { it.value }
            ?.let { (it.value * 1.2).roundToInt() } ?: maximum

        val dataValues = dataDictionaries.map { it.toDictionary() }

        return provideJSONString(
            spec linkedWith
            linkedTreeMapOf(
                Vocabulary.WIDTH to width,
                Vocabulary.HEIGHT to height,
                Vocabulary.CONFIG to linkedTreeMapOf(
                    Vocabulary.AXIS to linkedTreeMapOf(
                        Vocabulary.DOMAIN_COLOR to Vocabulary.EMPTY,
                        Vocabulary.GRID_COLOR to colorsMap[R.color.low],
                        Vocabulary.TICK_COLOR to colorsMap[R.color.low],
                        Vocabulary.LABEL_FONT_SIZE to Vocabulary.LABEL_FONT_SIZE_VALUE,
                        Vocabulary.LABEL_COLOR to colorsMap[R.color.medium],
                        Vocabulary.LABEL_LINE_HEIGHT to Vocabulary.LABEL_LINE_HEIGHT_VALUE
                    ),
                    Vocabulary.AXIS_X to linkedTreeMapOf(axisXFields),
                    Vocabulary.AXIS_Y to linkedTreeMapOf(axisYFields),
                    Vocabulary.POINT to linkedTreeMapOf(
                        Vocabulary.FILLED to true,
                        Vocabulary.COLOR to colorsMap[R.color.primary]
                    ),
                    Vocabulary.VIEW to linkedTreeMapOf(
                        Vocabulary.STROKE to Vocabulary.TRANSPARENT
                    )
                ),
                Vocabulary.DATA to linkedTreeMapOf(
                    Vocabulary.VALUES to dataValues
                ),
                Vocabulary.ENCODING to linkedTreeMapOf(
                    Vocabulary.X to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to timeBasedDomain
                            )
                        )
                    ), Vocabulary.Y to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to listOf(minimum, endAxisYTo)
                            )
                        )
                    )
                ),
                Vocabulary.DATASETS to linkedTreeMapOf(
                    Vocabulary.PALETTE to providePalette(colorsMap)
                )
            )
        )
    }

    /**
     * Builds a line chart with several named series per date, where each series tag becomes its
     * own field in the data row through MultiSeriesNumericData.
     */
    private fun createMultiSeriesLineChartSpec(
        colorsMap: Map<Int, String>,
        points: List<ChartPoint>,
        width: Int,
        height: Int,
        spec: LinkedTreeMap<String, Any?>,
        minimum: Int,
        maximum: Int,
        timeBasedDomain: List<String>,
        axisXFields: Map<String, Any>,
        axisYFields: Map<String, Any>,
        unit: String,
        chartPageType: ChartPageType
    ): String {

        // toMutableMap copies the point's values into an insertion-ordered map, so the tooltip
        // order and the first and last entries below follow the source map's order.
        val dataDictionaries = points
            .filter { point -> point.values != null }
            .map { point ->
                MultiSeriesNumericData().apply {
                    values = point.values!!.toMutableMap()
                    dateKey = point.dateKey.toTrackerDateString()
                    colorKey = point.colorKey
                    val tooltipBuilder = StringBuilder()
                    // On the details page each series adds ";" plus the first three letters of its
                    // tag, capitalized, and its value, e.g. a tag "upper" with 120.4 adds ";Upp
                    // 120 <unit>".
                    if (chartPageType == ChartPageType.DETAILS) {
                        tooltipBuilder.append("${TrackerDateUtil.getDashboardSubHeaderText(point.dateKey)}")
                        values.entries.forEach { (tag, value) ->
                            tooltipBuilder.append(";${(tag.substring(0,3)).capitalize()} ")
                            tooltipBuilder.append("${value.roundToInt()} $unit")
                        }
                    } else {
                        // The dashboard joins the bare values with slashes, e.g. 120 and 80 build
                        // "120/80/", and the trailing slash is removed before the unit is added.
                        values.entries.forEach { (_, value) ->
                            tooltipBuilder.append("${value.roundToInt()}/")
                        }
                        tooltipBuilder.deleteCharAt(tooltipBuilder.length - 1)
                        tooltipBuilder.append(" $unit")
                    }
                    tooltip = tooltipBuilder.toString()
                }
            }

        // Only the first and last series of each datum are compared. The datum whose larger of the
        // two is highest sets the axis top at 1.2 times that value, e.g. 140 gives 168.
        val endAxisYTo = dataDictionaries
            .maxByOrNull {
                maxOf(
                    it.values.values.first(),
                    it.values.values.last()
                )
            }?.let { (
                maxOf(it.values.values.first(), it.values.values.last())
                * 1.2).roundToInt()
            } ?: maximum

        val dataValues = dataDictionaries.map { it.toDictionary() }

        return provideJSONString(
            spec linkedWith
            linkedTreeMapOf(
                Vocabulary.WIDTH to width,
                Vocabulary.HEIGHT to height,
                Vocabulary.CONFIG to linkedTreeMapOf(
                    Vocabulary.AXIS to linkedTreeMapOf(
                        Vocabulary.DOMAIN_COLOR to Vocabulary.EMPTY,
                        Vocabulary.GRID_COLOR to colorsMap[R.color.low],
                        Vocabulary.TICK_COLOR to colorsMap[R.color.low],
                        Vocabulary.LABEL_FONT_SIZE to Vocabulary.LABEL_FONT_SIZE_VALUE,
                        Vocabulary.LABEL_COLOR to colorsMap[R.color.medium],
                        Vocabulary.LABEL_LINE_HEIGHT to Vocabulary.LABEL_LINE_HEIGHT_VALUE
                    ),
                    Vocabulary.AXIS_X to linkedTreeMapOf(axisXFields),
                    Vocabulary.AXIS_Y to linkedTreeMapOf(axisYFields),
                    Vocabulary.POINT to linkedTreeMapOf(
                        Vocabulary.FILLED to true,
                        Vocabulary.COLOR to colorsMap[R.color.primary]
                    ),
                    Vocabulary.VIEW to linkedTreeMapOf(
                        Vocabulary.STROKE to Vocabulary.TRANSPARENT
                    )
                ),
                Vocabulary.DATA to linkedTreeMapOf(
                    Vocabulary.VALUES to dataValues
                ),
                Vocabulary.ENCODING to linkedTreeMapOf(
                    Vocabulary.X to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to timeBasedDomain
                            )
                        )
                    ), Vocabulary.Y to linkedTreeMapOf(
                        Vocabulary.SCALE to linkedTreeMapOf(
                            Vocabulary.DOMAIN to linkedTreeMapOf(
                                Vocabulary.UNION_WITH to listOf(minimum, endAxisYTo)
                            )
                        )
                    )
                ),
                Vocabulary.DATASETS to linkedTreeMapOf(
                    Vocabulary.PALETTE to providePalette(colorsMap)
                )
            )
        )
    }

    /**
     * Loads a chart template from assets as an ordered map, prefixing "trend-" for the dashboard,
     * e.g. "charts/specs/trend-bar-week.json".
     */
    private fun specFromVegaMobileCharts(
        assetsProvider: AssetManager,
        fileName: String,
        chartPageType: ChartPageType
    ): LinkedTreeMap<String, Any?> {
        return try {
            val chartSpecJson = assetsProvider.readAssetsFile(
                if (chartPageType == ChartPageType.DASHBOARD) {
                    "charts/specs/trend-$fileName.json"
                } else {
                    "charts/specs/$fileName.json"
                })
            val type = object : TypeToken<LinkedTreeMap<String, Any?>>() {}.type
            GsonBuilder()
                .serializeNulls()
                .create()
                .fromJson(chartSpecJson, type)
        } catch (ex: IOException) {
            // A missing asset or malformed JSON is logged and yields an empty map, so the spec
            // then holds only the dynamically built keys.
            L.e("There is no json spec matching the chart type (check the assets folder)", ex)
            linkedTreeMapOf()
        } catch (ex: JsonSyntaxException) {
            L.e("The provided json is not of a correct format)", ex)
            linkedTreeMapOf()
        }
    }

    /**
     * Deep-merges the dynamic map into the receiver template in place and returns the receiver.
     */
    @Suppress("SameParameterValue")
    private infix fun LinkedTreeMap<String, Any?>.linkedWith(
        dynamicSpecMap: LinkedTreeMap<String, Any?>
    ) = apply {
        // A key recurses only when both sides hold maps. Otherwise the dynamic value wins, which
        // includes lists and cases where the template holds a scalar.
        dynamicSpecMap
            .forEach { dynamicSpecEntry ->
                if (
                    dynamicSpecEntry.value is LinkedTreeMap<*, *> && containsKey(dynamicSpecEntry.key) &&
                    get(dynamicSpecEntry.key) is LinkedTreeMap<*, *>
                ) {
                    recursiveMerge(get(dynamicSpecEntry.key) as LinkedTreeMap<String, Any?>, dynamicSpecEntry)
                } else {
                    put(dynamicSpecEntry.key, dynamicSpecEntry.value)
                }
            }
    }

    /**
     * Applies one dynamic entry's nested map onto the matching sub-map of the template, with the
     * same rule at every depth: maps merge, and anything else overwrites.
     */
    private fun recursiveMerge(
        subSpec: LinkedTreeMap<String, Any?>,
        dynamicSpecEntry: Map.Entry<String, Any?>
    ) {
        (dynamicSpecEntry.value as LinkedTreeMap<String, Any?>)
            .forEach { nestedEntry ->
                if (
                    nestedEntry.value is LinkedTreeMap<*, *>
                    && subSpec.containsKey(nestedEntry.key)
                    && subSpec[nestedEntry.key] is LinkedTreeMap<*, *>
                ) {
                    // For example, a template config.axis holding a label angle keeps it, while
                    // gridColor from the dynamic map is added beside it.
                    recursiveMerge(subSpec[nestedEntry.key] as LinkedTreeMap<String, Any?>, nestedEntry)
                } else {
                    subSpec[nestedEntry.key] = nestedEntry.value
                }
            }
    }

    /**
     * serializeNulls keeps keys whose value is null, such as a colour missing from colorsMap, as
     * explicit JSON nulls rather than dropping them.
     */
    private fun provideJSONString(spec: LinkedTreeMap<String, Any?>): String {
        val type = object : TypeToken<LinkedTreeMap<String, Any?>>() {}.type
        return try {
            GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(spec, type)
        } catch (ex: JsonIOException) {
            // On a JsonIOException the error is logged and an empty string is returned, the same
            // result the caller gets for a chart that cannot be shown.
            L.e("The provided dictionary is not of a correct format)", ex)
            ""
        }
    }

    /**
     * Maps every ColorKey name to its hex colour, then adds HIGH, SURFACE and LOW. getValue throws
     * if colorsMap lacks one of these resources, which makeColorsMap supplies.
     */
    private fun providePalette(colorsMap: Map<Int, String>) = ColorKey.values()
        .map { colorKey -> hashMapOf(Vocabulary.COLOR_KEY to colorKey.name, Vocabulary.COLOR to colorsMap.getValue(colorKey.colorResource)) }
        .toMutableList().apply {
            add(hashMapOf(Vocabulary.COLOR_KEY to Vocabulary.COLOR_HIGH, Vocabulary.COLOR to colorsMap.getValue(R.color.high)))
            add(hashMapOf(Vocabulary.COLOR_KEY to Vocabulary.COLOR_SURFACE, Vocabulary.COLOR to colorsMap.getValue(R.color.surface)))
            add(hashMapOf(Vocabulary.COLOR_KEY to Vocabulary.COLOR_LOW, Vocabulary.COLOR to colorsMap.getValue(R.color.low)))
        }

    /**
     * Returns the x and y axis overrides, which are empty unless the value axis must be hidden.
     */
    private fun provideAxisFields(
        hideQuantitativeAxis: Boolean
    ): Pair<Map<String, Any>, Map<String, Any>> {
        val axisXFields = hashMapOf<String, Any>()
        val axisYFields = hashMapOf<String, Any>()
        // When hiding, the y axis loses its domain line, grid, labels and ticks, while the x axis
        // keeps its labels but loses its grid and ticks.
        if (hideQuantitativeAxis) {
            axisXFields.apply {
                put(Vocabulary.GRID_COLOR, Vocabulary.TRANSPARENT)
                put(Vocabulary.TICKS, false)
            }
            axisYFields.apply {
                put(Vocabulary.DOMAIN_COLOR, Vocabulary.EMPTY)
                put(Vocabulary.GRID_COLOR, Vocabulary.TRANSPARENT)
                put(Vocabulary.LABELS, false)
                put(Vocabulary.TICKS, false)
            }
        }
        return Pair(axisXFields, axisYFields)
    }

    /**
     * Steps from the interval start by a day or a month while the Joda interval contains the date.
     * Joda's contains excludes the end, so the daily sequence appends the end explicitly.
     */
    fun Interval.toDateTimes(timeUnit: TimeUnit): Sequence<DateTime> {
        return generateSequence(start) {
            when (timeUnit) {
                TimeUnit.DAY -> it.plusDays(1)
                TimeUnit.MONTH -> it.plusMonths(1)
            }
        }.takeWhile(::contains).let { sequence ->
            if (timeUnit == TimeUnit.DAY) {
                // Add the interval end to the daily sequence
                sequence + end
            } else {
                // Monthly sequences stop at the last month start inside the interval, and the end
                // is not appended.
                sequence
            }
        }
    }

    /**
     * Resolves the theme colours to "#rrggbb" strings keyed by resource id, which is the colorsMap
     * shape every builder and providePalette reads.
     */
    fun makeColorsMap(context: Context): Map<Int, String> = hashMapOf<Int, String>().apply {
        put(R.color.surface, ContextCompat.getColor(context, R.color.surface).toRgbHexString())
        put(R.color.low, ContextCompat.getColor(context, R.color.low).toRgbHexString())
        put(R.color.medium, ContextCompat.getColor(context, R.color.medium).toRgbHexString())
        put(R.color.high, ContextCompat.getColor(context, R.color.high).toRgbHexString())
        put(R.color.primary, ContextCompat.getColor(context, R.color.primary).toRgbHexString())
        // Adds the resource of every ColorKey, so the getValue lookups in providePalette find an
        // entry for each of them.
        ColorKey.values().forEach { put(it.colorResource, ContextCompat.getColor(context, it.colorResource).toRgbHexString()) }
    }

    /**
     * Gson's ordered map, so keys keep insertion order in the serialized JSON.
     */
    private fun <K, V> linkedTreeMapOf(vararg pairs: Pair<K, V>) =
        LinkedTreeMap<K, V>().apply { putAll(pairs) }

    private fun <K, V> linkedTreeMapOf(map: Map<K, V>) =
        LinkedTreeMap<K, V>().apply { putAll(map) }
}
