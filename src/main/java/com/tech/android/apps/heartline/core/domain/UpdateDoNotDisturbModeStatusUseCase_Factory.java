/*
 * Builds UpdateDoNotDisturbModeStatusUseCase instances for Dagger by resolving a UserRepository
 * from the held provider and passing it to the use case.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateDoNotDisturbModeStatusUseCase_Factory implements Factory<UpdateDoNotDisturbModeStatusUseCase> {
  /**
   * Held as a provider so the UserRepository is obtained once per get() rather than when the
   * factory is created.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UpdateDoNotDisturbModeStatusUseCase_Factory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDoNotDisturbModeStatusUseCase get() {
    // Returns a fresh use case per call; sharing a repository between results depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateDoNotDisturbModeStatusUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // Wraps the javax.inject provider before delegating to the constructor.
    return new UpdateDoNotDisturbModeStatusUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateDoNotDisturbModeStatusUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new UpdateDoNotDisturbModeStatusUseCase_Factory(repositoryProvider);
  }

  public static UpdateDoNotDisturbModeStatusUseCase newInstance(UserRepository repository) {
    return new UpdateDoNotDisturbModeStatusUseCase(repository);
  }
}
