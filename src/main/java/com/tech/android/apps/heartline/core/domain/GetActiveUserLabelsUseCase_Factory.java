/*
 * Produces GetActiveUserLabelsUseCase instances backed by a ForYouRepository. The single provider
 * field is read only in get(), which passes the result through newInstance. The static helpers
 * build the factory from either provider type, or build the use case directly from a repository
 * the caller already has.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetActiveUserLabelsUseCase_Factory implements Factory<GetActiveUserLabelsUseCase> {
  /**
   * Assigned once in the constructor and never replaced.
   */
  private final Provider<ForYouRepository> repositoryProvider;

  public GetActiveUserLabelsUseCase_Factory(Provider<ForYouRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveUserLabelsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveUserLabelsUseCase_Factory create(
      javax.inject.Provider<ForYouRepository> repositoryProvider) {
    // Wraps the javax.inject provider so the stored field has one type whichever overload is used.
    return new GetActiveUserLabelsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetActiveUserLabelsUseCase_Factory create(
      Provider<ForYouRepository> repositoryProvider) {
    return new GetActiveUserLabelsUseCase_Factory(repositoryProvider);
  }

  public static GetActiveUserLabelsUseCase newInstance(ForYouRepository repository) {
    return new GetActiveUserLabelsUseCase(repository);
  }
}
