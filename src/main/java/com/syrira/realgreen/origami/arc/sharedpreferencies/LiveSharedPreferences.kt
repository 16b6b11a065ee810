package com.syrira.realgreen.origami.arc.sharedpreferencies

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.reactivex.subjects.PublishSubject

class LiveSharedPreferences(private val preferences: SharedPreferences) {
    private val publisher = PublishSubject.create<String>()
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, so an inline
     * lambda could be collected and stop firing. Since Android 11 a clear() reports a null key,
     * which the subject cannot carry, so it is not passed on.
     */
    private val listener = OnSharedPreferenceChangeListener { _, key -> key?.let { publisher.onNext(it) } }
    /**
     * One listener feeds every subscriber and is attached lazily, so preferences are not watched
     * while nothing observes the stream.
     */
    private val updates = publisher.doOnSubscribe {
        preferences.registerOnSharedPreferenceChangeListener(
            listener
        )
    }
        .doFinally {
            // Detach only after the last observer leaves, since any remaining subscribers still
            // rely on the shared listener.
            if (!publisher.hasObservers()) {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }

    fun getString(key: String): LivePreference<String?> {
        return LivePreference(updates, preferences, key)
    }

    fun getString(key: String, defaultValue: String): LivePreference<String> {
        return LivePreference(updates, preferences, key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): LivePreference<Int> {
        return LivePreference(updates, preferences, key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): LivePreference<Boolean> {
        return LivePreference(updates, preferences, key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): LivePreference<Float> {
        return LivePreference(updates, preferences, key, defaultValue)
    }

    // Doubles are stored as their raw long bits
    fun getDouble(key: String, defaultValue: Double): LiveData<Double> {
        // For example, a default of 1.0 is passed in as 4607182418800017408 and turned back into
        // 1.0 by the map below.
        return LivePreference(updates, preferences, key, defaultValue.toRawBits())
            .map { value -> Double.fromBits(value) }
    }

    fun getLong(key: String, defaultValue: Long): LivePreference<Long> {
        return LivePreference(updates, preferences, key, defaultValue)
    }

    fun getStringSet(key: String, defaultValue: Set<String?>): LivePreference<Set<String?>> {
        return LivePreference(updates, preferences, key, defaultValue)
    }
}
