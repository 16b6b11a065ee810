/*
 * Supplies a topic reference and a sponsor, given when the module is built, as bindings scoped to
 * the messaging-activity subcomponent.
 */
package com.syrira.realgreen.messaging.di

import com.brisavio.messaging.Sponsor
import dagger.Module
import dagger.Provides

@Module
class MessagingActivityDiModule(
    var topicReference: String,
    var sponsor: Sponsor
) {

    @MessagingActivityScope
    @Provides
    fun provideTopicReference() = topicReference

    @MessagingActivityScope
    @Provides
    fun provideSponsor() = sponsor


}
