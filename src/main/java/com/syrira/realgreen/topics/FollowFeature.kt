/*
 * Calling init registers a creator with ExternalServices, so that asking for the FOLLOW service
 * type yields a new FollowService built from the FeingoldServiceParams passed in.
 */
package com.syrira.realgreen.topics

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.FeingoldServiceCreator
import com.brisavio.remote.services.FeingoldServiceParams
import com.syrira.realgreen.topics.service.FollowService

object FollowFeature {
    @JvmStatic
    fun init() {
        ExternalServices.register(ServiceFactory.ServiceType.FOLLOW, object : FeingoldServiceCreator {
            override fun createService(params: FeingoldServiceParams): FollowService {
                return FollowService(params)
            }
        })
    }
}
