/*
 * Creates ModifyPasswordUseCase objects for Dagger, pairing each with a UserRepository resolved
 * from the provider held by the factory.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ModifyPasswordUseCase_Factory implements Factory<ModifyPasswordUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public ModifyPasswordUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyPasswordUseCase get() {
    // Resolution of the repository is deferred to this call, so each get() may run the provider's
    // own creation logic.
    return newInstance(repositoryProvider.get());
  }

  public static ModifyPasswordUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // Both create overloads end in the same constructor; this one first wraps the javax.inject
    // provider via Providers.asDaggerProvider.
    return new ModifyPasswordUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ModifyPasswordUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ModifyPasswordUseCase_Factory(repositoryProvider);
  }

  public static ModifyPasswordUseCase newInstance(UserRepository repository) {
    return new ModifyPasswordUseCase(repository);
  }
}
