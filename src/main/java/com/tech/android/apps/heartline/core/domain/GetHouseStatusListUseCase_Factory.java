/*
 * Makes GetHouseStatusListUseCase instances backed by a UserRepository. The constructor stores a
 * provider; get() resolves it and passes the repository to newInstance, which holds the one
 * constructor call. The two create overloads differ only in the provider type they accept.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetHouseStatusListUseCase_Factory implements Factory<GetHouseStatusListUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetHouseStatusListUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHouseStatusListUseCase get() {
    // Each call fetches the repository again and builds a new use case; the factory caches
    // nothing.
    return newInstance(repositoryProvider.get());
  }

  public static GetHouseStatusListUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider before it reaches the
    // constructor.
    return new GetHouseStatusListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetHouseStatusListUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetHouseStatusListUseCase_Factory(repositoryProvider);
  }

  public static GetHouseStatusListUseCase newInstance(UserRepository repository) {
    return new GetHouseStatusListUseCase(repository);
  }
}
