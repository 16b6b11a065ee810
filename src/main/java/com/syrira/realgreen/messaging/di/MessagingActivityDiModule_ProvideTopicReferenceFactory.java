/*
 * Adapts MessagingActivityDiModule.provideTopicReference to the Factory interface for use by a
 * component's provider chain. Every get asks the module again through the static helper, which
 * turns a null topic reference into a NullPointerException carrying a fixed message; caching, if
 * any, is left to the caller.
 */
package com.syrira.realgreen.messaging.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingActivityDiModule_ProvideTopicReferenceFactory implements Factory<String> {
  private final MessagingActivityDiModule module;

  public MessagingActivityDiModule_ProvideTopicReferenceFactory(
      MessagingActivityDiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTopicReference(module);
  }

  public static MessagingActivityDiModule_ProvideTopicReferenceFactory create(
      MessagingActivityDiModule module) {
    return new MessagingActivityDiModule_ProvideTopicReferenceFactory(module);
  }

  public static String provideTopicReference(MessagingActivityDiModule instance) {
    return Preconditions.checkNotNull(instance.provideTopicReference(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
