package com.syrira.realgreen.origami.presentation.details.chart.util

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.origami.model.ChartPoint
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.tracker.database.model.ColorKey
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The details chart spec built for a week of weight entries, from the app's own chart assets. */
@RunWith(RobolectricTestRunner::class)
class VegaSpecBuilderWeightWeekTest {

    // A US week starts on Sunday: 3 to 9 March 2024.
    private val sunday = DateTime(2024, 3, 3, 0, 0)
    private val weekDates = listOf("2024-03-03", "2024-03-04", "2024-03-05", "2024-03-06", "2024-03-07", "2024-03-08", "2024-03-09")

    private fun weightWeek(values: List<Double?>) = TrackerChart(TimeFrameType.WEEKLY, TimeUnit.DAY).apply {
        trackerType = OrigamiTrackerType.WEIGHT
        canBeShown = true
        fromDate = sunday
        toDate = sunday.plusDays(6)
        points = values.mapIndexed { day, value ->
            ChartPoint(ColorKey.MEDIUM, sunday.plusDays(day)).apply { this.value = value }
        }
    }

    private fun spec(chart: TrackerChart): JsonObject {
        val context = RuntimeEnvironment.getApplication()
        val json = VegaSpecBuilder.vegaLiteSpecFromChart(
            context.assets, chart, 300 to 160, VegaSpecBuilder.makeColorsMap(context),
            VegaSpecBuilder.ChartPageType.DETAILS, Market.US, "kg", 0 to 200
        )
        return JsonParser.parseString(json).asJsonObject
    }

    private fun JsonObject.domain(axis: String) =
        getAsJsonObject("encoding").getAsJsonObject(axis).getAsJsonObject("scale")
            .getAsJsonObject("domain").getAsJsonArray("unionWith")

    @Test
    fun aWeekOfWeightGivesSevenValuesOnSevenDatesWithHeadroomAboveTheHighest() {
        val spec = spec(weightWeek(listOf(70.0, 71.0, 72.0, 73.0, 74.0, 75.0, 76.0)))

        assertEquals("line", spec.getAsJsonObject("mark").get("type").asString)
        val values = spec.getAsJsonObject("data").getAsJsonArray("values").map { it.asJsonObject }
        assertEquals(weekDates, values.map { it.get("dateKey").asString })
        assertEquals(listOf(70.0, 71.0, 72.0, 73.0, 74.0, 75.0, 76.0), values.map { it.get("value").asDouble })
        assertEquals(true, values.first().get("tooltip").asString.endsWith(";70 kg"))
        assertEquals(weekDates, spec.domain("x").map { it.asString })
        // y runs from the lower bound to the highest weight times 1.2: 76 * 1.2 = 91.2 -> 91.
        assertEquals(listOf(0, 91), spec.domain("y").map { it.asInt })
    }

    @Test
    fun daysWithoutAWeightKeepTheirSlotOnTheDateAxis() {
        val spec = spec(weightWeek(listOf(70.0, null, null, 72.5, null, null, null)))

        val values = spec.getAsJsonObject("data").getAsJsonArray("values").map { it.asJsonObject }
        assertEquals(listOf("2024-03-03", "2024-03-06"), values.map { it.get("dateKey").asString })
        assertEquals(weekDates, spec.domain("x").map { it.asString })
        assertEquals(listOf(0, 87), spec.domain("y").map { it.asInt })
    }
}
