/*
 * Drives the login screen: a login request passes view-side validation and a connectivity check,
 * then runs the repository login, sending failures to the lock page, an error message, or a
 * success path for known password-change reasons. A successful login stores the email and asks the
 * view to navigate and report the event. changeMarket sets a region for the stored account and, on
 * success, unregisters the FCM token and runs the logout action. Each subscription goes through
 * addDisposable, and each view call is guarded by isViewAttached.
 */
package com.syrira.realgreen.screen.auth.login.presenter

import android.app.Activity
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.core.auth.LogoutEventHandler
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.repository.LoginRepository
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.auth.login.ui.LoginMvpView
import com.syrira.realgreen.service.fcm.FcmUserUtil
import com.syrira.sso.models.PasswordChangeReasonType
import com.syrira.sso.models.SSOError

class LoginPresenter(private val repository: LoginRepository) : MvpPresenter<LoginMvpView>() {
    fun login(email: String, password: String) {
        if (isViewAttached) {
            // Only a failed network check shows the network error.
            if (view!!.isLoginDataValid()) {
                if (view?.isNetworkAvailable()!!) {
                    loginRemotely(email, password)
                } else {
                    view!!.showNetworkError()
                }
            }
        }
    }

    private fun performSuccessfulLogin(email: String) {
        // The username is saved before the attachment check, so it is stored even when the view
        // has detached.
        repository.saveUsernamePreference(email)
        if (isViewAttached) {
            view!!.onLoginSuccessNavigation()
            view!!.reportSuccessLoginEvent()
        }
    }

    fun changeMarket(region: String) {
        val ticketSetting = PreferenceStore.getTicketSetting()
        if (ticketSetting != null) {
            // With no stored ticket setting or account id nothing runs, and the view receives no
            // market result.
            ticketSetting.accountId?.let {
                addDisposable(repository.setMarket(it, region)
                    .withDefaultSchedulers()
                    .subscribe({
                        logout()
                        if (isViewAttached)
                            view!!.setMarketResult(Activity.RESULT_OK)
                    }, {
                        if (isViewAttached)
                            view!!.setMarketResult(Activity.RESULT_CANCELED)
                        L.e(it)
                    }))
            }
        }
    }

    private fun logout() {
        // doFinally runs the logout action whether unregistering the token succeeds or fails.
        addDisposable(FcmUserUtil.unregisterFcmToken()
            .withDefaultSchedulers()
            .doFinally { LogoutEventHandler.executeAction(false, true) }
            .subscribe({
                if (isViewAttached)
                    view!!.showLoginLayout(true)
            }, {
                // On failure the error is only logged and the login layout is not shown, though
                // the logout action still runs.
                L.e(it.message, it)
            }))
    }

    override fun onViewAttached() {}

    private fun loginRemotely(email: String, password: String) {
        if (isViewAttached) {
            view!!.showLoading()
        }
        // Failures are handled in doOnError; the empty error consumer in subscribe only absorbs
        // them.
        addDisposable(repository.loginRemotely(email, password)
            .withDefaultSchedulers()
            .doOnError { t: Throwable ->
                val e = SSOError.fromThrowable(t)
                if (isViewAttached) {
                    // A locked user takes precedence over every RemoteException check.
                    if (e != null && e.isUserLocked) {
                        view!!.navigateToLockPage()
                    } else if (t is RemoteException) {
                        val ex = t
                        //We allow login if user need to change his password for a known reason
                        if (ex.code == RemoteException.ErrorCode.PASSWORD_CHANGE_NEEDED &&
                            PasswordChangeReasonType.getByServerNameOrNull(ex.localizedMessage) != null
                        ) {
                            // For example, PASSWORD_CHANGE_NEEDED with a message that maps to a
                            // known reason saves the email and navigates exactly as on success.
                            performSuccessfulLogin(email)
                        } else {
                            view!!.showLoginError(t)
                        }
                    } else {
                        view!!.showLoginError(t)
                    }
                    // The password field is cleared after every handled failure, including the
                    // password-change path.
                    view!!.cleanPasswordField()
                }
            }
            .subscribe({
                performSuccessfulLogin(email)
            }, {
            }))
    }
}
