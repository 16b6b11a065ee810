/*
 * Callbacks the sponsor presenter uses to show a loader, report errors, navigate and continue
 * registration.
 */
package com.syrira.realgreen.screen.auth.sponsor.ui

import com.syrira.realgreen.core.mvp2.MvpView

interface SponsorDetectedMvpView: MvpView {
    fun showDefaultLoader()
    fun hideDefaultLoader()
    fun showRegistrationErrorDialog()
    fun navigateToSynchronization()
    fun registerOrClose()
}
