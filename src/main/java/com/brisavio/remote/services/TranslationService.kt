/*
 * Fetches password-related translations by posting a TranslationRequest to /translation on the
 * host configured for the TRANSLATION feature, authorized with the AUTH feature's credentials. The
 * host, the authorization and the proxy are all getter-backed properties, so each call rebuilds
 * the proxy from the current configuration.
 */
package com.brisavio.remote.services

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.TranslationRequest
import com.brisavio.remote.responses.TranslationResponse
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

class TranslationService(params: SyriraServiceParams) : SyriraService(params) {
    fun getTranslationsForPassword(keys: List<String>): Single<TranslationResponse> {
        // Builds the request body from the keys through TranslationRequest.prepareForPassword. The
        // call goes out only when the Single is subscribed.
        val request = TranslationRequest.prepareForPassword(keys)
        return service.getTranslations(request)
    }

    private val authUrl: String
        private get() = params.appConfiguration.networkConfiguration
            .getHostForFeature(NetworkConfigurationType.TRANSLATION)

    /**
     * The authorization comes from the AUTH feature entry, not from TRANSLATION, even though the
     * host does.
     */
    private val basicAuth: String
        private get() = params.appConfiguration.networkConfiguration
            .getAuthorizationForFeature(NetworkConfigurationType.AUTH)

    private val service: TranslationsProxy
        private get() = createService(authUrl, basicAuth, TranslationsProxy::class.java)

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.TRANSLATION
    }

    private interface TranslationsProxy {
        @POST("/translation")
        fun getTranslations(@Body request: TranslationRequest): Single<TranslationResponse>
    }
}
