/*
 * Builds a FeingoldService from params; ExternalServices.register stores implementations per
 * service type.
 */
package com.brisavio.remote.external

import com.brisavio.remote.services.FeingoldService
import com.brisavio.remote.services.FeingoldServiceParams

interface FeingoldServiceCreator {
    fun createService(params: FeingoldServiceParams): FeingoldService
}
