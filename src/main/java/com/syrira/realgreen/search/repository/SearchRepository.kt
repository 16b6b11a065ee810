package com.syrira.realgreen.search.repository

import com.brisavio.remote.responses.Search
import com.brisavio.remote.responses.SearchConvertor
import com.brisavio.remote.responses.SearchHistory
import com.brisavio.remote.responses.Suggestions

import io.reactivex.Single

/**
 * Search of content, places and providers, and the user's search history, as the search screens
 * ask for them.
 */
interface SearchRepository {
    fun searchSuggestionsRemotely(term: String, latitude: Double?, longitude: Double?): Single<List<Suggestions>>

    fun searchResultsRemotely(term: String, latitude: Double?, longitude: Double?): Single<Search>

    fun getProvidersRemotely(term: String,
                             latitude: Double?,
                             longitude: Double?,
                             filterOptions: List<String>?): Single<SearchConvertor>

    fun getSearchHistoryFromRemotely(): Single<List<SearchHistory>>

    fun insertSearchToHistory(suggestions: Suggestions): Single<Boolean>

    fun deleteSearchHistory(id: String?): Single<Boolean>
}
