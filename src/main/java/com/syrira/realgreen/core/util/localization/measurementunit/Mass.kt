/*
 * Stores a mass in kilograms, converting pound input at construction, and renders or returns it in
 * kilograms or pounds. The locale comes from LocaleUtil unless one is passed in. Localised.create
 * also uses the locale to decide which unit the raw input is in.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

import com.syrira.realgreen.core.util.NumberFormatTool
import com.syrira.realgreen.core.util.localization.measurementunit.Mass.Format.*

class Mass(value: Double, sourceFormat: Format) : MeasurementUnit<Mass.Format>() {

    object Localised {
        /**
         * The same number is read as metricFormat's unit in a metric locale and as
         * imperialFormat's unit otherwise. For example, 10.0 under US with POUND becomes about
         * 4.54 kg.
         */
        fun create(value: Double, metricFormat: Format, imperialFormat: Format): Mass {
            return when (LocaleUtil.getUnitLocale()) {
                UnitLocale.METRIC -> Mass(value, metricFormat)
                UnitLocale.US, UnitLocale.UK -> Mass(value, imperialFormat)
            }
        }
    }

    enum class Format(private val label: String) : UnitFormat {
        KG("kg"),
        POUND("lbs");

        override fun toLabel(): String {
            return label
        }
    }

    private companion object {
        @Deprecated("")
        const val KG_TO_POUND = 2.20462f
    }

    private val kgMetricValue: Double

    init {
        kgMetricValue = when(sourceFormat) {
            KG -> value
            POUND -> toKg(value)
        }
    }

    fun toString(metricFormat: Format, imperialFormat: Format): String {
        return toString(metricFormat, imperialFormat, LocaleUtil.getUnitLocale())
    }

    override fun toString(metricFormat: Format, imperialFormat: Format, unitLocale: UnitLocale): String {
        // The number is converted by locale alone, and the format arguments supply only the label.
        val kgValue = when (unitLocale) {
            UnitLocale.METRIC -> kgMetricValue
            UnitLocale.US, UnitLocale.UK -> kgMetricValue.toPounds()
        }

        val chosenFormat = when (unitLocale) {
            UnitLocale.METRIC -> metricFormat
            UnitLocale.US, UnitLocale.UK -> imperialFormat
        }
        // Two-decimal text from NumberFormatTool fills the first %s of stringFormat, and the label
        // fills the second.
        return String.format(stringFormat, NumberFormatTool.getStringTwoDecimal(kgValue), chosenFormat.toLabel())
    }

    override fun toValue(unitFormat: Format): Double {
        return when (unitFormat) {
            KG -> kgMetricValue
            POUND -> kgMetricValue.toPounds()
        }
    }

    private fun toKg(pound: Double): Double {
        return pound / KG_TO_POUND
    }

    private fun Double.toPounds(): Double {
        return this * KG_TO_POUND
    }
}
