/*
 * Supplies the offline writer by passing a Realm configuration into
 * MessagingDiModule.provideOfflineWriteSource. The factory holds the module and a provider for the
 * configuration, so it can be created before the configuration itself is produced.
 */
package com.syrira.realgreen.messaging.di;

import com.syrira.realgreen.messaging.data.offline.OfflineSourceWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingDiModule_ProvideOfflineWriteSourceFactory implements Factory<OfflineSourceWriter> {
  private final MessagingDiModule module;

  private final Provider<RealmConfiguration> realmProvider;

  public MessagingDiModule_ProvideOfflineWriteSourceFactory(MessagingDiModule module,
      Provider<RealmConfiguration> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public OfflineSourceWriter get() {
    // The configuration is read from realmProvider on each get, not at construction; when that
    // provider is the component's DoubleCheck wrapper, every call sees the same configuration.
    return provideOfflineWriteSource(module, realmProvider.get());
  }

  public static MessagingDiModule_ProvideOfflineWriteSourceFactory create(MessagingDiModule module,
      Provider<RealmConfiguration> realmProvider) {
    return new MessagingDiModule_ProvideOfflineWriteSourceFactory(module, realmProvider);
  }

  public static OfflineSourceWriter provideOfflineWriteSource(MessagingDiModule instance,
      RealmConfiguration realm) {
    // A null writer from the module throws NullPointerException with the fixed message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideOfflineWriteSource(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
