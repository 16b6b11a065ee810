/*
 * Loads push-notification categories for the view and posts single-category toggles through the
 * repository, both on the default schedulers. Loading shows a loader until the stream ends, then
 * shows a list, an empty view or an error view. Posts are tracked per category id in a map.
 * recordPushAction sends opt-in or opt-out analytics tagged with the category title.
 */
package com.syrira.realgreen.host.settings.pushnotifications.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.host.settings.pushnotifications.repository.PushNotificationsSettingsRepository
import com.syrira.realgreen.host.settings.pushnotifications.view.PushNotificationsSettingsView
import io.reactivex.disposables.Disposable

class PushNotificationsSettingsPresenter(private val pushNotificationsSettingsRepository: PushNotificationsSettingsRepository) :
    BasePresenter<PushNotificationsSettingsView>() {
    /**
     * Keyed by category id; postSettings removes before it puts, so it holds at most one post
     * subscription per category, and each is also registered with addDisposable.
     */
    private val pushNotificationsSettingsDisposables = mutableMapOf<String, Disposable>()

    fun getSettings() {
        mvpView.showLoader()
        addDisposable(
            pushNotificationsSettingsRepository.getPushNotificationsSettings().withDefaultSchedulers()
                .doFinally { mvpView.hideLoader() }
                .subscribe({
                    // A null list and an empty list both lead to the empty view, not the error
                    // view.
                    if (!it.isNullOrEmpty()) {
                        mvpView.showPushNotificationsSettingsList(it)
                    } else {
                        mvpView.showEmptyView()
                    }
                }, {
                    L.e(it)
                    mvpView.showErrorView()
                })
        )
    }

    fun postSettings(categoryId: String, enabled: Boolean) {
        // Drops an earlier post for the same category still in flight, so only that category's latest
        // toggle's failure reaches the view; that earlier request's result is ignored.
        pushNotificationsSettingsDisposables.remove(categoryId)?.dispose()
        pushNotificationsSettingsDisposables[categoryId] =
                pushNotificationsSettingsRepository.postPushNotificationsSettings(categoryId, enabled)
                    .withDefaultSchedulers()
                    .subscribe({

                    }, {
                        L.e(it)
                        // Passes back the category id and the value that failed to save.
                        mvpView?.handleError(categoryId, enabled)
                    }).also { addDisposable(it) }
    }

    fun recordPushAction(categoryTitle: String, optIn: Boolean) {
        // Example: optIn true with title X sends rg.push_optin with rg.push_type set to X;
        // rg.optin_out_category is always Report.
        AnalyticsCore.action(
            if (optIn)
                "rg.push_optin"
            else
                "rg.push_optout"
        )
            .customParam("rg.optin_out_category", "Report")
            .customParam("rg.push_type", categoryTitle)
    }
}
