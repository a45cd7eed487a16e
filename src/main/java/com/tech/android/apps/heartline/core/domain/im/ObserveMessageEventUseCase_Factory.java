/*
 * Supplies ObserveMessageEventUseCase objects that each receive an IMRepository. The factory
 * stores the provider and queries it only in get. get forwards the result to newInstance, which
 * calls the constructor without caching anything.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObserveMessageEventUseCase_Factory implements Factory<ObserveMessageEventUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public ObserveMessageEventUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMessageEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers. The argument is wrapped with Providers.asDaggerProvider
   * and is then treated exactly like the Dagger overload below.
   */
  public static ObserveMessageEventUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new ObserveMessageEventUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ObserveMessageEventUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new ObserveMessageEventUseCase_Factory(repositoryProvider);
  }

  public static ObserveMessageEventUseCase newInstance(IMRepository repository) {
    return new ObserveMessageEventUseCase(repository);
  }
}
