/*
 * Binds the messaging domain interfaces to their implementations as singletons, so every injection
 * site asking for the chat manager, the offline reader or the notification displayer gets the one
 * instance held by the component. The module includes MessagingDiModule, so installing it also
 * brings in the Context, Realm configuration, repository and offline writer providers;
 * MessagingDiComponent lists that module again as well.
 */
package com.syrira.realgreen.messaging.di

import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReaderImpl
import com.syrira.realgreen.messaging.domain.ChatManager
import com.syrira.realgreen.messaging.domain.ChatManagerImpl
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayer
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module(includes = [MessagingDiModule::class])
abstract class MessagingBindingModule {
    @Singleton
    @Binds
    abstract fun bindChatManager(chatManger: ChatManagerImpl): ChatManager

    @Singleton
    @Binds
    abstract fun bindOfflineReadSource(offlineSourceReader: OfflineSourceReaderImpl): OfflineSourceReader

    @Singleton
    @Binds
    abstract fun bindNotificationDisplayer(
        messagingNotificationDisplayerImpl:
        MessagingNotificationDisplayerImpl
    ):
            MessagingNotificationDisplayer
}
