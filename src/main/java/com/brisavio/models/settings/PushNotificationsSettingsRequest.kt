/*
 * Wraps a list of post items, one per category toggle.
 */
package com.brisavio.models.settings

data class PushNotificationsSettingsRequest(
    val settings: List<PushNotificationsSettingPostItem>
)
