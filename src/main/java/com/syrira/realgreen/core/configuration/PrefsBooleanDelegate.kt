/*
 * Property delegate that binds a Boolean property to one SharedPreferences key, reading on every
 * get and committing synchronously on every set. thisRef and property are ignored, so the key
 * alone identifies the value.
 */
package com.syrira.realgreen.core.configuration

import android.content.SharedPreferences

import kotlin.reflect.KProperty

class PrefsBooleanDelegate(
        private val prefs: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean = false) {

    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        prefs
                .edit()
                .putBoolean(key, value)
                .commit()
    }
}
