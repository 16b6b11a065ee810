/*
 * Turns a deep-link URL into a destination by matching the URL path against SearchResolver entries
 * and reading the query and url parameters. A result comes back only for a known path with a
 * usable parameter; every other case gives null.
 */
package com.syrira.realgreen.screen.search.parser

import android.net.Uri
import com.brisavio.models.search.SearchType
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.LinkParser
import com.syrira.realgreen.core.util.link.NavigationWebDestination

class SearchResultParser: LinkParser {
    override fun parse(url: String): DeepLinkDestination? {
        val uri = Uri.parse(url)
        val path = uri.path
        val searchQuery = uri.getQueryParameter(QUERY_PARAM)?.trim()
        val navigationUrl = uri.getQueryParameter(URL_PARAM)?.trim()

        // Paths must match exactly, so a trailing slash or different casing finds no resolver.
        val resolver = SearchResolver.values().find { it.pathName == path }

        // For example, "/conversational-agent/doctor?query= cardio " gives a DOCTOR search for
        // "cardio". A query wins over url even on the navigation path.
        return if (resolver != null && searchQuery != null) {
            SearchResultDestination(searchQuery, resolver.searchType)
        } else if (resolver?.searchType == SearchType.NONE && navigationUrl != null) {
            NavigationWebDestination(navigationUrl)
        } else null
    }

    /**
     * Each entry ties one exact URL path to the search type passed to the destination.
     */
    enum class SearchResolver(val pathName: String) {
        OPEN_SEARCH("/conversational-agent/search") {
            override val searchType = SearchType.ARTICLE
        },
        POI("/conversational-agent/poi") {
            override val searchType = SearchType.PLACE
        },
        SHORTCUT("/conversational-agent/shortcut") {
            override val searchType = SearchType.SHORTCUT
        },
        DOCTOR("/conversational-agent/doctor") {
            override val searchType = SearchType.DOCTOR
        },
        NAVIGATION("/conversational-agent/navigation") {
            override val searchType = SearchType.NONE
        };

        abstract val searchType: SearchType
    }

    companion object {

        private const val QUERY_PARAM = "query"
        private const val URL_PARAM = "url"
    }
}
