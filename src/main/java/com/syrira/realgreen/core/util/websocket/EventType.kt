/*
 * Kinds of real-time event carried in RealTimeEvent's type field.
 */
package com.syrira.realgreen.core.util.websocket

enum class EventType {
    AUTH_SUCCESS,
    FEED_UPDATED,
    NOTIFICATIONS_NEW,
    GDT_UPDATED,
    NEW_MSG,
    CHAT_MESSAGE,
    DG_UPDATED,
    ON_SCREEN_NOTIFICATIONS_NEW
}
