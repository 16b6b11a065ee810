/*
 * Builds ChatManagerImpl objects for a Dagger graph from four providers: Context,
 * OfflineSourceWriter, OfflineSourceReader and RealmConfiguration. The providers are kept as
 * passed in, and nothing is built until get() runs. Each get() then asks every provider for a
 * value, in constructor-argument order, and passes the values to newInstance. Nothing is cached
 * here, so any reuse of a manager or its dependencies depends on how the providers are scoped.
 */
package com.syrira.realgreen.messaging.domain;

import android.content.Context;

import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader;
import com.syrira.realgreen.messaging.data.offline.OfflineSourceWriter;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ChatManagerImpl_Factory implements Factory<ChatManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<OfflineSourceWriter> sourceWriterProvider;

  private final Provider<OfflineSourceReader> offlineSourceReaderProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ChatManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<OfflineSourceWriter> sourceWriterProvider,
      Provider<OfflineSourceReader> offlineSourceReaderProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.sourceWriterProvider = sourceWriterProvider;
    this.offlineSourceReaderProvider = offlineSourceReaderProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Every call creates a new ChatManagerImpl, so callers that need one shared manager must rely on
   * scoping outside this class.
   */
  @Override
  public ChatManagerImpl get() {
    return newInstance(contextProvider.get(), sourceWriterProvider.get(), offlineSourceReaderProvider.get(), realmConfigurationProvider.get());
  }

  public static ChatManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<OfflineSourceWriter> sourceWriterProvider,
      Provider<OfflineSourceReader> offlineSourceReaderProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ChatManagerImpl_Factory(contextProvider, sourceWriterProvider, offlineSourceReaderProvider, realmConfigurationProvider);
  }

  /**
   * Static path for callers that already hold the four values; the argument order must match the
   * ChatManagerImpl constructor.
   */
  public static ChatManagerImpl newInstance(Context context, OfflineSourceWriter sourceWriter,
      OfflineSourceReader offlineSourceReader, RealmConfiguration realmConfiguration) {
    return new ChatManagerImpl(context, sourceWriter, offlineSourceReader, realmConfiguration);
  }
}
