/*
 * Supplies the notification repository from the module's provideRepository. Each get() calls the
 * module again; the component wraps this factory in DoubleCheck so one repository is shared by the
 * presenter and every BatchLoader. A null result from the module becomes a NullPointerException.
 */
package com.syrira.realgreen.notificationcenter.di;

import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCenterDiModule_ProvideRepositoryFactory implements Factory<NotificationCenterRepository> {
  private final NotificationCenterDiModule module;

  public NotificationCenterDiModule_ProvideRepositoryFactory(NotificationCenterDiModule module) {
    this.module = module;
  }

  @Override
  public NotificationCenterRepository get() {
    return provideRepository(module);
  }

  public static NotificationCenterDiModule_ProvideRepositoryFactory create(NotificationCenterDiModule module) {
    return new NotificationCenterDiModule_ProvideRepositoryFactory(module);
  }

  public static NotificationCenterRepository provideRepository(NotificationCenterDiModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
