/*
 * Implements TooltipService by handing each call to a Retrofit proxy of the same interface,
 * targeting the default configuration host.
 */
package com.brisavio.remote.services

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import retrofit2.Call

class TooltipServiceImpl(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.DEFAULT_CONFIGURATION_HOST), TooltipService {
    override fun getServiceType(): ServiceFactory.ServiceType  = ServiceFactory.ServiceType.TOOLTIPS

    /**
     * This is a getter, not a stored field, so each access calls createService again.
     */
    private val proxy: TooltipService
        get() = createService(TooltipService::class.java)

    @Throws(Exception::class)
    override fun getTooltips(): List<TooltipResponseItem> = proxy.getTooltips()

    @Throws(Exception::class)
    override fun markEngaged(output: List<TooltipEngagementItem>): Call<Void> = proxy.markEngaged(output)

}
