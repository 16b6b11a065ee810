/*
 * Supplies a Realm from the module's provideRealm with no caching of its own: each get() calls the
 * module again, which is why the component wraps this factory in DoubleCheck to keep a single
 * Realm. A null result becomes a NullPointerException.
 */
package com.syrira.realgreen.notificationcenter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class NotificationCenterDiModule_ProvideRealmFactory implements Factory<Realm> {
  private final NotificationCenterDiModule module;

  public NotificationCenterDiModule_ProvideRealmFactory(NotificationCenterDiModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealm(module);
  }

  public static NotificationCenterDiModule_ProvideRealmFactory create(NotificationCenterDiModule module) {
    return new NotificationCenterDiModule_ProvideRealmFactory(module);
  }

  public static Realm provideRealm(NotificationCenterDiModule instance) {
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
