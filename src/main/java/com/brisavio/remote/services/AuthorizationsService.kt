/*
 * Fetches the user's authorization list and posts consent updates through a Retrofit interface
 * created by the FeingoldService base for the AUTHORIZATIONS network configuration. Both public
 * calls go through the proxy getter and return RxJava types, which make the request only when
 * subscribed.
 */
package com.brisavio.remote.services

import com.brisavio.models.authorizations.Authorizations
import com.brisavio.models.authorizations.ConsentUpdateWrapper
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class AuthorizationsService(params: FeingoldServiceParams) :
    FeingoldService(params,NetworkConfigurationType.AUTHORIZATIONS) {
    /**
     * This is a computed getter, not a cached field, so each call to getListOfAuthorizations or
     * updateConsentStatus runs createService again.
     */
    private val proxy: AuthorizationsServiceInterface
        get() = createProxy()

    override fun getServiceType(): ServiceFactory.ServiceType
        = ServiceFactory.ServiceType.AUTHORIZATIONS

    private fun createProxy(): AuthorizationsServiceInterface {
        return createService(AuthorizationsServiceInterface::class.java)
    }


    fun getListOfAuthorizations(): Single<Authorizations> {
        return proxy.getListOfAuthorizations()
    }

    interface AuthorizationsServiceInterface {
        @GET(AUTHORIZATIONS_URL)
        fun getListOfAuthorizations(): Single<Authorizations>

        @POST(CONSENT_URL)
        fun updateConsentStatus(@Body consentToUpdate: ConsentUpdateWrapper):Completable

    }

    companion object {
        private const val AUTHORIZATIONS_URL = "/eligibility/v1/authorizations"
        /**
         * Both paths start with a slash, so they resolve from the host root that the base class
         * configures.
         */
        private const val CONSENT_URL = "/eligibility/v1/consent"
    }

    fun updateConsentStatus(consentToUpdate: ConsentUpdateWrapper): Completable {
        return proxy.updateConsentStatus(consentToUpdate)
    }
}
