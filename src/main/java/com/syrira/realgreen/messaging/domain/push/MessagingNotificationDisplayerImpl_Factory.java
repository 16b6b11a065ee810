/*
 * Creates MessagingNotificationDisplayerImpl objects for Dagger from a Context provider and an
 * OfflineSourceReader provider. get() pulls one value from each provider and passes both to
 * newInstance, which calls the constructor. The factory keeps only the providers and no displayer,
 * so each get() yields a separate displayer.
 */
package com.syrira.realgreen.messaging.domain.push;

import android.content.Context;

import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingNotificationDisplayerImpl_Factory implements Factory<MessagingNotificationDisplayerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<OfflineSourceReader> sourceReaderProvider;

  public MessagingNotificationDisplayerImpl_Factory(Provider<Context> contextProvider,
      Provider<OfflineSourceReader> sourceReaderProvider) {
    this.contextProvider = contextProvider;
    this.sourceReaderProvider = sourceReaderProvider;
  }

  @Override
  public MessagingNotificationDisplayerImpl get() {
    // The Context is taken before the reader, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), sourceReaderProvider.get());
  }

  public static MessagingNotificationDisplayerImpl_Factory create(Provider<Context> contextProvider,
      Provider<OfflineSourceReader> sourceReaderProvider) {
    return new MessagingNotificationDisplayerImpl_Factory(contextProvider, sourceReaderProvider);
  }

  public static MessagingNotificationDisplayerImpl newInstance(Context context,
      OfflineSourceReader sourceReader) {
    return new MessagingNotificationDisplayerImpl(context, sourceReader);
  }
}
