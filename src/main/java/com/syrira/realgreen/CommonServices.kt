/*
 * Registers two factories with ExternalServices so the registry can build a SecureImageService and
 * an AvatarService from SyriraServiceParams. init must run before either service type can be
 * created through that registry.
 */
package com.syrira.realgreen

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.syrira.realgreen.core.services.AvatarService
import com.syrira.realgreen.core.services.SecureImageService
import com.syrira.services.SyriraServiceParams

object CommonServices {
    @JvmStatic
    fun init() {
        // Each service type maps to an anonymous creator that builds a new instance on every
        // createService call and passes the params through unchanged.
        ExternalServices.register(
            ServiceFactory.ServiceType.SECURE_IMAGE_SERVICE,
            object : SyriraServiceCreator {
                override fun createService(params: SyriraServiceParams): SecureImageService {
                    return SecureImageService(params)
                }
            })
        ExternalServices.register(
            ServiceFactory.ServiceType.AVATAR,
            object : SyriraServiceCreator {
                override fun createService(params: SyriraServiceParams): AvatarService {
                    return AvatarService(params)
                }
            })
    }
}
