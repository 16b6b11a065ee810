/*
 * Holds a single timestamped motion estimate with its confidence score.
 */
package com.brisavio.models.sensors.aggregated

import com.brisavio.models.EpochDate

data class MotionSensorEntry(var startDate: EpochDate, var confidence: Int, var motionEstimate: String)
