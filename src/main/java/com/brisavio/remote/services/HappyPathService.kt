/*
 * Fetches happy-path prompt actions and posts user feedback on them through a Retrofit proxy on
 * the default configuration host, requested with the JSON UTF-8 media type.
 */
package com.brisavio.remote.services

import com.brisavio.models.happypath.FeedbackRequest
import com.brisavio.models.happypath.HappyPathResponse
import com.brisavio.remote.ServiceFactory
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class HappyPathService(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.DEFAULT_CONFIGURATION_HOST) {
    override fun getServiceType() = ServiceFactory.ServiceType.HAPPY_PATH

    /**
     * A getter with no backing field, so createService runs and builds a new proxy on every
     * access.
     */
    private val serviceProxy: HappyPathProxy
        get() = createService(HappyPathProxy::class.java, MediaType.JSON_UTF_8.toString())

    fun getHappyPaths(): Single<HappyPathResponse> =
            serviceProxy.getHappyPaths()

    /**
     * Packs the two strings into a FeedbackRequest body; the Completable completes with no value
     * once the POST succeeds.
     */
    fun sendFeedBack(action: String, feedback: String): Completable {
        val request = FeedbackRequest(action, feedback)
        return serviceProxy.sendFeedBack(request)
    }

    private interface HappyPathProxy {

        @GET("/prompt/v1/happy/actions")
        fun getHappyPaths(): Single<HappyPathResponse>

        @POST("/prompt/v1/happy/feedback")
        fun sendFeedBack(@Body feedback: FeedbackRequest): Completable
    }

}
