package com.syrira.realgreen.notificationcenter.util;

import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource;
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutHelper_MembersInjector implements MembersInjector<LogoutHelper> {
  private final Provider<NotificationCenterSettings> settingsProvider;

  private final Provider<NotificationCenterOfflineSource> sourceProvider;

  public LogoutHelper_MembersInjector(Provider<NotificationCenterSettings> settingsProvider, Provider<NotificationCenterOfflineSource> sourceProvider) {
    this.settingsProvider = settingsProvider;
    this.sourceProvider = sourceProvider;
  }

  public static MembersInjector<LogoutHelper> create(Provider<NotificationCenterSettings> settingsProvider, Provider<NotificationCenterOfflineSource> sourceProvider) {
    return new LogoutHelper_MembersInjector(settingsProvider, sourceProvider);
  }

  @Override
  public void injectMembers(LogoutHelper instance) {
    injectSettings(instance, settingsProvider.get());
    injectSource(instance, sourceProvider.get());
  }

  @InjectedFieldSignature("com.syrira.realgreen.notificationcenter.util.LogoutHelper.settings")
  public static void injectSettings(LogoutHelper instance, NotificationCenterSettings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.syrira.realgreen.notificationcenter.util.LogoutHelper.source")
  public static void injectSource(LogoutHelper instance, NotificationCenterOfflineSource source) {
    instance.source = source;
  }
}
