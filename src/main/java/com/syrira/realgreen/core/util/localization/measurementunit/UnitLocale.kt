/*
 * Unit systems that decide whether metric or imperial formats apply.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

enum class UnitLocale {
    METRIC, US, UK
}
