/*
 * Carries the status code and response type returned for a temperature scan.
 */
package com.syrira.realgreen.realage.scan

import java.io.Serializable

data class TemperatureScanResponse(val statusCode: Int, val responseType: String) : Serializable
