/*
 * Creates CoachingHomePresenter objects for Dagger from a single CoachingHomeRepository provider.
 * CoachingHomeRepository is used without an import, so it sits in this same package.
 */
package com.syrira.realgreen.messaging.screens.coachingHome.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingHomePresenter_Factory implements Factory<CoachingHomePresenter> {
  private final Provider<CoachingHomeRepository> coachingHomeRepositoryProvider;

  public CoachingHomePresenter_Factory(
      Provider<CoachingHomeRepository> coachingHomeRepositoryProvider) {
    this.coachingHomeRepositoryProvider = coachingHomeRepositoryProvider;
  }

  @Override
  public CoachingHomePresenter get() {
    // A repository is requested on every call; presenters share one only if the provider returns
    // the same object.
    return newInstance(coachingHomeRepositoryProvider.get());
  }

  public static CoachingHomePresenter_Factory create(
      Provider<CoachingHomeRepository> coachingHomeRepositoryProvider) {
    return new CoachingHomePresenter_Factory(coachingHomeRepositoryProvider);
  }

  public static CoachingHomePresenter newInstance(CoachingHomeRepository coachingHomeRepository) {
    return new CoachingHomePresenter(coachingHomeRepository);
  }
}
