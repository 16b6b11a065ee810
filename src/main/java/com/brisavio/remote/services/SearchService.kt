/*
 * Wraps the app-search, search-history and city lookup endpoints behind one Retrofit proxy on the
 * API host. Public methods mostly forward their arguments: they turn lists of types and categories
 * into CommaSeparatedList query values, prefix tag queries and pin the boolean flags the proxy
 * requires. Every result is a Single, so no request is made until it is subscribed.
 */
package com.brisavio.remote.services

import com.brisavio.remote.CommaSeparatedList
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.GeoNameResponse
import com.brisavio.remote.responses.SearchConvertor
import com.brisavio.remote.responses.SearchHistory
import com.brisavio.remote.responses.Suggestions
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Single
import javax.annotation.Nonnull
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class SearchService(params: SyriraServiceParams) : SyriraService(params) {

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.SEARCH

    /**
     * Created once when the service is constructed, against the host configured for the API
     * feature, and shared by every method.
     */
    private val proxy: SearchProxy = createServiceWithBearerToken(
        params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.API),
        SearchProxy::class.java)

    /**
     * The term fills the {term} segment of the suggest path. A null latitude or longitude is left
     * out of the query, because Retrofit drops null query values.
     */
    fun suggest(@Nonnull term: String, types: List<String>, categories: List<String>?, page: Int, count: Int, latitude: Double?, longitude: Double?): Single<List<Suggestions>> {
        return proxy.suggest(term, CommaSeparatedList.fromList(types), page, count, latitude, longitude)
    }

    /**
     * The query value is prefixed with "tag:", so tags "news" is sent as query=tag:news. By
     * argument position, pageNumber is sent as the page query and pageSize as count.
     */
    fun getContent(types: List<String>?, tags: String, pageSize: Int, pageNumber: Int): Single<Map<String, SearchConvertor>> {
        return proxy.getContent(
            CommaSeparatedList.fromList(types),
            "tag:" + tags,
            pageNumber, pageSize
        )
    }

    fun searchResults(
        @Nonnull term: String?,
        types: List<String>?,
        categories: List<String>?,
        pageSize: Int,
        count: Int,
        latitude: Double?,
        longitude: Double?
    ): Single<Map<String, SearchConvertor>> {
        // includeSource and specialty_facet are always sent as true, and categories go out through
        // CommaSeparatedList as the category query.
        return proxy.searchResults(
            term,
            CommaSeparatedList.fromList(types),
            CommaSeparatedList.fromList(categories),
            pageSize,
            count,
            latitude,
            longitude,
            true,
            true
        )
    }

    fun searchProviders(
        @Nonnull term: String?,
        count: Int,
        latitude: Double?,
        longitude: Double?,
        filterOptions: List<String>?
    ): Single<SearchConvertor> {
        // includeSource is always true. filterOptions is a plain List, which Retrofit expands into
        // one specialty parameter per element, so [a, b] gives specialty=a&specialty=b.
        return proxy.searchProviders(term, count, latitude, longitude, true, filterOptions)
    }

    /**
     * Queries /geoname/cities, outside the app-search prefix; a null startsWith or limit is
     * omitted from the query.
     */
    fun searchCities(@Query("startsWith") startsWith: String?, @Query("limit") limit: Int?): Single<GeoNameResponse>{
        return proxy.searchCities(startsWith, limit)
    }

    fun getHistory(): Single<List<SearchHistory>> {
        return proxy.getSearchHistory()
    }

    fun insertHistory(suggestions: Suggestions): Single<Boolean> {
        return proxy.insertHistoryItem(suggestions)
    }

    /**
     * A null recordId leaves the recordId parameter out of the DELETE request.
     */
    fun clearSearchHistory(recordId: String?): Single<Boolean> {
        return proxy.clearSearchHistory(recordId)
    }

    private interface SearchProxy {

        companion object {
            private const val API_PATH = "/app-search"
            private const val SUGGESTION_PATH = "$API_PATH/suggest/{term}"
            private const val HISTORY_PATH = "$API_PATH/history"
            private const val SEARCH_PATH = "$API_PATH/search/{term}"
        }

        @GET(SUGGESTION_PATH)
        fun suggest(
            @Path("term") term: String,
            @Query("type") types: CommaSeparatedList?,
            @Query("page") pageSize: Int,
            @Query("count") count: Int,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?
        ): Single<List<Suggestions>>

        @GET("/geoname/cities")
        fun searchCities(@Query("startsWith") startsWith: String?, @Query("limit") limit: Int?): Single<GeoNameResponse>

        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path
         * rather than the host root.
         */
        @GET("app-search/search/tags")
        fun getContent(@Query("type") types: CommaSeparatedList?, @Query("query") tags: String, @Query("page") pageSize: Int, @Query("count") pageNumber: Int): Single<Map<String, SearchConvertor>>

        @GET(SEARCH_PATH)
        fun searchResults(
            @Path("term") term: String?,
            @Query("type") types: CommaSeparatedList?,
            @Query("category") categories: CommaSeparatedList?,
            @Query("pageSize") pageSize: Int?,
            @Query("count") count: Int,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("includeSource") includeSource: Boolean,
            @Query("specialty_facet") specialtyFacet: Boolean
        ): Single<Map<String, SearchConvertor>>


        @GET("$API_PATH/search/provider/{term}")
        fun searchProviders(
            @Path("term") term: String?,
            @Query("count") count: Int,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("includeSource") includeSource: Boolean?,
            @Query("specialty") specialty: List<String>?
        ): Single<SearchConvertor>

        /**
         * Reading, adding and clearing history share one path and differ only by HTTP method.
         */
        @GET(HISTORY_PATH)
        fun getSearchHistory(): Single<List<SearchHistory>>

        @POST(HISTORY_PATH)
        fun insertHistoryItem(@Body suggestions: Suggestions): Single<Boolean>

        @DELETE(HISTORY_PATH)
        fun clearSearchHistory(@Query("recordId") recordId: String?): Single<Boolean>

    }

}
