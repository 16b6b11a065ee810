/*
 * Mutable record of a single feed item interaction, where every field defaults to null or zero.
 */
package com.syrira.realgreen.core.util.analytics.feed

import com.brisavio.models.ItemType

data class FeedItemInteraction(
    var type: ItemType? = null,
    var position: Int = 0,
    var utcDate: Long = 0,
    var announcementCampaignId: String? = null,
    var cardDetail: String? = null,
    var typeName: String? = null,
    var contentType: String? = null,
    var sourceType: String? = null
)
