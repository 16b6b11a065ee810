/*
 * Normalizes a distance to meters once at construction, and every read converts from that single
 * value. toValue returns the number in a requested Format. toString chooses the unit by
 * UnitLocale: METRIC shows meters or kilometers according to the metric Format, while US and UK
 * both show miles with the imperial Format's label, to two decimals.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

class Distance(value: Double, sourceFormat: Format) : MeasurementUnit<Distance.Format>() {

    private val meterMetricValue: Double
    private val distanceFormat: String

    enum class Format(private val label: String) : UnitFormat {
        MILE("mi"),
        KM("km"),
        METER("m");

        override fun toLabel(): String {
            return label
        }
    }

    init {
        var value = value
        // For example, 2.0 KM becomes 2000.0 m, and 1.0 MILE becomes 1 / 0.000621371, about
        // 1609.34 m.
        value = when (sourceFormat) {
            Format.METER -> value
            Format.KM -> value * METER_IN_KM
            Format.MILE -> value.toMeter()
        }
        meterMetricValue = value

        distanceFormat = "%.2f %s"
    }

    override fun toString(metricFormat: Format, imperialFormat: Format, unitLocale: UnitLocale): String {
        var distance = meterMetricValue
        var format = imperialFormat

        when (unitLocale) {
            UnitLocale.METRIC -> {
                if (metricFormat == Format.KM) {
                    distance = distance.toKmFromMeter()
                }

                format = metricFormat
            }
            UnitLocale.US -> {
                // For example, 1609.34 m times 0.000621371 gives about 1.00, printed as "1.00 mi"
                // when imperialFormat is MILE.
                distance = distance.toMile()
            }
            UnitLocale.UK -> {
                distance = distance.toMile()
            }
        }

        // String.format without a Locale uses the default locale, so 1.5 km can print as "1,50 km"
        // under a comma-decimal locale.
        return String.format(distanceFormat, distance, format.toLabel())
    }

    override fun toValue(unitFormat: Format): Double {
        return when (unitFormat) {
            Format.MILE -> meterMetricValue.toMile()
            Format.KM -> meterMetricValue.toKmFromMeter()
            Format.METER -> meterMetricValue
        }
    }

    //region Conversions
    private fun Double.toMeter(): Double {
        return this / METER_TO_MILES
    }

    private fun Double.toMile(): Double {
        return this * METER_TO_MILES
    }

    private fun Double.toKmFromMeter(): Double {
        return this / METER_IN_KM
    }

    private companion object {

        private const val METER_TO_MILES = 0.000621371
        private const val METER_IN_KM = 1000
    }
    //endregion
}
