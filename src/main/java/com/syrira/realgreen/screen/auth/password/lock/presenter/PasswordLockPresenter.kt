/*
 * Backs the password lock screen: it holds the email handed in by the activity and, on a
 * customer-service tap, builds the support URL for signed-out users from the current network
 * configuration and passes it to the view.
 */
package com.syrira.realgreen.screen.auth.password.lock.presenter

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.screen.auth.password.lock.ui.PasswordLockMvpView

class PasswordLockPresenter(
    val email: String?
) : MvpPresenter<PasswordLockMvpView>() {
    override fun onViewAttached() {}

    fun handleCustomerServiceClick() {
        val networkConfig = ConfigurationManager().configuration.networkConfiguration
        val customerSupportUrl = NetworkConfigurationUtils()
            .getNoAuthCustomerSupportPath(networkConfig)

        // Only a view that is still attached receives the URL, so a tap after the view detaches
        // does nothing.
        if (isViewAttached) {
            view?.navigateToWebPage(customerSupportUrl!!)
        }
    }
}
