/*
 * Fills the chatManagerImpl field of a RealMessagingFacade that already exists, instead of
 * constructing one. injectMembers takes one ChatManager from the provider and assigns it through
 * the static injectChatManagerImpl.
 */
package com.syrira.realgreen.messaging.domain.facade;

import com.syrira.realgreen.messaging.domain.ChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealMessagingFacade_MembersInjector implements MembersInjector<RealMessagingFacade> {
  private final Provider<ChatManager> chatManagerImplProvider;

  public RealMessagingFacade_MembersInjector(Provider<ChatManager> chatManagerImplProvider) {
    this.chatManagerImplProvider = chatManagerImplProvider;
  }

  public static MembersInjector<RealMessagingFacade> create(
      Provider<ChatManager> chatManagerImplProvider) {
    return new RealMessagingFacade_MembersInjector(chatManagerImplProvider);
  }

  @Override
  public void injectMembers(RealMessagingFacade instance) {
    injectChatManagerImpl(instance, chatManagerImplProvider.get());
  }

  public static void injectChatManagerImpl(RealMessagingFacade instance,
      ChatManager chatManagerImpl) {
    // Direct field write, so the field must stay visible to this package (not private); a second
    // injection overwrites the first manager.
    instance.chatManagerImpl = chatManagerImpl;
  }
}
