/*
 * Supplies notification settings from the module's provideSettings, calling the module again on
 * each get(). The component memoizes it with DoubleCheck so the bell view, unseen counter updater
 * and logout helper share one settings object. A null result becomes a NullPointerException.
 */
package com.syrira.realgreen.notificationcenter.di;

import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCenterDiModule_ProvideSettingsFactory implements Factory<NotificationCenterSettings> {
  private final NotificationCenterDiModule module;

  public NotificationCenterDiModule_ProvideSettingsFactory(NotificationCenterDiModule module) {
    this.module = module;
  }

  @Override
  public NotificationCenterSettings get() {
    return provideSettings(module);
  }

  public static NotificationCenterDiModule_ProvideSettingsFactory create(NotificationCenterDiModule module) {
    return new NotificationCenterDiModule_ProvideSettingsFactory(module);
  }

  public static NotificationCenterSettings provideSettings(NotificationCenterDiModule instance) {
    return Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
