/*
 * Stores one key and value in the saved user settings map and writes the map back through
 * PreferenceStore; the theme and autoplay helpers only fix the key.
 */
package com.syrira.realgreen.core.util

import com.syrira.realgreen.core.model.UserSettingData
import com.syrira.realgreen.core.repository.PreferenceStore
import kotlin.jvm.JvmStatic

object UserSettingUtil {

    @JvmStatic
    fun putAppthemeToPref(value:Any) = putUserSettingToPref("theme", value)

    @JvmStatic
    fun putVideoAutoplaytoPref(value:Any) = putUserSettingToPref("autoplay", value)

    @JvmStatic
    fun putUserSettingToPref(key:String, value:Any) {
        // When no settings or data map is stored, settings stays null and null is saved, so the
        // value is dropped.
        val settings = PreferenceStore.getUserSettings()?.data?.let { data->
            val map = data as MutableMap<String, Any>
            map[key] = value
            map
        }
        PreferenceStore.setUserSettings(settings?.let { UserSettingData(it) })
    }


}
