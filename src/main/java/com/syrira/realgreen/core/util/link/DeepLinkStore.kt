package com.syrira.realgreen.core.util.link

/**
 * A simple class to store deep links while the app is in its initial loading step.
 */
object DeepLinkStore {

    private var link: String? = null
    private var wasStartedByPush = false

    @JvmStatic
    fun setDeferredDeepLink(link: String) {
        DeepLinkStore.link = link
    }

    fun setWasStartedByPush(value: Boolean) {
        wasStartedByPush = value
    }

    @JvmStatic
    fun consumeDeferredDeepLink(): String? {
        // Read-and-clear. A second call returns null until setDeferredDeepLink runs again, so a
        // stored link is handed out at most once.
        val result = link
        link = null
        return result
    }

    fun consumeWasStartedByPush(): Boolean {
        // Same one-shot pattern, so the flag falls back to false after one read.
        val result = wasStartedByPush
        wasStartedByPush = false
        return result
    }


    @JvmStatic
    fun reset() {
        link = null
        wasStartedByPush = false
    }

    fun containsDeeplink(): Boolean {
        return link != null
    }


}
