/*
 * Supplies InitializeIMKitUseCase objects that take an IMRepository. The factory keeps only the
 * provider. get pulls the repository and passes it to newInstance, which invokes the constructor,
 * so every call produces a new use case.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InitializeIMKitUseCase_Factory implements Factory<InitializeIMKitUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public InitializeIMKitUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitializeIMKitUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InitializeIMKitUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new InitializeIMKitUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Passes an existing Dagger provider through unchanged. The javax.inject overload above wraps
   * its argument first.
   */
  public static InitializeIMKitUseCase_Factory create(Provider<IMRepository> repositoryProvider) {
    return new InitializeIMKitUseCase_Factory(repositoryProvider);
  }

  public static InitializeIMKitUseCase newInstance(IMRepository repository) {
    return new InitializeIMKitUseCase(repository);
  }
}
