/*
 * Dagger module that builds the notification center's dependencies from one Context. It provides
 * the settings store, a Realm, an offline source over that Realm, a repository over the remote
 * notification service, and a batch loader that combines the repository with the offline source.
 * Settings and Realm are created with the application context.
 */
package com.syrira.realgreen.notificationcenter.di

import android.content.Context
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.notificationcenter.data.NotificationCenterRealmCreator
import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings
import com.syrira.realgreen.notificationcenter.presentation.list.presenter.BatchLoader
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository
import com.syrira.realgreen.notificationcenter.service.NotificationCenterService
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Singleton

@Module
class NotificationCenterDiModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideSettings(): NotificationCenterSettings {
        return NotificationCenterSettings(context.applicationContext)
    }

    @Provides
    @Singleton
    fun provideOfflineReadSource(realm: Realm): NotificationCenterOfflineSource {
        return NotificationCenterOfflineSource(realm)
    }

    @Provides
    @Singleton
    fun provideRealm(): Realm {
        return NotificationCenterRealmCreator.create(context.applicationContext)
    }

    @Provides
    @Singleton
    fun provideRepository(): NotificationCenterRepository {
        // The cast fails with ClassCastException if the factory returns something that is not a
        // NotificationCenterService for this type.
        return NotificationCenterRepository(
            ServiceFactory.getInstance()
                .createService(
                    ServiceFactory.ServiceType.NOTIFICATION_CENTER
                ) as NotificationCenterService
        )
    }

    /**
     * Unscoped, so each injection gets a new BatchLoader, while the repository and source passed
     * into it remain the component's singletons.
     */
    @Provides
    fun provideBatchLoader(
        repo: NotificationCenterRepository,
        source: NotificationCenterOfflineSource
    ): BatchLoader {
        return BatchLoader(repo, source)
    }

}
