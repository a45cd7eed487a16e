/*
 * Supplies GetHeightListUseCase instances built with a UserRepository. The factory keeps only the
 * provider; get() resolves it and passes the repository through newInstance into the use case
 * constructor. The create overloads accept a javax.inject provider, which is adapted, or a Dagger
 * provider, which is used directly.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetHeightListUseCase_Factory implements Factory<GetHeightListUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetHeightListUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHeightListUseCase get() {
    // A new use case results from each call, built from whatever the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static GetHeightListUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // Providers.asDaggerProvider makes the javax.inject type fit the stored field.
    return new GetHeightListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetHeightListUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetHeightListUseCase_Factory(repositoryProvider);
  }

  public static GetHeightListUseCase newInstance(UserRepository repository) {
    return new GetHeightListUseCase(repository);
  }
}
