/*
 * Holds one Listeners per key and creates it on the first register for that key. The inner
 * Listeners get no hook; this class's own hook runs after each registration. Unregister and
 * forEach do nothing for unknown keys.
 */
package com.syrira.realgreen.core.util

class MapOfListeners<K, T>(private val postRegisterCallback: ((K, T) -> Unit)? = null) {

    private val listeners: HashMap<K, Listeners<T>> = HashMap()

    fun register(key: K, listener: T) {
        if (!listeners.containsKey(key)) {
            listeners[key] = Listeners()
        }
        listeners[key]?.register(listener)

        postRegisterCallback?.invoke(key, listener)
    }

    fun unregister(key: K, listener: T) {
        listeners[key]?.unregister(listener)
    }

    fun forEach(key: K, handler: (T) -> Unit) {
        listeners[key]?.forEach(handler)
    }
}
