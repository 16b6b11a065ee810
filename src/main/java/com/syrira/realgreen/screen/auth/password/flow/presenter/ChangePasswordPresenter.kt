/*
 * Picks the opening step of the change-password flow once the view attaches.
 * ChangePasswordActivity sets flowMode right after constructing the presenter. applyFlowMode maps
 * each known mode to a fragment-showing call on the view, and does nothing while no view is
 * attached.
 */
package com.syrira.realgreen.screen.auth.password.flow.presenter

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.realgreen.screen.auth.password.flow.ui.ChangePasswordMvpView

/**
 * Overall password update presenter. Responsible for handling initial flow mode specification.
 */
class ChangePasswordPresenter : MvpPresenter<ChangePasswordMvpView>() {

    var flowMode: FlowMode? = null

    private fun applyFlowMode() {
        if (isViewAttached) {
            val view = view
            when (flowMode) {
                FlowMode.FORCED_OUT_OF_DATE -> view.showForcedUpdatePasswordFragment()
                FlowMode.USER_CHANGE_PASSWORD -> view.showCurrentPasswordFragment()
                FlowMode.TEMP_PASSWORD_UPDATE -> view.showTempUpdatePasswordFragment()
                else -> view.goBack()
            }
        }
    }

    override fun onViewAttached() {
        // When flowMode is null at attach time, no fragment is shown and goBack is not called.
        if (flowMode != null) {
            applyFlowMode()
        }
    }
}
