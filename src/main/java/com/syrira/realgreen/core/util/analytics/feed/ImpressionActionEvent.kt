/*
 * A user action on a card, matched to a tracked impression by id and position.
 */
package com.syrira.realgreen.core.util.analytics.feed

data class ImpressionActionEvent(
    val position: Int,
    val id: String?,
    val impressionActionEventType: ImpressionActionEventType
)
