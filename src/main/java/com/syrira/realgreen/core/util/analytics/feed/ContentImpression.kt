/*
 * Turns a feed content item into an Impression stamped with the current time, or null when
 * contentId is null, attaching analytics built from this item and its position.
 */
package com.syrira.realgreen.core.util.analytics.feed

data class ContentImpression(
    var cardType: String?,
    val contentId: String?,
    val title: String?
) {

    fun toImpression(position: Int) = contentId?.let {
        Impression(
            startTime = System.currentTimeMillis(),
            cardPosition = position,
            id = contentId,
            impressionAnalyticsInfo = toFeedAnalyticsInfo(position)
        )
    }

    private fun toFeedAnalyticsInfo(position: Int) =
        FeedItemImpressionAnalyticsInfo.createContentImpressionAnalytics(
            this,
            position
        )
}
