package com.syrira.realgreen.core.util.link

/**
 * An interface to let every part of the app chose how they parse the deep links.
 *
 * `LinkParser` can return a destination or null.
 */
interface LinkParser {
    /**
     * To implements the parse method
     *
     * @param url the URL to be parsed
     * @return a destination if it was able to understand your deeplink or null
     */
    fun parse(url: String): DeepLinkDestination?
}
