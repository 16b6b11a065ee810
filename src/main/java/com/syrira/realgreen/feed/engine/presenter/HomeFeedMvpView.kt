/*
 * The contract this presenter drives, extending FeedMvpView with navigation, onboarding, toolbar
 * and socket callbacks.
 */
package com.syrira.realgreen.feed.engine.presenter

import com.syrira.realgreen.feed.engine.adapter.SocketHolder

interface HomeFeedMvpView : FeedMvpView {
    fun isRequestToOptInGoogleFitNeeded(): Boolean
    fun showGdtPermissionActivity()
    fun updateHeartInToolBar()
    fun showRatPromtActivity()
    fun canGdtPermissionActivityStart(): Boolean
    fun navigateToTrackerDashboard()
    fun showWhatsNew()

    fun updateNotificationBellView()

    /**
     * Handle socket message received for a DG update.
     */
    fun handleWebSocketForDg(socketHolder: SocketHolder) {}

    fun navigateToGdtStack()

    fun showOfflineSnackbar()
}
