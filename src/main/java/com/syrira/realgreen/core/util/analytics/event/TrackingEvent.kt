/*
 * Serves as the base for analytics events, holding their custom parameters and merging them over
 * the defaults when a subclass sends the event from actualTrack.
 */
package com.syrira.realgreen.core.util.analytics.event

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

abstract class TrackingEvent {
    private val customParameters = HashMap<String, Any>()

    open fun customParam(name: String, value: Any?): TrackingEvent {
        // A null value is ignored, so it never overwrites or clears an earlier value for the same
        // name.
        value?.let{
            customParameters[name] = it
        }
        return this
    }

    protected fun getAllParams(): ConcurrentHashMap<String, Any> {
        // The defaults go in first, so a custom parameter with the same key replaces the default
        // value.
        return ConcurrentHashMap<String, Any>().also {
            DefaultAnalyticsParams.addParams(it)
            it.putAll(customParameters)
        }
    }

    protected fun getCustomParamsOnly() = customParameters

    fun track() {
        actualTrack()
    }

    protected abstract fun actualTrack()

    protected companion object {
        const val DEFAULT_STATE_VALUE = "1"
    }
}
