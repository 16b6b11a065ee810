/*
 * Adapts MessagingActivityDiModule.provideSponsor to the Factory interface so a component can wrap
 * it in a caching provider. get delegates to the static provideSponsor, which asks the module
 * again on each call and throws NullPointerException with a fixed message if it returns null.
 */
package com.syrira.realgreen.messaging.di;

import com.brisavio.messaging.Sponsor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingActivityDiModule_ProvideSponsorFactory implements Factory<Sponsor> {
  private final MessagingActivityDiModule module;

  public MessagingActivityDiModule_ProvideSponsorFactory(MessagingActivityDiModule module) {
    this.module = module;
  }

  @Override
  public Sponsor get() {
    return provideSponsor(module);
  }

  public static MessagingActivityDiModule_ProvideSponsorFactory create(
      MessagingActivityDiModule module) {
    return new MessagingActivityDiModule_ProvideSponsorFactory(module);
  }

  public static Sponsor provideSponsor(MessagingActivityDiModule instance) {
    return Preconditions.checkNotNull(instance.provideSponsor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
