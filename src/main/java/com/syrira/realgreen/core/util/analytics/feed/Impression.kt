/*
 * Records one card's time on screen. Equality and hashing use only id and cardPosition, so a fresh
 * copy built for the same card matches the one already tracked, and set operations keep the
 * tracked copy with its original startTime. The analytics info is mutable and gets the duration
 * written into it when the impression is reported.
 */
package com.syrira.realgreen.core.util.analytics.feed

import java.util.Objects

data class Impression(
    var startTime: Long = 0,
    val cardPosition: Int,
    val id: String,
    var impressionAnalyticsInfo: FeedItemImpressionAnalyticsInfo
) : Comparable<Impression> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Impression
        return (other.id == id && other.cardPosition == cardPosition)
    }

    override fun hashCode(): Int {
        return Objects.hash(id, cardPosition)
    }

    override fun compareTo(other: Impression): Int {
        return if (other.id == id && other.cardPosition == cardPosition)
            0 else 1
    }

    fun identifier(): String {
        return "id : $id - position : $cardPosition"
    }

    /**
     * Writes the duration into the held info object and returns that same object, not a copy.
     */
    fun addDurationToAnalyticsInfo(duration: Long): FeedItemImpressionAnalyticsInfo {
        val loggingData = impressionAnalyticsInfo
        loggingData.impDuration = duration

        return loggingData
    }
}
