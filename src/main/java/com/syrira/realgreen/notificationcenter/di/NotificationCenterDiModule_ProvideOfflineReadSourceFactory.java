/*
 * Supplies the offline notification source by handing a Realm to the module's
 * provideOfflineReadSource. get() resolves the Realm from its provider at call time, so the
 * memoized Realm provider the component passes in decides whether one Realm is shared. A null
 * result from the module becomes a NullPointerException.
 */
package com.syrira.realgreen.notificationcenter.di;

import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class NotificationCenterDiModule_ProvideOfflineReadSourceFactory implements Factory<NotificationCenterOfflineSource> {
  private final NotificationCenterDiModule module;

  private final Provider<Realm> realmProvider;

  public NotificationCenterDiModule_ProvideOfflineReadSourceFactory(NotificationCenterDiModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public NotificationCenterOfflineSource get() {
    // The Realm is fetched on each get(); with the component's DoubleCheck-wrapped provider this
    // yields the same Realm every time.
    return provideOfflineReadSource(module, realmProvider.get());
  }

  public static NotificationCenterDiModule_ProvideOfflineReadSourceFactory create(NotificationCenterDiModule module, Provider<Realm> realmProvider) {
    return new NotificationCenterDiModule_ProvideOfflineReadSourceFactory(module, realmProvider);
  }

  public static NotificationCenterOfflineSource provideOfflineReadSource(NotificationCenterDiModule instance, Realm realm) {
    return Preconditions.checkNotNull(instance.provideOfflineReadSource(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
