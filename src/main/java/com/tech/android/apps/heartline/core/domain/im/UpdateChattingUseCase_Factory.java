/*
 * Provides UpdateChattingUseCase objects, each built on an IMRepository. The factory holds the
 * repository provider and asks it for a value only when get runs. That value passes through
 * newInstance to the constructor, so each request returns a new use case.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateChattingUseCase_Factory implements Factory<UpdateChattingUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public UpdateChattingUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateChattingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateChattingUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new UpdateChattingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateChattingUseCase_Factory create(Provider<IMRepository> repositoryProvider) {
    return new UpdateChattingUseCase_Factory(repositoryProvider);
  }

  public static UpdateChattingUseCase newInstance(IMRepository repository) {
    return new UpdateChattingUseCase(repository);
  }
}
