/*
 * Declares what a host can ask of the password view: read both fields, mark errors, check that
 * they match, reload the rules and set the flow mode.
 */
package com.syrira.realgreen.screen.auth.password.view.ui

import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode

interface PasswordInnerMvpView {
    fun reloadRules()
    fun providePassword(): String
    fun providePasswordConfirmation(): String
    fun setConfirmPasswordError()
    fun setPreviousPasswordError()
    fun arePasswordsMatch(): Boolean
    fun setFlowMode(flowMode: FlowMode)
    fun setDevConfigurationPassword(password: String)
}
