/*
 * Sends a password-reset request for an email address as a Single. It first refreshes the
 * configuration for that email, then passes the web app host with "/change-password" appended to
 * the reset service.
 */
package com.syrira.realgreen.screen.auth.reset

import com.brisavio.remote.ServiceFactory
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.reset.ResetPasswordService
import io.reactivex.Single

object ResetActionSender {

    fun resetPasswordForEmail(email: String): Single<Boolean> = RxWrapperUtil.create(
            RxWrapperUtil.RemoteTransaction {
                val configurationManager = ConfigurationManager()
                // Runs before the configuration is read on the next line, because the host below
                // comes from that configuration.
                configurationManager.requestAndSaveConfiguration(email)
                val configuration = configurationManager.configuration
                val service = ServiceFactory.getInstance().createService(
                        ServiceFactory.ServiceType.RESET_PASSWORD) as ResetPasswordService
                val host =
                        configuration.networkConfiguration.getHostForFeature(
                                NetworkConfigurationType.WEBAPP)
                // The Boolean that this call produces becomes the value the Single emits.
                service.resetPassword(email,
                        host + "/change-password")
            })
}
