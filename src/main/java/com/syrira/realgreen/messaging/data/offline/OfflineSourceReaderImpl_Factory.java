/*
 * Supplies OfflineSourceReaderImpl for Dagger: create() returns one shared factory from a lazily
 * loaded holder class, and each get() or newInstance() builds a new reader with no arguments.
 */
package com.syrira.realgreen.messaging.data.offline;

import dagger.internal.Factory;

public final class OfflineSourceReaderImpl_Factory implements Factory<OfflineSourceReaderImpl> {
  @Override
  public OfflineSourceReaderImpl get() {
    return newInstance();
  }

  public static OfflineSourceReaderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineSourceReaderImpl newInstance() {
    return new OfflineSourceReaderImpl();
  }

  private static final class InstanceHolder {
    private static final OfflineSourceReaderImpl_Factory INSTANCE = new OfflineSourceReaderImpl_Factory();
  }
}
