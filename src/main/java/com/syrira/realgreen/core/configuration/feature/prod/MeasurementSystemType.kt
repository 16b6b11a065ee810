/*
 * Measurement systems, each paired with its standard type string in msStandardType.
 */
package com.syrira.realgreen.core.configuration.feature.prod

enum class MeasurementSystemType(val msStandardType: String) {
    US("ussystem"),
    UK("uksystem"),
    METRIC("metric")
}
