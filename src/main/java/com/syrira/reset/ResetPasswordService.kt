package com.syrira.reset

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import java.io.IOException
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Asks the auth host to mail a password-reset link. The user is signed out here, so the call uses
 * the AUTH basic authorization rather than a ticket.
 */
class ResetPasswordService(params: SyriraServiceParams) : SyriraService(params) {

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.RESET_PASSWORD

    /**
     * [link] is the page the mailed link opens. A refused request throws RemoteException from the
     * error interceptor, so a returned value means the server accepted it.
     */
    @Throws(RemoteException::class, IOException::class)
    fun resetPassword(email: String, link: String): Boolean {
        val networkConfiguration = params.appConfiguration.networkConfiguration
        val proxy = createService(
            networkConfiguration.getHostForFeature(NetworkConfigurationType.AUTH),
            networkConfiguration.getAuthorizationForFeature(NetworkConfigurationType.AUTH),
            ResetPasswordProxy::class.java
        )
        return proxy.resetPassword(ResetPasswordRequest(email, link)).execute().isSuccessful
    }

    class ResetPasswordRequest(val email: String, val link: String)

    private interface ResetPasswordProxy {
        @POST("/password/reset")
        fun resetPassword(@Body request: ResetPasswordRequest): Call<Void>
    }
}
