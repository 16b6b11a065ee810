/*
 * Wraps the top-level settings items, each of which may hold nested sub-categories.
 */
package com.brisavio.models.settings

data class PushNotificationsSettingsResponse(
    val settings: List<PushNotificationsSettingsItem>
)
