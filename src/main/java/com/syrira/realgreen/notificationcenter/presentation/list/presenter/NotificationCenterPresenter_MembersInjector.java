package com.syrira.realgreen.notificationcenter.presentation.list.presenter;

import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource;
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterPresenter_MembersInjector implements MembersInjector<NotificationCenterPresenter> {
  private final Provider<NotificationCenterRepository> repositoryProvider;

  private final Provider<BatchLoader> batchLoaderProvider;

  private final Provider<NotificationCenterOfflineSource> sourceProvider;

  public NotificationCenterPresenter_MembersInjector(Provider<NotificationCenterRepository> repositoryProvider, Provider<BatchLoader> batchLoaderProvider, Provider<NotificationCenterOfflineSource> sourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.batchLoaderProvider = batchLoaderProvider;
    this.sourceProvider = sourceProvider;
  }

  public static MembersInjector<NotificationCenterPresenter> create(Provider<NotificationCenterRepository> repositoryProvider, Provider<BatchLoader> batchLoaderProvider, Provider<NotificationCenterOfflineSource> sourceProvider) {
    return new NotificationCenterPresenter_MembersInjector(repositoryProvider, batchLoaderProvider, sourceProvider);
  }

  @Override
  public void injectMembers(NotificationCenterPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectBatchLoader(instance, batchLoaderProvider.get());
    injectSource(instance, sourceProvider.get());
  }

  @InjectedFieldSignature("com.syrira.realgreen.notificationcenter.presentation.list.presenter.NotificationCenterPresenter.repository")
  public static void injectRepository(NotificationCenterPresenter instance, NotificationCenterRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.syrira.realgreen.notificationcenter.presentation.list.presenter.NotificationCenterPresenter.batchLoader")
  public static void injectBatchLoader(NotificationCenterPresenter instance, BatchLoader batchLoader) {
    instance.batchLoader = batchLoader;
  }

  @InjectedFieldSignature("com.syrira.realgreen.notificationcenter.presentation.list.presenter.NotificationCenterPresenter.source")
  public static void injectSource(NotificationCenterPresenter instance, NotificationCenterOfflineSource source) {
    instance.source = source;
  }
}
