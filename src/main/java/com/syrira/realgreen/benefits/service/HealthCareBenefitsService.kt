/*
 * Fetches the benefit feed hook for the current account as a Single, with a bearer token, from the
 * host configured for the general API feature.
 */
package com.syrira.realgreen.benefits.service

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

class HealthCareBenefitsService(params: SyriraServiceParams) : SyriraService(params) {

    /**
     * Unlike BenefitsHubService, this proxy uses the API host, not a host specific to benefits.
     */
    private val proxy: HealthCareBenefitsHubProxy = createServiceWithBearerToken(
            params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.API),
            HealthCareBenefitsHubProxy::class.java)

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.HEALTHCARE_BENEFITS
    }

    /**
     * If ticketProvider, ticket or accountId is null, !! throws NullPointerException when the
     * property is read. The exception is thrown directly, not emitted as an error by the Single.
     */
    val benefitFeedHook: Single<BenefitFeedHook>
        get() = proxy.getBenefitFeedHook(ticketProvider?.ticket?.accountId!!)

    private interface HealthCareBenefitsHubProxy {

        // The account id is sent as the ssoId query parameter.
        @GET("/programs-api/benefits/feedHook")
        fun getBenefitFeedHook(@Query("ssoId") ssoId: String): Single<BenefitFeedHook>
    }
}
