/*
 * Reads and writes the "android" user settings through a remote settings service. Each write sends
 * a full map, not just the changed key.
 */
package com.syrira.realgreen.core.repository.usersetting

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.UserSettingsService
import com.syrira.realgreen.core.repository.PreferenceStore
import io.reactivex.Completable
import java.util.HashMap

class UserSettingDataRepository : UserSettingRepository {

    private val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USER_SETTINGS)
        as UserSettingsService

    override fun getUserSettings() = service.getUserSetting("android")

    override fun putUserSettings(key: String, value: String): Completable {
        val map = createPayload()
        map[key] = value

        return service.putUserSetting("android", map)
    }

    /**
     * Copies the locally stored settings so the map can be changed without altering them. If
     * nothing is stored, it starts from an empty map.
     */
    private fun createPayload(): HashMap<String, Any> {
        return PreferenceStore.getUserSettings()?.data?.let {
            HashMap(it)
        } ?: HashMap()
    }
}
