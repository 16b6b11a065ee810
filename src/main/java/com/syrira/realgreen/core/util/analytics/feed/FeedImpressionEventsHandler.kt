/*
 * Lets feed code pass impression tap events to one handler.
 */
package com.syrira.realgreen.core.util.analytics.feed

interface FeedImpressionEventsHandler {
    fun handleImpressionTapEvent(impressionActionEvent: ImpressionActionEvent)
}
