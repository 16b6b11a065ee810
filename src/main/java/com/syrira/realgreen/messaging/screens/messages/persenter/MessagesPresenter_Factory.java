/*
 * Creates MessagesPresenter objects for Dagger from four providers: a topic reference String, a
 * Sponsor, a ChatManager and a MessagingNotificationDisplayer. get() reads all four providers on
 * each call and passes the values in constructor order through newInstance. Only the providers are
 * stored, so each presenter is new.
 */
package com.syrira.realgreen.messaging.screens.messages.persenter;

import com.brisavio.messaging.Sponsor;
import com.syrira.realgreen.messaging.domain.ChatManager;
import com.syrira.realgreen.messaging.domain.push.MessagingNotificationDisplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  /**
   * Typed only as String, so the presenter gets whatever String this provider returns; a wrong
   * binding here still compiles.
   */
  private final Provider<String> topicReferenceProvider;

  private final Provider<Sponsor> sponsorProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<MessagingNotificationDisplayer> notificationDisplayerProvider;

  public MessagesPresenter_Factory(Provider<String> topicReferenceProvider,
      Provider<Sponsor> sponsorProvider, Provider<ChatManager> chatManagerProvider,
      Provider<MessagingNotificationDisplayer> notificationDisplayerProvider) {
    this.topicReferenceProvider = topicReferenceProvider;
    this.sponsorProvider = sponsorProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
  }

  @Override
  public MessagesPresenter get() {
    // All four providers are read on each call, in the same order as the constructor arguments, so
    // any exception a provider throws stops construction.
    return newInstance(topicReferenceProvider.get(), sponsorProvider.get(), chatManagerProvider.get(), notificationDisplayerProvider.get());
  }

  public static MessagesPresenter_Factory create(Provider<String> topicReferenceProvider,
      Provider<Sponsor> sponsorProvider, Provider<ChatManager> chatManagerProvider,
      Provider<MessagingNotificationDisplayer> notificationDisplayerProvider) {
    return new MessagesPresenter_Factory(topicReferenceProvider, sponsorProvider, chatManagerProvider, notificationDisplayerProvider);
  }

  public static MessagesPresenter newInstance(String topicReference, Sponsor sponsor,
      ChatManager chatManager, MessagingNotificationDisplayer notificationDisplayer) {
    return new MessagesPresenter(topicReference, sponsor, chatManager, notificationDisplayer);
  }
}
