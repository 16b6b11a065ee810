/*
 * Wraps MessagingDiModule.provideRealm as a Factory of RealmConfiguration. Each get calls the
 * module again and rejects a null result with NullPointerException; the component's DoubleCheck
 * wrapper makes the first result the shared one.
 */
package com.syrira.realgreen.messaging.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingDiModule_ProvideRealmFactory implements Factory<RealmConfiguration> {
  private final MessagingDiModule module;

  public MessagingDiModule_ProvideRealmFactory(MessagingDiModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealm(module);
  }

  public static MessagingDiModule_ProvideRealmFactory create(MessagingDiModule module) {
    return new MessagingDiModule_ProvideRealmFactory(module);
  }

  public static RealmConfiguration provideRealm(MessagingDiModule instance) {
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
