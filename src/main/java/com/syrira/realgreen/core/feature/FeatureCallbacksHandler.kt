/*
 * Forwards each callback to every registered FeatureCallbacks in registration order, and is itself
 * a FeatureCallbacks so callers can treat the group as one. register must run before any callback,
 * and a later call replaces the whole list.
 */
package com.syrira.realgreen.core.feature

object FeatureCallbacksHandler : FeatureCallbacks() {

    /**
     * Unset until register runs, so any callback before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbacksList: List<FeatureCallbacks>

    @JvmStatic
    fun register(vararg callbacks: FeatureCallbacks) {
        callbacksList = callbacks.toList()
    }

    override fun onIsAppEngaged() {
        callbacksList.forEach { it.onIsAppEngaged() }
    }

    override fun onAnalyticsPutContextData(contextData: MutableMap<String, Any>) {
        callbacksList.forEach { it.onAnalyticsPutContextData(contextData) }
    }

    override fun onApplicationCreated() {
        callbacksList.forEach { it.onApplicationCreated() }
    }

    override fun onLogout() {
        callbacksList.forEach { it.onLogout() }
    }

}
