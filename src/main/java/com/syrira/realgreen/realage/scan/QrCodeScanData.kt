/*
 * Holds a scanned offering code with its temperature readings; `requests` can be replaced after
 * creation.
 */
package com.syrira.realgreen.realage.scan

import java.io.Serializable

data class QrCodeScanData(val offeringCode: String, var requests: List<TemperatureData>) : Serializable
