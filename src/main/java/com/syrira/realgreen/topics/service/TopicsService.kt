/*
 * Reads topic content from the API host chosen by the network configuration, through a Retrofit
 * proxy whose requests carry a bearer token. getContent filters content by type, tag, paging,
 * followed state and recommendation; getTopic loads one topic by id; getAllTopics pages through
 * the current account's topics. Each method only builds the Rx request, and the call happens on
 * subscription.
 */
package com.syrira.realgreen.topics.service

import com.brisavio.remote.CommaSeparatedList
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.AllTopicsList
import com.brisavio.remote.responses.ContentResponse
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.topics.model.TopicPrimaryTagResponse
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class TopicsService(params: SyriraServiceParams) : SyriraService(params) {
    private val proxy: TopicsProxy

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.TOPICS

    init {
        // The base URL is the host configured for the API feature, and every request made through
        // this proxy carries a bearer token.
        proxy = createServiceWithBearerToken(
            params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.API),
            TopicsProxy::class.java
        )
    }

    private interface TopicsProxy {
        @GET("/content")
        @Throws(RemoteException::class)
        fun getContent(
            @Query("type") type: CommaSeparatedList?,
            @Query("tag") tags: CommaSeparatedList?,
            @Query("pageSize") pageSize: Int?,
            @Query("pageNumber") pageNumber: Int?,
            @Query("followed") following: Boolean?,
            @Query("recommended") isRecommended: Boolean?
        ): Single<ContentResponse>

        @GET("/content/user/{accountid}/topics")
        @Throws(RemoteException::class)
        fun getTopics(
            @Path("accountid") id: String,
            @Query("page") page: Int,
            @Query("count") count: Int
        ): Single<AllTopicsList>

        @GET("/content/topic/{id}")
        @Throws(RemoteException::class)
        fun getTopic(@Path("id") id: String): Single<TopicPrimaryTagResponse>
    }

    /**
     * Nullable arguments are passed through as they are, and Retrofit leaves out any query
     * parameter whose value is null, so callers can skip paging, tags or either flag.
     */
    fun getContent(
        types: List<String>, tags: List<String>?,
        pageSize: Int?, pageNumber: Int?, followed: Boolean?,
        recommended: Boolean?
    ): Single<ContentResponse> {
        return proxy.getContent(
            CommaSeparatedList.fromList(types),
            CommaSeparatedList.fromList(tags),
            pageSize,
            pageNumber,
            followed,
            recommended
        )
    }

    fun getTopic(topicId: String): Single<TopicPrimaryTagResponse> = proxy.getTopic(topicId)

    /**
     * The account id comes from the current ticket. If the ticket provider or its account id is
     * null, the !! operators throw NullPointerException before any request is built.
     */
    fun getAllTopics(page: Int, count: Int): Single<AllTopicsList> =
        proxy.getTopics(params.ticketProvider!!.ticket.accountId!!, page, count)
}
