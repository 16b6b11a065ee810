/*
 * Declares the callbacks SyncPresenter uses to drive the sync screen: error alerts, progress
 * visibility, navigation targets, locale update and analytics reporting. It also includes a
 * network availability query the presenter can ask the view.
 */
package com.syrira.realgreen.screen.sync

import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.sso.models.PasswordChangeReasonType

interface SyncMvpView : MvpView {
    fun errorNoInternet()
    fun errorFailedSync()

    fun setSyncronizationViewVisible(visible: Boolean)
    fun goToOnboarding()
    fun goToUnsupportedVersion()
    /**
     * The reason is nullable, and the implementation must handle null.
     */
    fun goToPasswordUpdate(passwordChangeReasonType: PasswordChangeReasonType?)

    fun goToMainFeed()
    /**
     * Signals that the sync has finished; the implementation chooses what comes next.
     */
    fun syncSuccessfull()
    fun goToSponsorDetectedScreen(userData: UserAccountData, response: SponsorMatchResponse)
    fun updateLocale()

    fun isNetworkAvailable(): Boolean

    fun reportRegistrationEvents()
}
