package com.syrira.realgreen.core.util.analytics.feed

data class ContentImpression(
    var cardType: String?,
    val contentId: String?,
    val title: String?
) {

    /**
     * Yields null when contentId is null, so items without an id produce no impression; the
     * timestamp is taken at call time.
     */
    fun toImpression(position: Int) = contentId?.let {
        Impression(
            timestamp = System.currentTimeMillis(),
            position = position,
            itemId = contentId,
            analyticsInfo = toFeedAnalyticsInfo(position)
        )
    }

    private fun toFeedAnalyticsInfo(position: Int) =
        FeedItemImpressionAnalyticsInfo.createContentImpressionAnalytics(
            this,
            position
        )
}
