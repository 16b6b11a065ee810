/*
 * Kinds of card action; PIN and VIDEO_ACTION restart tracking once the impression is reported,
 * while OTHER ends it.
 */
package com.syrira.realgreen.core.util.analytics.feed

enum class ImpressionActionEventType {
    PIN,
    VIDEO_ACTION,
    OTHER;

    fun shouldTrackAfterReport(): Boolean {
        return when (this) {
            PIN,
            VIDEO_ACTION -> true
            OTHER -> false
        }
    }
}
