/*
 * Supplies GetVersionUpdatesUseCase objects to Dagger by taking an ApplicationServiceRepository
 * from a held provider and passing it to the use case constructor on every get() call.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.ApplicationServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetVersionUpdatesUseCase_Factory implements Factory<GetVersionUpdatesUseCase> {
  private final Provider<ApplicationServiceRepository> repositoryProvider;

  public GetVersionUpdatesUseCase_Factory(
      Provider<ApplicationServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVersionUpdatesUseCase get() {
    // The provider is asked again on each call, so each get() returns a fresh use case; whether
    // the repository is shared depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetVersionUpdatesUseCase_Factory create(
      javax.inject.Provider<ApplicationServiceRepository> repositoryProvider) {
    // Wraps a javax.inject provider into Dagger's own Provider type, so both overloads feed the
    // same constructor.
    return new GetVersionUpdatesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetVersionUpdatesUseCase_Factory create(
      Provider<ApplicationServiceRepository> repositoryProvider) {
    return new GetVersionUpdatesUseCase_Factory(repositoryProvider);
  }

  public static GetVersionUpdatesUseCase newInstance(ApplicationServiceRepository repository) {
    return new GetVersionUpdatesUseCase(repository);
  }
}
