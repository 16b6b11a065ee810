/*
 * Holds a category id with an enabled flag that defaults to false.
 */
package com.brisavio.models.settings

data class PushNotificationsSettingPostItem(val categoryId: String, val enabled: Boolean = false)
