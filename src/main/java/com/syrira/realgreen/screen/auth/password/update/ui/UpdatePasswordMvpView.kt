/*
 * Lists what UpdatePasswordPresenter calls on its screen: label setup per flow mode, button
 * enabling, progress display, and the update's success or error outcome.
 */
package com.syrira.realgreen.screen.auth.password.update.ui

import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode

interface UpdatePasswordMvpView : MvpView {
    fun setActionButtonEnabled(isEnabled: Boolean)
    fun setupTempPasswordLabels()
    fun showError(flowMode: FlowMode?)
    fun showPreviousPasswordError()
    fun showProgressView()
    fun setupForcedLabels()
    fun hideProgressView()
    fun hideLabels()
    fun onSuccessfulUpdate(flowMode: FlowMode?)
}
