/*
 * Registers a creator with ExternalServices under the SHP service type, so each request builds a
 * ShpService from the given params. init must run before that service is requested.
 */
package com.syrira.realgreen.feature_shp

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.syrira.realgreen.feature_shp.service.ShpService
import com.syrira.services.SyriraServiceParams

object ShpFeature {
    @JvmStatic fun init() {
        ExternalServices.register(ServiceFactory.ServiceType.SHP, object : SyriraServiceCreator {
            override fun createService(params: SyriraServiceParams): ShpService {
                return ShpService(params=params)
            }
        })
    }
}
