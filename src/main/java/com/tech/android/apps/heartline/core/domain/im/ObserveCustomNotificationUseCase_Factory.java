/*
 * Provides ObserveCustomNotificationUseCase objects built on an IMRepository. The provider passed
 * at construction is held in a final field and read only inside get, which hands the repository to
 * newInstance. Each call therefore returns a new use case.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ObserveCustomNotificationUseCase_Factory implements Factory<ObserveCustomNotificationUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public ObserveCustomNotificationUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCustomNotificationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCustomNotificationUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider, so both create overloads reach
    // the same constructor and behave identically afterwards.
    return new ObserveCustomNotificationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ObserveCustomNotificationUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new ObserveCustomNotificationUseCase_Factory(repositoryProvider);
  }

  public static ObserveCustomNotificationUseCase newInstance(IMRepository repository) {
    return new ObserveCustomNotificationUseCase(repository);
  }
}
