/*
 * Looks up the markets tied to a user and sets that user's preferred market, through a Retrofit
 * proxy built once on the default configuration host with the JSON UTF-8 media type. Both calls
 * return Rx types that send nothing until subscribed.
 */
package com.brisavio.remote.services

import com.brisavio.models.MarketItem
import com.brisavio.models.PreferredMarket
import com.brisavio.remote.ServiceFactory
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class MarketService(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.DEFAULT_CONFIGURATION_HOST) {

    private val service = createService(MarketServiceProxy::class.java, MediaType.JSON_UTF_8.toString())

    override fun getServiceType() = ServiceFactory.ServiceType.MARKET

    fun getUserMarkets(email: String): Single<List<MarketItem>> {

        return service.getUserMarkets(email)
    }

    /**
     * The user id goes into the URL path and the market string is wrapped in a PreferredMarket
     * body; success completes without a value.
     */
    fun setMarket(userId: String, market: String): Completable
            = service.setPreferredMarket(userId, PreferredMarket(market))

    private interface MarketServiceProxy {

        @GET("/configs/users/markets")
        fun getUserMarkets(@Query("user_id") userEmail: String): Single<List<MarketItem>>

        @POST("/configs/users/{userId}/markets/preferred")
        fun setPreferredMarket(@Path("userId") userId: String, @Body preferredMarket: PreferredMarket): Completable
    }
}
