/*
 * Creates TopicsPresenter objects for Dagger from providers of a CoachingHomeRepository, an
 * OfflineSourceWriter and an OfflineSourceReader. The repository type comes from the coachingHome
 * presenter package. get() asks each provider once per call and passes the results to newInstance,
 * which calls the constructor.
 */
package com.syrira.realgreen.messaging.screens.topics;

import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader;
import com.syrira.realgreen.messaging.data.offline.OfflineSourceWriter;
import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsPresenter_Factory implements Factory<TopicsPresenter> {
  /**
   * Held as a provider rather than a value, so the repository is resolved only when a presenter is
   * built.
   */
  private final Provider<CoachingHomeRepository> coachingHomeRepositoryProvider;

  private final Provider<OfflineSourceWriter> sourceWriterProvider;

  private final Provider<OfflineSourceReader> offlineSourceReaderProvider;

  public TopicsPresenter_Factory(Provider<CoachingHomeRepository> coachingHomeRepositoryProvider,
      Provider<OfflineSourceWriter> sourceWriterProvider,
      Provider<OfflineSourceReader> offlineSourceReaderProvider) {
    this.coachingHomeRepositoryProvider = coachingHomeRepositoryProvider;
    this.sourceWriterProvider = sourceWriterProvider;
    this.offlineSourceReaderProvider = offlineSourceReaderProvider;
  }

  @Override
  public TopicsPresenter get() {
    // The three values are fetched in constructor order: repository, writer, reader.
    return newInstance(coachingHomeRepositoryProvider.get(), sourceWriterProvider.get(), offlineSourceReaderProvider.get());
  }

  public static TopicsPresenter_Factory create(
      Provider<CoachingHomeRepository> coachingHomeRepositoryProvider,
      Provider<OfflineSourceWriter> sourceWriterProvider,
      Provider<OfflineSourceReader> offlineSourceReaderProvider) {
    return new TopicsPresenter_Factory(coachingHomeRepositoryProvider, sourceWriterProvider, offlineSourceReaderProvider);
  }

  /**
   * Usable without Dagger, for callers that already hold the three dependencies.
   */
  public static TopicsPresenter newInstance(CoachingHomeRepository coachingHomeRepository,
      OfflineSourceWriter sourceWriter, OfflineSourceReader offlineSourceReader) {
    return new TopicsPresenter(coachingHomeRepository, sourceWriter, offlineSourceReader);
  }
}
