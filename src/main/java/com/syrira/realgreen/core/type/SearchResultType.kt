/*
 * Links each search type from the models library to the string resources for a result item label
 * and its tab title, and maps lists of search types to these entries.
 */
package com.syrira.realgreen.core.type

import androidx.annotation.StringRes
import com.brisavio.models.search.SearchType
import com.syrira.realgreen.core.R

enum class SearchResultType(
    val searchType: SearchType,
    @StringRes val itemTitleId: Int,
    @StringRes val tabTitleId: Int,
) {

    ARTICLE(SearchType.ARTICLE, R.string.search_article, R.string.tab_articles),
    VIDEO(SearchType.VIDEO, R.string.search_video, R.string.tab_videos),
    SLIDESHOW(SearchType.SLIDESHOW, R.string.search_slideshow, R.string.tab_slideshows),
    TOPIC(SearchType.TOPIC, R.string.search_topic, R.string.tab_topics),
    PLACE(SearchType.PLACE, R.string.search_place, R.string.tab_place),
    DOCTOR(SearchType.DOCTOR, R.string.search_doctor, R.string.tab_doctors),
    SHORTCUT(SearchType.SHORTCUT, R.string.search_navigation, R.string.tab_navigation),
    CONSULTATION(SearchType.CONSULTATION, R.string.search_consultation, R.string.tab_consultations),
    ;

    companion object {

        /**
         * values and listValues return the same thing: a search type with no matching constant
         * yields null at its position, so the output keeps the input's size and order.
         */
        fun values(searchTypes: List<SearchType>): List<SearchResultType?> = searchTypes.map { get(it) }

        fun listValues(searchTypes: List<SearchType>): List<SearchResultType?> = searchTypes.map { get(it) }

        /**
         * Linear scan over the eight constants; null when none carries the given type.
         */
        fun get(searchType: SearchType): SearchResultType? {
            return SearchResultType.values().find { it.searchType == searchType }
        }
    }
}
