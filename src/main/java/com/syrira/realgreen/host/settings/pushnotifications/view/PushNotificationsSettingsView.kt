/*
 * Screen operations for push notification settings: listing the category tree, loading, error and
 * empty states, and reverting a switch whose update failed.
 */
package com.syrira.realgreen.host.settings.pushnotifications.view

import com.brisavio.models.settings.PushNotificationsSettingsItem
import com.syrira.realgreen.core.mvp.MvpView

interface PushNotificationsSettingsView : MvpView {

    fun showPushNotificationsSettingsList(items: List<PushNotificationsSettingsItem>)

    fun showLoader()

    fun hideLoader()

    fun showErrorView()

    fun showEmptyView()

    fun showNetworkError()

    fun showOfflineError()

    fun handleError(categoryId: String, enabled: Boolean)
}
