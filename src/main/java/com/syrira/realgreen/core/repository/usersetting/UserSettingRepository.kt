/*
 * Contract for fetching the whole settings map and for writing one string setting at a time.
 */
package com.syrira.realgreen.core.repository.usersetting

import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap

interface UserSettingRepository {

    fun getUserSettings(): Single<HashMap<String, Any>>
    fun putUserSettings(key: String, value: String): Completable
}
