/*
 * Turns MessagingDiModule.provideContext into a Factory; each get calls the module again and
 * throws NullPointerException if the returned Context is null, leaving any reuse to a caching
 * wrapper.
 */
package com.syrira.realgreen.messaging.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingDiModule_ProvideContextFactory implements Factory<Context> {
  private final MessagingDiModule module;

  public MessagingDiModule_ProvideContextFactory(MessagingDiModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MessagingDiModule_ProvideContextFactory create(MessagingDiModule module) {
    return new MessagingDiModule_ProvideContextFactory(module);
  }

  public static Context provideContext(MessagingDiModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
