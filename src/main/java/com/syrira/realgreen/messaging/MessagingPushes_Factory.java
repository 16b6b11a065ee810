/*
 * Builds a MessagingPushes from two providers, one giving the chat manager and one the
 * notification displayer. get asks each provider for a value on every call and passes both to
 * newInstance, which calls the constructor. create only wraps the providers in a new factory, and
 * newInstance can be called directly when both objects are already at hand.
 */
package com.syrira.realgreen.messaging;

import com.syrira.realgreen.messaging.domain.ChatManagerImpl;
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingPushes_Factory implements Factory<MessagingPushes> {
  private final Provider<ChatManagerImpl> chatManagerImplProvider;

  private final Provider<MessagingNotificationDisplayerImpl> notificationDisplayerImplProvider;

  public MessagingPushes_Factory(Provider<ChatManagerImpl> chatManagerImplProvider,
      Provider<MessagingNotificationDisplayerImpl> notificationDisplayerImplProvider) {
    this.chatManagerImplProvider = chatManagerImplProvider;
    this.notificationDisplayerImplProvider = notificationDisplayerImplProvider;
  }

  @Override
  public MessagingPushes get() {
    // The providers are called in argument order, chat manager first, then the notification
    // displayer.
    return newInstance(chatManagerImplProvider.get(), notificationDisplayerImplProvider.get());
  }

  public static MessagingPushes_Factory create(
      Provider<ChatManagerImpl> chatManagerImplProvider,
      Provider<MessagingNotificationDisplayerImpl> notificationDisplayerImplProvider) {
    return new MessagingPushes_Factory(chatManagerImplProvider, notificationDisplayerImplProvider);
  }

  public static MessagingPushes newInstance(ChatManagerImpl chatManagerImpl,
      MessagingNotificationDisplayerImpl notificationDisplayerImpl) {
    return new MessagingPushes(chatManagerImpl, notificationDisplayerImpl);
  }
}
