/*
 * Holds tracker opt-in flags per data source and per metric. Each flag defaults to null, so an
 * unset choice stays distinct from false.
 */
package com.brisavio.remote.responses.tracker

import java.io.Serializable

data class TrackerUserSettings(
    val googleFitOptIn: Boolean? = null,
    val fitbitOptIn: Boolean? = null,
    val samsungOptIn: Boolean? = null,
    val stepsOptIn: Boolean? = null,
    val sleepOptIn: Boolean? = null,
    val bloodGlucoseOptIn: Boolean? = null,
    val bloodPresureOptIn: Boolean? = null
): Serializable
