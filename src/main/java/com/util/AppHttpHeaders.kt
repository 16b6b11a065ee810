/*
 * Holds shared HTTP header names, plus a retry limit count kept beside them.
 */
package com.util

object AppHttpHeaders {
    val APPLICATION = "Application"
    val CLIENT = "Client"
    val DEVICE_INFO = "Device-Info"
    val CLIENT_DATE_TIME = "Client-Date-Time"
    val CLIENT_ZONE_ID = "Client-Zone-Id"
    val RETRY_COUNT = "Retry-Count"
    val RETRY_LIMIT = 3
}
