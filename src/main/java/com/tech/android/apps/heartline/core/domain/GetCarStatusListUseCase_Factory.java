/*
 * Produces GetCarStatusListUseCase instances that depend on a UserRepository. get() asks the
 * stored provider for the repository and passes it to newInstance. The static create methods give
 * two ways to build the factory, and newInstance skips providers entirely.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCarStatusListUseCase_Factory implements Factory<GetCarStatusListUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetCarStatusListUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCarStatusListUseCase get() {
    // A separate use case object comes back from every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetCarStatusListUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so the constructor's
    // parameter type fits.
    return new GetCarStatusListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCarStatusListUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetCarStatusListUseCase_Factory(repositoryProvider);
  }

  public static GetCarStatusListUseCase newInstance(UserRepository repository) {
    return new GetCarStatusListUseCase(repository);
  }
}
