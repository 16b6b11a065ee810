/*
 * Pushes an edited account to the SSO service through the default schedulers and reports the
 * outcome. On success it records an analytics action and reruns the app's authentication step; on
 * failure it logs the error and asks the view to show a message.
 */
package com.syrira.realgreen.host.settings.presenter

import com.brisavio.remote.ServiceFactory
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.App
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.host.settings.YouSettingsView
import com.syrira.sso.models.Account
import com.syrira.sso.services.SSOService

class YouSettingsPresenter : BasePresenter<YouSettingsView>() {

    fun updateAccount(account: Account) {

        val ssoService =
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService

        // The subscription is passed to addDisposable so it is tracked with the presenter's other
        // disposables.
        addDisposable(
            RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
                override fun onRemoteCall() {
                    ssoService.updateAccount(account)
                }
            }).withDefaultSchedulers()
                .subscribe({
                    AnalyticsCore.action("rg.editprofile")
                    // Runs only after the remote update has completed without error.
                    App.onAuthentication()
                }, {
                    L.e(it)
                    mvpView.showMessage()
                })
        )
    }
}
