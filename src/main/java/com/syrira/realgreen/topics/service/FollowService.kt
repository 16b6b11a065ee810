/*
 * Calls the follow backend through a Retrofit proxy built at construction from the FollowProxy
 * interface, under the FOLLOW network configuration. follow sends a PUT whose body carries the
 * follow flag, so one endpoint both follows and unfollows a tag. getFollowTopic joins its types
 * into one comma-separated query value and pages through content filtered by followed state. Both
 * return Rx types, so the request runs only when the caller subscribes.
 */
package com.syrira.realgreen.topics.service

import com.brisavio.remote.CommaSeparatedList
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.FollowingContentResponse
import com.brisavio.remote.services.FeingoldService
import com.brisavio.remote.services.FeingoldServiceParams
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.topics.model.ContentFollowRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class FollowService(params: FeingoldServiceParams) :
    FeingoldService(params, NetworkConfigurationType.FOLLOW) {
    private val proxy: FollowProxy

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.FOLLOW

    init {
        // The proxy is created once here and reused by both public methods, so it must be set
        // before either of them runs.
        proxy = createService(
            FollowProxy::class.java
        )
    }

    fun follow(tag: String, follow: Boolean): Completable =
        proxy.follow(tag, ContentFollowRequest(follow))

    fun getFollowTopic(
        types: List<String>, pageSize: Int,
        pageNumber: Int, followed: Boolean
    ): Single<FollowingContentResponse> {

        // The type list is wrapped as a CommaSeparatedList for the type query, while pageSize,
        // pageNumber and followed pass through unchanged.
        return proxy.getFollowTopic(CommaSeparatedList.fromList(types), pageSize, pageNumber, followed)
    }

    private interface FollowProxy {

        @PUT("/content/follow/{tag}")
        /**
         * Follows and unfollows resources based on the provided tag and payload data
         * @param tag the resource tag to be followed or unfollowed
         * @param follow request payload data
         * @return the call result
         */
        @Throws(RemoteException::class)
        fun follow(
            @Path("tag") tag: String,
            @Body follow: ContentFollowRequest
        ): Completable

        @GET("/content")
        @Throws(RemoteException::class)
        fun getFollowTopic(
            @Query("type") types: CommaSeparatedList?,
            @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int,
            @Query("followed") followed: Boolean
        ): Single<FollowingContentResponse>


    }
}
