/*
 * Supplies GetLatestIMOnlineStatusUseCase instances that depend on an IMRepository. Construction
 * only stores the provider. get asks it for the repository and passes that to newInstance, which
 * calls the use case constructor, so nothing is cached and each call returns a new object.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetLatestIMOnlineStatusUseCase_Factory implements Factory<GetLatestIMOnlineStatusUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public GetLatestIMOnlineStatusUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLatestIMOnlineStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLatestIMOnlineStatusUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new GetLatestIMOnlineStatusUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetLatestIMOnlineStatusUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new GetLatestIMOnlineStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository, with no provider lookup involved.
   */
  public static GetLatestIMOnlineStatusUseCase newInstance(IMRepository repository) {
    return new GetLatestIMOnlineStatusUseCase(repository);
  }
}
