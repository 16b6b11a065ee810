/*
 * Dagger component scoped @Singleton, so the module's @Singleton providers give one instance per
 * component. It fills the @Inject fields of the bell view, presenter, logout helper and unseen
 * counter updater, and those fields stay unset until the matching inject call has run.
 */
package com.syrira.realgreen.notificationcenter.di

import com.syrira.realgreen.notificationcenter.presentation.bell.NotificationsBellView
import com.syrira.realgreen.notificationcenter.presentation.list.presenter.NotificationCenterPresenter
import com.syrira.realgreen.notificationcenter.util.LogoutHelper
import com.syrira.realgreen.notificationcenter.util.UnseenCounterUpdater
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NotificationCenterDiModule::class])
internal interface NotificationCenterDiComponent {

    fun inject(notificationsBellView: NotificationsBellView)

    fun inject(notificationCenterPresenter: NotificationCenterPresenter)

    fun inject(logoutHelper: LogoutHelper)

    fun inject(unseenCounterUpdater: UnseenCounterUpdater)

}
