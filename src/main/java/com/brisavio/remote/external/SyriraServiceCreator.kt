package com.brisavio.remote.external

import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

/**
 * Builds a Syrira service from its params when registered with ExternalServices.
 */
interface SyriraServiceCreator {
    fun createService(params: SyriraServiceParams): SyriraService
}
