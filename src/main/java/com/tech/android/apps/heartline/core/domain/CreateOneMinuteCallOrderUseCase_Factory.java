/*
 * Builds CreateOneMinuteCallOrderUseCase for Dagger around a NetCallRepository provider. Each
 * get() reads the provider once and passes the repository to newInstance. Two get() calls
 * therefore give two distinct use cases, and the provider alone decides whether they share a
 * repository.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateOneMinuteCallOrderUseCase_Factory implements Factory<CreateOneMinuteCallOrderUseCase> {
  private final Provider<NetCallRepository> repositoryProvider;

  public CreateOneMinuteCallOrderUseCase_Factory(Provider<NetCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateOneMinuteCallOrderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateOneMinuteCallOrderUseCase_Factory create(
      Provider<NetCallRepository> repositoryProvider) {
    return new CreateOneMinuteCallOrderUseCase_Factory(repositoryProvider);
  }

  /**
   * javax.inject form, wrapped with Providers.asDaggerProvider before construction.
   */
  public static CreateOneMinuteCallOrderUseCase_Factory create(
      javax.inject.Provider<NetCallRepository> repositoryProvider) {
    return new CreateOneMinuteCallOrderUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Static entry point that skips providers entirely.
   */
  public static CreateOneMinuteCallOrderUseCase newInstance(NetCallRepository repository) {
    return new CreateOneMinuteCallOrderUseCase(repository);
  }
}
