/*
 * Produces GetDoNotDisturbModeStatusUseCase instances that receive a UserRepository. The
 * constructor just stores a provider, get() resolves it on demand, and newInstance performs the
 * single constructor call that both injected and direct creation share. The create overloads
 * differ only in which Provider interface they accept.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetDoNotDisturbModeStatusUseCase_Factory implements Factory<GetDoNotDisturbModeStatusUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetDoNotDisturbModeStatusUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDoNotDisturbModeStatusUseCase get() {
    // The repository is looked up at call time, so the factory holds no repository of its own; a
    // new use case comes back on each call.
    return newInstance(repositoryProvider.get());
  }

  public static GetDoNotDisturbModeStatusUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // The adapter lets a javax.inject provider occupy the dagger.internal.Provider field.
    return new GetDoNotDisturbModeStatusUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDoNotDisturbModeStatusUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetDoNotDisturbModeStatusUseCase_Factory(repositoryProvider);
  }

  public static GetDoNotDisturbModeStatusUseCase newInstance(UserRepository repository) {
    return new GetDoNotDisturbModeStatusUseCase(repository);
  }
}
