/*
 * Fetches the wallet cards list from the RX_CARD host. The constructor passes that feature type to
 * FeingoldService, and a Retrofit proxy created with a JSON UTF-8 media type serves GET
 * /wallet/cards as an RxJava Single.
 */
package com.brisavio.remote.services

import com.brisavio.models.healthwallet.RxCards
import com.brisavio.remote.ServiceFactory
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType

import io.reactivex.Single

import retrofit2.http.GET

class RxCardService(
    params: FeingoldServiceParams
) : FeingoldService(params, NetworkConfigurationType.RX_CARD) {

    private val proxy = createService(RxCardProxy::class.java, MediaType.JSON_UTF_8.toString())

    override fun getServiceType(): ServiceFactory.ServiceType
        = ServiceFactory.ServiceType.RX_CARD

    fun getCards(): Single<RxCards> {
        return proxy.getCards()
    }

    private interface RxCardProxy {
        @GET("/wallet/cards")
        fun getCards(): Single<RxCards>
    }
}
