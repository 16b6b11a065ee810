/*
 * Exposes the benefits product list as a Single, fetched with a bearer token from the host
 * configured for the BENEFITS_HUB feature, through a private Retrofit proxy interface.
 */
package com.syrira.realgreen.benefits.service

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.benefits.model.BenefitsResponse
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Single

import retrofit2.http.GET

class BenefitsHubService(params: SyriraServiceParams) : SyriraService(params) {

    /**
     * The host is read and the proxy built once per service instance, at construction.
     */
    private val bearerProxy: BenefitsHubProxy = createServiceWithBearerToken(
            params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.BENEFITS_HUB),
            BenefitsHubProxy::class.java)

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.BENEFITS_HUB
    }

    val productList: Single<BenefitsResponse>
        get() = bearerProxy.productList

    private interface BenefitsHubProxy {
        @get:GET("/eligibility/v1/benefits")
        val productList: Single<BenefitsResponse>
    }
}
