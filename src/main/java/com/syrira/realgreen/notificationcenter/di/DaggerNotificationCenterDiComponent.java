/*
 * Wires the notification center's objects together and fills their fields. A builder takes the
 * module, the constructor runs initialize, and initialize wraps each module factory in a
 * DoubleCheck so the Realm, offline source, repository and settings are each created at most once
 * per component and then shared. The offline source provider sits on top of the Realm provider, so
 * the Realm is first obtained when the source is first needed. Each inject method pulls from those
 * shared providers, except for the BatchLoader, which is requested from the module anew on every
 * presenter injection. Call builder(), set the module, call build(), then inject.
 */
package com.syrira.realgreen.notificationcenter.di;

import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource;
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings;
import com.syrira.realgreen.notificationcenter.presentation.bell.NotificationsBellView;
import com.syrira.realgreen.notificationcenter.presentation.bell.NotificationsBellView_MembersInjector;
import com.syrira.realgreen.notificationcenter.presentation.list.presenter.BatchLoader;
import com.syrira.realgreen.notificationcenter.presentation.list.presenter.NotificationCenterPresenter;
import com.syrira.realgreen.notificationcenter.presentation.list.presenter.NotificationCenterPresenter_MembersInjector;
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository;
import com.syrira.realgreen.notificationcenter.util.LogoutHelper;
import com.syrira.realgreen.notificationcenter.util.LogoutHelper_MembersInjector;
import com.syrira.realgreen.notificationcenter.util.UnseenCounterUpdater;
import com.syrira.realgreen.notificationcenter.util.UnseenCounterUpdater_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class DaggerNotificationCenterDiComponent implements NotificationCenterDiComponent {
  private Provider<Realm> provideRealmProvider;

  private Provider<NotificationCenterOfflineSource> provideOfflineReadSourceProvider;

  private Provider<NotificationCenterRepository> provideRepositoryProvider;

  private Provider<NotificationCenterSettings> provideSettingsProvider;

  /**
   * Kept because getBatchLoader calls the module directly each time instead of going through a
   * cached provider.
   */
  private final NotificationCenterDiModule notificationCenterDiModule;

  private DaggerNotificationCenterDiComponent(NotificationCenterDiModule notificationCenterDiModule) {
    this.notificationCenterDiModule = notificationCenterDiModule;
    // Runs before any inject call can happen, so every provider field is non-null by the time an
    // injector reads it.
    initialize(notificationCenterDiModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks the module again. The repository and source passed in come from the
   * memoized providers, so two presenters injected by one component get loaders built over the
   * same repository and source instances.
   */
  private BatchLoader getBatchLoader() {
    return NotificationCenterDiModule_ProvideBatchLoaderFactory.provideBatchLoader(notificationCenterDiModule,  provideRepositoryProvider.get(), provideOfflineReadSourceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NotificationCenterDiModule module) {
    // Must be assigned before the next line, because the offline-source factory captures this
    // provider reference when it is created; swapping the two lines would hand it null.
    this.provideRealmProvider = DoubleCheck.provider(NotificationCenterDiModule_ProvideRealmFactory.create(module));
    this.provideOfflineReadSourceProvider = DoubleCheck.provider(NotificationCenterDiModule_ProvideOfflineReadSourceFactory.create(module, provideRealmProvider));
    // The repository and settings factories depend only on the module. DoubleCheck calls the
    // factory on the first get() under a lock and returns that same object on every later get().
    this.provideRepositoryProvider = DoubleCheck.provider(NotificationCenterDiModule_ProvideRepositoryFactory.create(module));
    this.provideSettingsProvider = DoubleCheck.provider(NotificationCenterDiModule_ProvideSettingsFactory.create(module));
  }

  @Override
  public void inject(NotificationCenterPresenter presenter) {
    injectNotificationCenterPresenter(presenter);
  }

  @Override
  public void inject(NotificationsBellView view) {
    injectNotificationsBellView(view);
  }

  @Override
  public void inject(UnseenCounterUpdater updater) {
    injectUnseenCounterUpdater(updater);
  }

  @Override
  public void inject(LogoutHelper helper) {
    injectLogoutHelper(helper);
  }

  private NotificationCenterPresenter injectNotificationCenterPresenter(NotificationCenterPresenter instance) {
    NotificationCenterPresenter_MembersInjector.injectSource(instance, provideOfflineReadSourceProvider.get());
    NotificationCenterPresenter_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    // getBatchLoader calls get() on the same two providers used just above, so the loader receives
    // exactly the source and repository instances the presenter itself holds.
    NotificationCenterPresenter_MembersInjector.injectBatchLoader(instance, getBatchLoader());
    return instance;
  }

  private NotificationsBellView injectNotificationsBellView(NotificationsBellView instance) {
    NotificationsBellView_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    return instance;
  }

  private UnseenCounterUpdater injectUnseenCounterUpdater(UnseenCounterUpdater instance) {
    UnseenCounterUpdater_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    return instance;
  }

  private LogoutHelper injectLogoutHelper(LogoutHelper instance) {
    // Same source and settings instances as those given to the presenter and the bell view, since
    // all come from one component's memoized providers.
    LogoutHelper_MembersInjector.injectSource(instance, provideOfflineReadSourceProvider.get());
    LogoutHelper_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
    return instance;
  }

  /**
   * build() throws if the module was never set, so notificationCenterDiModule must be called
   * first.
   */
  public static final class Builder {
    private NotificationCenterDiModule notificationCenterDiModule;

    private Builder() {
    }

    public NotificationCenterDiComponent build() {
      Preconditions.checkBuilderRequirement(notificationCenterDiModule, NotificationCenterDiModule.class);
      return new DaggerNotificationCenterDiComponent(notificationCenterDiModule);
    }

    public Builder notificationCenterDiModule(NotificationCenterDiModule notificationCenterDiModule) {
      // A null module is rejected here with a NullPointerException; calling this again replaces
      // the earlier module.
      this.notificationCenterDiModule = Preconditions.checkNotNull(notificationCenterDiModule);
      return this;
    }
  }
}
