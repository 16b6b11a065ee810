/*
 * Callbacks the current-password presenter uses to drive its screen, from loading and errors to
 * handing the checked password onward.
 */
package com.syrira.realgreen.screen.auth.password.current.ui

import com.syrira.realgreen.core.mvp2.MvpView

interface CurrentPasswordMvpView : MvpView {

    fun navigateToLockPage()

    fun showLoading()

    fun hideLoading()

    fun setActionButtonEnabled(isEnabled: Boolean)

    fun setError()

    fun moveToUpdatePasswordFragment(currentPassword: String)

}
