/*
 * Builds DoUserLoginUseCase for Dagger from a UserRepository provider. The constructor and both
 * create overloads only store the provider. get() reads it on demand and hands the repository to
 * newInstance.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoUserLoginUseCase_Factory implements Factory<DoUserLoginUseCase> {
  /**
   * Dereferenced only in get(), so a null provider fails there with NullPointerException.
   */
  private final Provider<UserRepository> repositoryProvider;

  public DoUserLoginUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoUserLoginUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DoUserLoginUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new DoUserLoginUseCase_Factory(repositoryProvider);
  }

  /**
   * javax.inject form, adapted with Providers.asDaggerProvider.
   */
  public static DoUserLoginUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    return new DoUserLoginUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DoUserLoginUseCase newInstance(UserRepository repository) {
    return new DoUserLoginUseCase(repository);
  }
}
