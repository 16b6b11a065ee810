/*
 * A set of listeners with an optional hook that runs after every register call. Because of
 * HashSet, a duplicate is stored once, but the hook still fires again.
 */
package com.syrira.realgreen.core.util

class Listeners<T>(private val postRegisterCallback: ((T) -> Unit)? = null) {

    private val listeners: HashSet<T> = HashSet()

    fun register(listener: T) {
        listeners.add(listener)
        postRegisterCallback?.invoke(listener)
    }

    fun unregister(listener: T) {
        listeners.remove(listener)
    }

    fun forEach(handler: (T) -> Unit) {
        listeners.forEach(handler)
    }

    fun removeAll() {
        listeners.clear()
    }
}
