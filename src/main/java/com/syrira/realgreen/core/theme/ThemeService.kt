/*
 * Remote service that fetches the theme resources endpoint and unwraps the theme object from the
 * JSON response.
 */
package com.syrira.realgreen.core.theme

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.FeingoldService
import com.brisavio.remote.services.FeingoldServiceParams
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import retrofit2.http.GET

internal class ThemeService(params: FeingoldServiceParams) :
    FeingoldService(
        params,
        NetworkConfigurationType.THEME
    ) {
    override fun getServiceType(): ServiceFactory.ServiceType {
        // Must match the type ThemeManager registers this service under.
        return ServiceFactory.ServiceType.THEME
    }

    private interface Proxy {
        @GET("/theme/v1/resources")
        @Throws(RemoteException::class)
        fun getTheme(): ThemeResponse
    }

    private class ThemeResponse {
        /**
         * Set during response parsing. If the response has no theme field, it stays uninitialized
         * and reading it throws.
         */
        lateinit var theme: DefaultThemeConfiguration
    }

    val theme: ThemeConfiguration
        @Throws(RemoteException::class)
        get() = createService(Proxy::class.java).getTheme().theme
}
