/*
 * Registers creators for the benefits hub and healthcare benefits services with ExternalServices,
 * each keyed by its ServiceFactory service type.
 */
package com.syrira.realgreen.benefits

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.syrira.realgreen.benefits.service.BenefitsHubService
import com.syrira.realgreen.benefits.service.HealthCareBenefitsService
import com.syrira.services.SyriraServiceParams

object BenefitsHubFeature {

    @JvmStatic
    fun init() {
        // Each creator builds a new service from the params given to createService; nothing is
        // cached here.
        ExternalServices.register(ServiceFactory.ServiceType.BENEFITS_HUB, object : SyriraServiceCreator {
            override fun createService(params: SyriraServiceParams): BenefitsHubService {
                return BenefitsHubService(params)
            }
        })

        ExternalServices.register(ServiceFactory.ServiceType.HEALTHCARE_BENEFITS, object : SyriraServiceCreator {
            override fun createService(params: SyriraServiceParams): HealthCareBenefitsService {
                return HealthCareBenefitsService(params)
            }
        })
    }
}
