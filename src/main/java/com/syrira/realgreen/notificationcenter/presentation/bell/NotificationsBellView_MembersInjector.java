/*
 * Puts a NotificationCenterSettings into a bell view's settings field. injectMembers takes the
 * value from the stored provider, while the static injectSettings takes it directly and is what
 * the component calls. The view must already exist, since only its field is set.
 */
package com.syrira.realgreen.notificationcenter.presentation.bell;

import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsBellView_MembersInjector implements MembersInjector<NotificationsBellView> {
  private final Provider<NotificationCenterSettings> settingsProvider;

  public NotificationsBellView_MembersInjector(Provider<NotificationCenterSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(NotificationsBellView instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static MembersInjector<NotificationsBellView> create(Provider<NotificationCenterSettings> settingsProvider) {
    return new NotificationsBellView_MembersInjector(settingsProvider);
  }

  public static void injectSettings(NotificationsBellView instance, NotificationCenterSettings settings) {
    // Writes the field directly, so the field cannot be private; any value set earlier is
    // overwritten.
    instance.settings = settings;
  }
}
