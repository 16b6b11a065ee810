/*
 * Declares the push-notification settings source: reading all categories and posting one
 * category's enabled state, each emitting the resulting list as a Single.
 */
package com.syrira.realgreen.host.settings.pushnotifications.repository

import com.brisavio.models.settings.PushNotificationsSettingsItem
import io.reactivex.Single

interface PushNotificationsSettingsRepository {

    fun getPushNotificationsSettings(): Single<List<PushNotificationsSettingsItem>>

    fun postPushNotificationsSettings(categoryId: String, enabled: Boolean): Single<List<PushNotificationsSettingsItem>>

}
