/*
 * Implements the repository on top of one UserSettingsService, taken from ServiceFactory and
 * shared by every instance through the companion object. The read and the single-category post
 * both map the service response to its settings list. Before emitting that list, each passes it to
 * checkIfNotificationsOn.
 */
package com.syrira.realgreen.host.settings.pushnotifications.repository

import com.brisavio.models.settings.PushNotificationsSettingPostItem
import com.brisavio.models.settings.PushNotificationsSettingsItem
import com.brisavio.models.settings.PushNotificationsSettingsRequest
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.UserSettingsService
import com.syrira.realgreen.core.util.checkIfNotificationsOn
import io.reactivex.Single

class PushNotificationsSettingsDataRepository(
) : PushNotificationsSettingsRepository {

    companion object {
        /**
         * Created on first use of the companion object, so the cast fails at that point if the
         * factory returns a different service type.
         */
        val service: UserSettingsService =
            ServiceFactory.getInstance()
        .createService(ServiceFactory.ServiceType.USER_SETTINGS) as UserSettingsService
    }

    override fun getPushNotificationsSettings(): Single<List<PushNotificationsSettingsItem>> =
                service.getPushNotificationsSettings()
                    .map {
                        val settingList = it.settings
                        settingList.checkIfNotificationsOn()
                        settingList
                    }

    override fun postPushNotificationsSettings(
        categoryId: String,
        enabled: Boolean
    ): Single<List<PushNotificationsSettingsItem>> =
                service.postPushNotificationsSettings(
                    PushNotificationsSettingsRequest(
                        listOf(
                            PushNotificationsSettingPostItem(categoryId, enabled)
                        )
                    )
                )
                    .map {
                        val settingList = it.settings
                        settingList.checkIfNotificationsOn()
                        settingList
                    }
}
