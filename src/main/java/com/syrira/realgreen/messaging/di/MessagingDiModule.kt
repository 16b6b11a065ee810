/*
 * Provides singleton infrastructure from the Context passed at construction: the Context itself, a
 * Realm configuration from RealmCreator, the coaching-home repository and an offline writer.
 */
package com.syrira.realgreen.messaging.di

import android.content.Context
import com.syrira.realgreen.messaging.data.RealmCreator
import com.syrira.realgreen.messaging.data.offline.OfflineSourceWriter
import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomeRepository
import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomeRepositoryImpl
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration
import javax.inject.Singleton

@Module
class MessagingDiModule(private val context: Context) {
    @Provides
    @Singleton
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun provideRealm(): RealmConfiguration = RealmCreator.create(context)

    @Provides
    @Singleton
    fun provideCoachingHomeRepository() = CoachingHomeRepositoryImpl() as CoachingHomeRepository

    @Provides
    @Singleton
    fun provideOfflineWriteSource(realm: RealmConfiguration) = OfflineSourceWriter(realm)
}
