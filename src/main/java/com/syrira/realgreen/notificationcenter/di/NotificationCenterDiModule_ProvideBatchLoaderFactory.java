/*
 * Supplies a BatchLoader by passing a repository and an offline source to the module's
 * provideBatchLoader. get() pulls both from the stored providers on every call and caches nothing,
 * while the static provideBatchLoader takes them directly and is the path the component uses. If
 * the module returns null, a NullPointerException with a message is thrown instead of passing null
 * on.
 */
package com.syrira.realgreen.notificationcenter.di;

import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource;
import com.syrira.realgreen.notificationcenter.presentation.list.presenter.BatchLoader;
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterDiModule_ProvideBatchLoaderFactory implements Factory<BatchLoader> {
  private final NotificationCenterDiModule module;

  private final Provider<NotificationCenterRepository> repoProvider;

  private final Provider<NotificationCenterOfflineSource> sourceProvider;

  public NotificationCenterDiModule_ProvideBatchLoaderFactory(NotificationCenterDiModule module, Provider<NotificationCenterRepository> repoProvider, Provider<NotificationCenterOfflineSource> sourceProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BatchLoader get() {
    // Both providers are asked on each call; whether the same repository and source come back
    // depends on the providers handed to create.
    return provideBatchLoader(module, repoProvider.get(), sourceProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static NotificationCenterDiModule_ProvideBatchLoaderFactory create(NotificationCenterDiModule module, Provider<NotificationCenterRepository> repoProvider, Provider<NotificationCenterOfflineSource> sourceProvider) {
    return new NotificationCenterDiModule_ProvideBatchLoaderFactory(module, repoProvider, sourceProvider);
  }

  public static BatchLoader provideBatchLoader(NotificationCenterDiModule instance, NotificationCenterRepository repo, NotificationCenterOfflineSource source) {
    return Preconditions.checkNotNull(instance.provideBatchLoader(repo, source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
