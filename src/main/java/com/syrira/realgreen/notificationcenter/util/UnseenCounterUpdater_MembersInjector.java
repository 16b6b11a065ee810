package com.syrira.realgreen.notificationcenter.util;

import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnseenCounterUpdater_MembersInjector implements MembersInjector<UnseenCounterUpdater> {
  private final Provider<NotificationCenterSettings> settingsProvider;

  public UnseenCounterUpdater_MembersInjector(Provider<NotificationCenterSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<UnseenCounterUpdater> create(Provider<NotificationCenterSettings> settingsProvider) {
    return new UnseenCounterUpdater_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(UnseenCounterUpdater instance) {
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("com.syrira.realgreen.notificationcenter.util.UnseenCounterUpdater.settings")
  public static void injectSettings(UnseenCounterUpdater instance, NotificationCenterSettings settings) {
    instance.settings = settings;
  }
}
