/*
 * Lists tracker versions, each paired with its lowercase name string.
 */
package com.syrira.realgreen.tracker.database.model

internal enum class GreenDayTrackerVersion(
    val versionName: String
) {
    V1("v1"),
    V2("v2")
}
