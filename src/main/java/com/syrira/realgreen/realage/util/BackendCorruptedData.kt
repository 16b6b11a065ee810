package com.syrira.realgreen.realage.util

/**
 * Thrown when data received from the backend is invalid.
 *
 * @param message: The message that describes the problem.
 */
 class BackendCorruptedData(message: String = "") : RuntimeException("Backend corrupted data. $message")
