/*
 * Singleton root messaging component, built from the binding, provider and analytics modules. Its
 * plus methods create child subcomponents from per-screen modules, inject fills
 * RealMessagingFacade's members, and getMessagingPushes exposes the push handler.
 */
package com.syrira.realgreen.messaging.di

import com.syrira.realgreen.messaging.MessagingPushes
import com.syrira.realgreen.messaging.domain.analytics.AnalyticsModule
import com.syrira.realgreen.messaging.domain.facade.RealMessagingFacade
import com.syrira.realgreen.messaging.screens.topics.di.TopicsDiModule
import com.syrira.realgreen.messaging.screens.topics.di.TopicsSubComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(MessagingBindingModule::class, MessagingDiModule::class, AnalyticsModule::class))
interface MessagingDiComponent {
    /**
     * Each call creates a new subcomponent, so its scoped sponsor and topic bindings last only as
     * long as that instance.
     */
    fun plus(messagingActivityDiModule: MessagingActivityDiModule): MessagingActivitySubComponent
    fun plus(topicsDiModule: TopicsDiModule): TopicsSubComponent

    fun plus(coachingHomeDiModule: CoachingHomeDiModule): CoachingHomeSubComponent

    fun inject(
        messaging: RealMessagingFacade
    )
    fun getMessagingPushes(): MessagingPushes

}
