/*
 * Supplies MessagingAnalytics to Dagger by calling provideAnalytics() on the AnalyticsModule
 * instance it holds, each time get() runs.
 */
package com.syrira.realgreen.messaging.domain.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<MessagingAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public MessagingAnalytics get() {
    return provideAnalytics(module);
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, so consumers
   * never receive a null analytics object.
   */
  public static MessagingAnalytics provideAnalytics(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
