/*
 * Enumerates five test notification kinds, each pairing a constant with a readable description of
 * the notification it is meant to create.
 */
package com.syrira.realgreen.devpanel.type

enum class NotificationTestType(
    val description: String,
) {
    NEW_SLEEP("Create notification with new sleep"),
    NO_INTERACTION_WITH_APP_REMINDER("Create notification with reminder about no interactions with app"),
    RAT_REMINDER("Create notification with reminder about Real Age Test"),
    CALL_TOO_SHORT("Create notification about too short call"),
    CALL_VOICE_MAIL("Create notification about voice mail")
}
