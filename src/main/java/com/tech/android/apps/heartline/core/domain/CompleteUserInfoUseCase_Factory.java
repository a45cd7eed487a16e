/*
 * Makes CompleteUserInfoUseCase instances for Dagger using a UserRepository provider. Building the
 * factory only stores the provider. The repository is fetched when get() runs, and newInstance
 * performs the constructor call.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompleteUserInfoUseCase_Factory implements Factory<CompleteUserInfoUseCase> {
  /**
   * Not null-checked, so a null value surfaces as NullPointerException on the first get().
   */
  private final Provider<UserRepository> repositoryProvider;

  public CompleteUserInfoUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteUserInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompleteUserInfoUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new CompleteUserInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider.
   */
  public static CompleteUserInfoUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    return new CompleteUserInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CompleteUserInfoUseCase newInstance(UserRepository repository) {
    return new CompleteUserInfoUseCase(repository);
  }
}
