/*
 * Enumerates ten user actions, from tracker saves and sleep confirmation to feed pinning, sharing
 * and positive feedback.
 */
package com.brisavio.models.happypath

enum class HappyPath {
    TRACKER_SAVED_STRESS_RELATIONSHIPS,
    TRACKER_SAVED_MANUAL,
    SLEEP_CONFIRMED,
    FEED_ITEM_PINNED,
    FEED_ITEM_ENGAGED,
    FEED_ITEM_SHARED,
    IW_REPORT_CREATED,
    TOPIC_FOLLOWED,
    SAVINGS_CARD_OPENED,
    FEED_ITEM_POSITIVE_FEEDBACK_SENT
}
