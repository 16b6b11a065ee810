/*
 * Offers two provider lookups that share the PHR host but go through separate lazily built
 * Retrofit proxies. Matching by a ProviderMatching body uses a proxy built with the AUTH feature's
 * configured authorization. Lookup by NPI uses a proxy built with a bearer token. The two
 * getProviderPhysicians overloads choose the path by argument type.
 */
package com.syrira.phr.services

import com.brisavio.models.healthprovider.HgPhysician
import com.brisavio.remote.ServiceFactory
import com.syrira.phr.models.ProviderMatching
import com.syrira.phr.models.ProviderResponse
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class ProviderService(params : SyriraServiceParams) : SyriraService(params) {

    override fun getServiceType() = ServiceFactory.ServiceType.PHR_SYRIRA

    /**
     * Retrofit API for the provider endpoints
     */
    interface ProviderProxyService {
        /**
         * The match query is posted as the body, and the single response object wraps the results.
         */
        @POST("/provider/physician")
        fun getProviderPhysicians(@Body providerMatching: ProviderMatching): Single<ProviderResponse>

        /**
         * The npis string goes out unchanged as one npi query parameter, and the result is a plain
         * physician list.
         */
        @GET("/provider-directory/findByNPI")
        fun getProviderPhysicians(@Query("npi") npis: String): Single<List<HgPhysician>>
    }

    /**
     *   Proxy authorized with the configured AUTH authorization
     */
    private val service : ProviderProxyService by lazy {
        createService(params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.PHR),
                params.appConfiguration.networkConfiguration.getAuthorizationForFeature(NetworkConfigurationType.AUTH), ProviderProxyService::class.java)
    }

    /**
     * This second lazy proxy is built independently of service, on the first NPI lookup, so the
     * two lookups never share a client.
     */
    private val bearerProxy : ProviderProxyService by lazy {
        createServiceWithBearerToken(params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.PHR), ProviderProxyService::class.java)
    }

    fun getProviderPhysicians(providerMatching: ProviderMatching): Single<ProviderResponse> = service.getProviderPhysicians(providerMatching)

    /**
     * This overload is picked for a String argument and always goes through the bearer-token
     * proxy.
     */
    fun getProviderPhysicians(npis: String): Single<List<HgPhysician>> = bearerProxy.getProviderPhysicians(npis)

}
