/*
 * Provides IMLogoutUseCase objects, each built around an IMRepository obtained from a stored
 * provider. get delegates to newInstance and so to the constructor, which means every request
 * creates a separate use case.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IMLogoutUseCase_Factory implements Factory<IMLogoutUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public IMLogoutUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IMLogoutUseCase get() {
    // The provider is consulted here rather than at construction, so the repository is resolved
    // lazily, once per call.
    return newInstance(repositoryProvider.get());
  }

  public static IMLogoutUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new IMLogoutUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IMLogoutUseCase_Factory create(Provider<IMRepository> repositoryProvider) {
    return new IMLogoutUseCase_Factory(repositoryProvider);
  }

  public static IMLogoutUseCase newInstance(IMRepository repository) {
    return new IMLogoutUseCase(repository);
  }
}
