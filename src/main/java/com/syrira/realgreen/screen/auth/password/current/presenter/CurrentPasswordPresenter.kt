/*
 * Confirms the user's current password before a password change by signing in again with the
 * stored email. The view passes typed text through updateCurrentPassword, which enables the action
 * button only for non-empty input. checkCurrentPassword then sends the last stored value. On
 * success, or when the server reports that a password change is needed, the view moves to the
 * update step with that password; a locked account goes to the lock page, and other failures show
 * an error. Every view call checks isViewAttached, so results that arrive after the view detaches
 * are dropped.
 */
package com.syrira.realgreen.screen.auth.password.current.presenter

import com.brisavio.remote.RemoteException
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.repository.LoginRepository
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.auth.password.current.ui.CurrentPasswordMvpView
import com.syrira.sso.models.SSOError

class CurrentPasswordPresenter(
    private val loginRepository: LoginRepository
) : MvpPresenter<CurrentPasswordMvpView>() {

    /**
     * Latest typed text, empty until updateCurrentPassword is first called.
     */
    private var currentPassword = ""

    override fun onViewAttached() {
    }

    fun checkCurrentPassword() {
        loginRemotely(currentPassword)
    }

    fun updateCurrentPassword(currentPassword: String) {
        this.currentPassword = currentPassword
        if (isViewAttached) {
            view.setActionButtonEnabled(this.currentPassword.isNotEmpty())
        }
    }

    private fun loginRemotely(password: String) {
        // When no email is stored, nothing happens, not even the loading indicator.
        PreferenceStore.getUserEmailSetting()?.let { email ->
            if (isViewAttached) {
                view.showLoading()
            }
            addDisposable(
                loginRepository.loginRemotely(email, password)
                    .withDefaultSchedulers()
                    .doFinally {
                        // doFinally runs on success, error and disposal alike, so the loader is
                        // always hidden once the request ends.
                        if (isViewAttached) view.hideLoading()
                    }
                    .doOnError { exception ->
                        val error = SSOError.fromThrowable(exception)
                        if (isViewAttached) {
                            // The lock check comes first, so it takes priority over the
                            // password-change code when both apply.
                            when {
                                (error?.isUserLocked == true) -> {
                                    view.navigateToLockPage()
                                }
                                (exception is RemoteException && exception.code == RemoteException.ErrorCode.PASSWORD_CHANGE_NEEDED) -> {
                                    view.moveToUpdatePasswordFragment(currentPassword)
                                }
                                else -> view.setError()
                            }
                        }
                    }
                    .subscribe({
                        // Success means the entered password is correct, so the flow continues
                        // with it to the update step.
                        if (isViewAttached) {
                            view.moveToUpdatePasswordFragment(currentPassword)
                        }
                    }, {

                    })
            )
        }
    }
}
