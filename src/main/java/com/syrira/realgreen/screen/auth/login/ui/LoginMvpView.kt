/*
 * Contract the login presenter uses to drive the screen: toggling the form and the progress bar,
 * reporting market results, showing errors, navigating, analytics, and querying input validity and
 * network availability.
 */
package com.syrira.realgreen.screen.auth.login.ui

import com.syrira.realgreen.core.mvp2.MvpView

interface LoginMvpView : MvpView {
    fun showLoginLayout(show: Boolean)
    fun setMarketResult(result: Int)

    fun showNetworkError()
    fun showLoginError(e: Throwable)
    fun cleanPasswordField()
    fun navigateToLockPage()
    fun showLoading()
    fun hideLoading()
    fun onLoginSuccessNavigation()
    fun onServerUrlChanged()
    fun reportSuccessLoginEvent()

    fun isLoginDataValid(): Boolean

    fun isNetworkAvailable(): Boolean

}
