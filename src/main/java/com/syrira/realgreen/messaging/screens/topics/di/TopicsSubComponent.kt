/*
 * Declares a Dagger subcomponent under TopicsScope that uses TopicsDiModule and supplies the
 * TopicsPresenter.
 */
package com.syrira.realgreen.messaging.screens.topics.di

import com.syrira.realgreen.messaging.screens.topics.TopicsPresenter
import dagger.Subcomponent

@[TopicsScope Subcomponent(modules = [TopicsDiModule::class])]
interface TopicsSubComponent {

    fun getTopicsPresenter(): TopicsPresenter
}
