/*
 * Contract through which the lock presenter asks its screen to open a web page URL.
 */
package com.syrira.realgreen.screen.auth.password.lock.ui

import com.syrira.realgreen.core.mvp2.MvpView

interface PasswordLockMvpView : MvpView {

    fun navigateToWebPage(url: String)
}
