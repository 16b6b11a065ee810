/*
 * Drives the password-update screen: when a view attaches, it picks title labels from the flow
 * mode. It enables the action button only when the stored rule result and the caller's value check
 * both pass. It sends the new password, together with the current one, through the account
 * repository. While the request runs, progress is shown. The result then goes to the view as a
 * success, a previous-password error or a general error. View calls are skipped while no view is
 * attached.
 */
package com.syrira.realgreen.screen.auth.password.update.presenter

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.repository.auth.account.AccountRepository
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.update.ui.UpdatePasswordMvpView
import com.syrira.sso.models.SSOError

class UpdatePasswordPresenter(private val accountRepository: AccountRepository,
                              private val currentPassword: String,
                              private var flowMode: FlowMode?) : MvpPresenter<UpdatePasswordMvpView>() {

    /**
     * Starts false, so the button stays disabled until the view reports that the rules pass.
     */
    private var areAllPasswordRulesPassed: Boolean = false

    private fun applyFlowMode() {
        if (isViewAttached) {
            if (flowMode == null) {
                view.hideLabels()
            } else {
                when (flowMode!!) {
                    FlowMode.TEMP_PASSWORD_UPDATE -> view.setupTempPasswordLabels()
                    FlowMode.FORCED_OUT_OF_DATE -> view.setupForcedLabels()
                    FlowMode.USER_CHANGE_PASSWORD -> view.hideLabels()
                    else -> { }
                }
            }
        }
    }

    fun setAreAllPasswordRulesPassed(areAllPasswordRulesPassed: Boolean) {
        this.areAllPasswordRulesPassed = areAllPasswordRulesPassed
    }

    fun enableActionButton(valuesAsExpected: Boolean) {
        if (isViewAttached) {
            // Both conditions must hold; for example, rules passed but valuesAsExpected false
            // gives false and a disabled button.
            view.setActionButtonEnabled(shouldEnableActionButton() && valuesAsExpected)
        }
    }

    private fun shouldEnableActionButton(): Boolean {
        return areAllPasswordRulesPassed
    }

    fun performUpdatePassword(password: String) {
        if (isViewAttached) {
            view.showProgressView()
        }
        // The subscription is registered with addDisposable, and the view is checked again in each
        // callback because it may detach before the request finishes.
        addDisposable(
            accountRepository
                .handlePassword(flowMode, password, currentPassword)
                .withDefaultSchedulers()
                .subscribe({ _ ->
                    if (isViewAttached) {
                        view.hideProgressView()
                        view.onSuccessfulUpdate(flowMode)
                    }
                }, { error ->
                    val ssoError = SSOError.fromThrowable(error)
                    if (isViewAttached) {
                        view.hideProgressView()
                        // Only a failure that SSOError.fromThrowable maps to an error flagged
                        // isPreviousPassword gets the field error; any other or unmapped failure
                        // goes to showError with the flow mode.
                        if (ssoError != null && ssoError.isPreviousPassword) {
                            view.showPreviousPasswordError()
                        } else {
                            view.showError(flowMode)
                        }
                    }
                })
        )
    }

    /**
     * Labels are applied on every attach, so a re-created view gets them again.
     */
    override fun onViewAttached() {
        applyFlowMode()
    }
}
