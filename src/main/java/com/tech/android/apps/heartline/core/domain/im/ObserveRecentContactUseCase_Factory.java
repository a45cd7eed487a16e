/*
 * Produces ObserveRecentContactUseCase instances around an IMRepository. Construction only keeps
 * the provider. get obtains the repository on demand and delegates to newInstance, which calls the
 * constructor, so every request gets its own use case.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObserveRecentContactUseCase_Factory implements Factory<ObserveRecentContactUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public ObserveRecentContactUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveRecentContactUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveRecentContactUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new ObserveRecentContactUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ObserveRecentContactUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new ObserveRecentContactUseCase_Factory(repositoryProvider);
  }

  /**
   * Static builder used by get. It can also be called directly with a repository, which skips the
   * provider lookup.
   */
  public static ObserveRecentContactUseCase newInstance(IMRepository repository) {
    return new ObserveRecentContactUseCase(repository);
  }
}
