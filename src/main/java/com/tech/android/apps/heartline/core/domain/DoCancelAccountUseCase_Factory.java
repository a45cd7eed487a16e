/*
 * Supplies DoCancelAccountUseCase to Dagger, backed by a UserRepository provider. The factory
 * keeps no state beyond that provider, so get() can be called any number of times. Each call
 * builds a new use case from whatever repository the provider returns.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoCancelAccountUseCase_Factory implements Factory<DoCancelAccountUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public DoCancelAccountUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoCancelAccountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DoCancelAccountUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new DoCancelAccountUseCase_Factory(repositoryProvider);
  }

  /**
   * javax.inject variant, adapted by Providers.asDaggerProvider.
   */
  public static DoCancelAccountUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    return new DoCancelAccountUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Direct constructor call with no provider lookup.
   */
  public static DoCancelAccountUseCase newInstance(UserRepository repository) {
    return new DoCancelAccountUseCase(repository);
  }
}
