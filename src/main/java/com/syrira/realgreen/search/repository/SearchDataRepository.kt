/*
 * Fetches search suggestions, grouped search results, provider listings and search history from a
 * remote search service, and turns the grouped result map into one Search object. Suggestion and
 * result requests rebuild their list of type names from the configuration on every call, so
 * feature toggles are consulted each time rather than once. The service and the configuration
 * object are obtained once, when the repository is constructed. History reads are cut to a fixed
 * length before they reach callers, while inserts and deletes go straight through to the service.
 */
package com.syrira.realgreen.search.repository

import com.brisavio.models.content.Article
import com.brisavio.models.content.Place
import com.brisavio.models.content.Provider
import com.brisavio.models.content.SearchNavigation
import com.brisavio.models.content.Slideshow
import com.brisavio.models.content.Topic
import com.brisavio.models.content.Video
import com.brisavio.models.search.SearchType
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.Search
import com.brisavio.remote.responses.SearchConvertor
import com.brisavio.remote.responses.SearchHistory
import com.brisavio.remote.responses.Suggestions
import com.brisavio.remote.services.SearchService
import com.syrira.realgreen.core.configuration.AppConfiguration
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType

import io.reactivex.Single

class SearchDataRepository : SearchRepository {
    private val searchService: SearchService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SEARCH) as SearchService
    private val currentConfiguration: AppConfiguration = ConfigurationManager().configuration

    /**
     * Always holds the six core types, and adds DOCTOR and CONSULTATION only when their feature
     * toggles are on; with only FIND_A_DOCTOR enabled, the result is seven titleName strings in
     * the order they were added.
     */
    private fun makeBasicTypesList(): List<String>{
       val basicSearchTypes = mutableListOf(
                SearchType.ARTICLE,
                SearchType.SLIDESHOW,
                SearchType.VIDEO,
                SearchType.PLACE,
                SearchType.SHORTCUT,
                SearchType.TOPIC
            )

        if (currentConfiguration.isFeatureEnabled(FeatureToggleType.FIND_A_DOCTOR)){
            basicSearchTypes.add(SearchType.DOCTOR)
        }
        if (currentConfiguration.isFeatureEnabled(FeatureToggleType.ASK_MD)){
            basicSearchTypes.add(SearchType.CONSULTATION)
        }

        return basicSearchTypes.map{it.titleName}
    }

    /**
     * Asks for the first page of up to DEFAULT_COUNT suggestions, restricted to the type names
     * built above, and passes the third argument as null.
     */
    override fun searchSuggestionsRemotely(term : String, latitude: Double?, longitude: Double?): Single<List<Suggestions>> {
        return searchService.suggest(
            term,
            makeBasicTypesList(),
            null,
            DEFAULT_PAGE,
            DEFAULT_COUNT,
            latitude,
            longitude
        )
    }

    override fun searchResultsRemotely(term : String, latitude: Double?, longitude: Double?): Single<Search> {
        return searchService.searchResults(
            term,
            makeBasicTypesList(),
            null,
            DEFAULT_PAGE,
            DEFAULT_COUNT,
            latitude,
            longitude
        )
            .map { searchMap ->
                @Suppress("UNCHECKED_CAST")
                Search().apply {
                    // The `?.` gives null when a group key is absent, and `!!` then throws; inside
                    // map, that makes the Single emit an error instead of a partly filled Search.
                    // The casts are unchecked, so element types are not verified here.
                    articles = searchMap[ARTICLE]?.results!! as List<Article>
                    videos = searchMap[VIDEO]?.results!! as List<Video>
                    slideshows = searchMap[SLIDESHOW]?.results!! as List<Slideshow>
                    topics = searchMap[TOPIC]?.results!! as List<Topic>
                    doctors = searchMap[PROVIDER]?.results!! as List<Provider>
                    places = searchMap[PLACES]?.results!! as List<Place>
                    // Unlike the list fields, additionalInfo is read without `!!` and may stay
                    // null when the Provider group or its info is missing.
                    additionalInfo = searchMap[PROVIDER]?.additionalInfo
                    shortcuts = searchMap[NAVIGATION]?.results!! as List<SearchNavigation>
                }
            }
    }

    override fun getProvidersRemotely(term: String,
                                      latitude: Double?,
                                      longitude: Double?,
                                      filterOptions: List<String>?): Single<SearchConvertor> {

        // Provider lookup asks for a fixed count of DEFAULT_PROVIDERS_COUNT (70) instead of the
        // paged defaults, and passes filterOptions through even when null.
        return searchService.searchProviders(
            term,
            DEFAULT_PROVIDERS_COUNT,
            latitude,
            longitude,
            filterOptions)
    }

    override fun getSearchHistoryFromRemotely(): Single<List<SearchHistory>> {
        return searchService.getHistory()
                .map { searchResults ->
                    if (searchResults.size > SEARCH_HISTORY_LIMIT) {
                        searchResults.subList(0, SEARCH_HISTORY_LIMIT)
                    } else {
                        searchResults
                    }
                }
    }

    override fun insertSearchToHistory(suggestions: Suggestions): Single<Boolean> {
        return searchService.insertHistory(suggestions)
    }

    /**
     * The id is forwarded as given, including null.
     */
    override fun deleteSearchHistory(id: String?): Single<Boolean> {
        return searchService.clearSearchHistory(id)
    }

    companion object {
        private const val SEARCH_HISTORY_LIMIT = 10
        private const val DEFAULT_PROVIDERS_COUNT = 70
        private const val DEFAULT_COUNT = 10
        private const val DEFAULT_PAGE = 0
        /**
         * These strings are the lookup keys for the result map above; a group whose name differs
         * from them is seen as absent and fails the `!!` checks.
         */
        private const val ARTICLE = "Article"
        private const val VIDEO = "Video"
        private const val SLIDESHOW = "Slideshow"
        private const val TOPIC = "Topic"
        private const val PROVIDER = "Provider"
        private const val PLACES = "Place"
        private const val NAVIGATION = "Shortcut"
    }
}
