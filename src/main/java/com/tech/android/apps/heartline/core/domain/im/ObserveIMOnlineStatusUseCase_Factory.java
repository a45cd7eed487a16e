/*
 * Builds ObserveIMOnlineStatusUseCase instances backed by an IMRepository from a stored provider.
 * Nothing is resolved at construction. get fetches the repository and passes it through
 * newInstance to the constructor, yielding a separate use case per call.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObserveIMOnlineStatusUseCase_Factory implements Factory<ObserveIMOnlineStatusUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public ObserveIMOnlineStatusUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveIMOnlineStatusUseCase get() {
    // Because the provider is asked afresh on each call, whether repeated calls share one
    // repository depends on that provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveIMOnlineStatusUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new ObserveIMOnlineStatusUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ObserveIMOnlineStatusUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new ObserveIMOnlineStatusUseCase_Factory(repositoryProvider);
  }

  public static ObserveIMOnlineStatusUseCase newInstance(IMRepository repository) {
    return new ObserveIMOnlineStatusUseCase(repository);
  }
}
