/*
 * Acts as Dagger's Factory for GetVipStateUseCase, resolving a UserRepository from its provider
 * and handing it to the use case constructor.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetVipStateUseCase_Factory implements Factory<GetVipStateUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetVipStateUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVipStateUseCase get() {
    // The repository is fetched here rather than when the factory is built, so creating the
    // factory never touches UserRepository.
    return newInstance(repositoryProvider.get());
  }

  public static GetVipStateUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    return new GetVipStateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetVipStateUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new GetVipStateUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold a UserRepository.
   */
  public static GetVipStateUseCase newInstance(UserRepository repository) {
    return new GetVipStateUseCase(repository);
  }
}
