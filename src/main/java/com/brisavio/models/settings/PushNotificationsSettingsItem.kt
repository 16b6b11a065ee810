/*
 * A settings category that can nest sub-categories, whose enabled flag can change and defaults to
 * false.
 */
package com.brisavio.models.settings

data class PushNotificationsSettingsItem(
    val categoryId: String,
    val title: String,
    val description: String?,
    val subCategories: List<PushNotificationsSettingsItem>?,
    var enabled: Boolean = false
)
