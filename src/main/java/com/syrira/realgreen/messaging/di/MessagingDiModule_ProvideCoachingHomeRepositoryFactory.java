/*
 * Exposes MessagingDiModule.provideCoachingHomeRepository as a Factory so the component can wrap
 * it in DoubleCheck. The instance get and the static helper take the same path: the module is
 * called anew each time and its result is null-checked.
 */
package com.syrira.realgreen.messaging.di;

import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingDiModule_ProvideCoachingHomeRepositoryFactory implements Factory<CoachingHomeRepository> {
  private final MessagingDiModule module;

  public MessagingDiModule_ProvideCoachingHomeRepositoryFactory(MessagingDiModule module) {
    this.module = module;
  }

  @Override
  public CoachingHomeRepository get() {
    return provideCoachingHomeRepository(module);
  }

  public static MessagingDiModule_ProvideCoachingHomeRepositoryFactory create(
      MessagingDiModule module) {
    return new MessagingDiModule_ProvideCoachingHomeRepositoryFactory(module);
  }

  // A null repository from the module becomes a NullPointerException here, so callers never
  // receive null.
  public static CoachingHomeRepository provideCoachingHomeRepository(MessagingDiModule instance) {
    return Preconditions.checkNotNull(instance.provideCoachingHomeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
