/*
 * Base for unit types that pick between a metric and an imperial format by UnitLocale, both for
 * formatted text and for raw values.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

abstract class MeasurementUnit<UnitFormat> {

    protected val stringFormat = "%s %s"

    abstract fun toString(
        metricFormat: UnitFormat,
        imperialFormat: UnitFormat,
        unitLocale: UnitLocale = LocaleUtil.getUnitLocale()): String

    abstract fun toValue(unitFormat: UnitFormat): Any

    /**
     * Returns Any, so callers cast according to the format they asked for.
     */
    fun toValue(metricFormat: UnitFormat, imperialFormat: UnitFormat): Any {
        return  when (LocaleUtil.getUnitLocale()) {
            UnitLocale.METRIC -> toValue(metricFormat)
            UnitLocale.US, UnitLocale.UK -> toValue(imperialFormat)
        }
    }
}
