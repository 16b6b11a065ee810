/*
 * Contract for measurements: each exposes the time frame it applies to.
 */
package com.brisavio.models.tracker

interface Measure {
    val effectiveTimeFrame: EffectiveTimeFrame
}
