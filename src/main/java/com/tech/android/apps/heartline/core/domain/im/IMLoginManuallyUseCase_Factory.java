/*
 * Builds IMLoginManuallyUseCase objects from an IMRepository provider held in a final field. get
 * resolves the repository at call time and delegates to newInstance, which returns a new use case
 * on every call.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IMLoginManuallyUseCase_Factory implements Factory<IMLoginManuallyUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public IMLoginManuallyUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IMLoginManuallyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IMLoginManuallyUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider, so this overload can
    // reuse the constructor that takes a Dagger Provider.
    return new IMLoginManuallyUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IMLoginManuallyUseCase_Factory create(Provider<IMRepository> repositoryProvider) {
    return new IMLoginManuallyUseCase_Factory(repositoryProvider);
  }

  public static IMLoginManuallyUseCase newInstance(IMRepository repository) {
    return new IMLoginManuallyUseCase(repository);
  }
}
