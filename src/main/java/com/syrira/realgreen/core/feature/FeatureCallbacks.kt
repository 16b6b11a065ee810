/*
 * Base class of event hooks whose default bodies do nothing, so subclasses override only what they
 * handle.
 */
package com.syrira.realgreen.core.feature

abstract class FeatureCallbacks {

    open fun onApplicationCreated() {}

    open fun onIsAppEngaged() {}

    open fun onLogout() {}

    open fun onAnalyticsPutContextData(contextData: MutableMap<String, Any>) {}

}
