/*
 * Implements ModalService by passing each call to a Retrofit proxy of the same interface on the
 * default configuration host, adding nothing to the requests or results.
 */
package com.brisavio.remote.services

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import retrofit2.Call

class ModalServiceImpl(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.DEFAULT_CONFIGURATION_HOST
), ModalService{
    override fun getServiceType() = ServiceFactory.ServiceType.MODAL

    /**
     * A getter with no backing field, so every getModal or reportEngagement call builds a fresh
     * proxy through createService.
     */
    private val proxy: ModalService
        get() = createService(ModalService::class.java)

    override fun getModal(): ModalResponseItem? {
        return proxy.getModal()
    }

    /**
     * Returns the Call without running it; no request is sent until the caller executes or
     * enqueues it.
     */
    override fun reportEngagement(modalId: String): Call<Void> {
        return proxy.reportEngagement(modalId)
    }
}
