package com.syrira.realgreen.screen.auth.password.flow.ui

import com.syrira.realgreen.core.mvp2.MvpView

/**
 * View interface for the overall password update. Handles fragment replacements. On updating password success
 * finishes self with RESULT_OK.
 */
interface ChangePasswordMvpView : MvpView {
    /**
     * Replaces content with UpdatePasswordFragment, for update in relation to expired password - described as forced flow mode.
     */
    fun showForcedUpdatePasswordFragment()

    /**
     * Replaces content with CurrentPasswordFragment, for required check of the users current password,
     * once checked passes onto the UpdatePasswordFragment.
     */
    fun showCurrentPasswordFragment()

    /**
     * Replaces content with UpdatePasswordFragment, for update in relation to a temporary password - described as forced flow.
     */
    fun showTempUpdatePasswordFragment()

    /**
     * Leaves the password flow, logging out unless the user changes the password voluntarily.
     */
    fun goBack()

    /**
     * Replaces content with UpdatePasswordFragment for the already checked current password.
     */
    fun moveToUpdatePassword(currentPassword: String)
}
