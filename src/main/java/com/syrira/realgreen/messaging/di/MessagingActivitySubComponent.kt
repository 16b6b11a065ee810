/*
 * Subcomponent built from a MessagingActivityDiModule, so its graph holds that module's topic
 * reference and sponsor next to the messages presenter.
 */
package com.syrira.realgreen.messaging.di

import com.syrira.realgreen.messaging.screens.messages.persenter.MessagesPresenter
import dagger.Subcomponent

@MessagingActivityScope
@Subcomponent(modules = arrayOf(MessagingActivityDiModule::class))
interface MessagingActivitySubComponent {
    fun getMessagesPresenter(): MessagesPresenter

}
