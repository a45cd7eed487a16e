/*
 * Produces GetWeightListUseCase objects for Dagger, each wired to the UserRepository that the held
 * provider yields when get() is invoked.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetWeightListUseCase_Factory implements Factory<GetWeightListUseCase> {
  /**
   * Kept as a provider rather than a repository, so resolution waits until a use case is actually
   * requested.
   */
  private final Provider<UserRepository> repositoryProvider;

  public GetWeightListUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWeightListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWeightListUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // Converts the javax.inject provider into Dagger's Provider type before storing it; the
    // overload below takes one directly.
    return new GetWeightListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetWeightListUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new GetWeightListUseCase_Factory(repositoryProvider);
  }

  public static GetWeightListUseCase newInstance(UserRepository repository) {
    return new GetWeightListUseCase(repository);
  }
}
