/*
 * Implements BenefitsHubRepository by passing each call to one of two remote services from
 * ServiceFactory. The product list comes from the benefits hub service and the feed hook from the
 * healthcare benefits service.
 */
package com.syrira.realgreen.benefits.repository

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.BenefitsResponse
import com.syrira.realgreen.benefits.service.BenefitsHubService
import com.syrira.realgreen.benefits.service.HealthCareBenefitsService

import io.reactivex.Single

class BenefitsHubDataRepository : BenefitsHubRepository {

    /**
     * Both services are fetched once, when the repository is built. If the factory returns another
     * type, the cast throws ClassCastException.
     */
    private val benefitsHubService: BenefitsHubService = ServiceFactory.getInstance().createService(
            ServiceFactory.ServiceType.BENEFITS_HUB) as BenefitsHubService
    private val healthCareBenefitsService: HealthCareBenefitsService = ServiceFactory.getInstance().createService(
            ServiceFactory.ServiceType.HEALTHCARE_BENEFITS) as HealthCareBenefitsService

    override fun getBenefitsResponse(): Single<BenefitsResponse> {
        return benefitsHubService.productList
    }

    override fun getBenefitFeedHook(): Single<BenefitFeedHook> {
        return healthCareBenefitsService.benefitFeedHook
    }
}
