/*
 * Makes GetActiveUserListUseCase objects whose only dependency is a ForYouRepository drawn from a
 * stored provider. get() resolves the provider and hands the repository to newInstance, so
 * provider lookup and construction stay separate steps. Each get() call builds a distinct use case
 * object.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetActiveUserListUseCase_Factory implements Factory<GetActiveUserListUseCase> {
  private final Provider<ForYouRepository> repositoryProvider;

  public GetActiveUserListUseCase_Factory(Provider<ForYouRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveUserListUseCase get() {
    // The repository is requested at call time; the factory itself keeps no repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveUserListUseCase_Factory create(
      javax.inject.Provider<ForYouRepository> repositoryProvider) {
    // Wrapped with Providers.asDaggerProvider to match the field's dagger.internal.Provider type.
    return new GetActiveUserListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetActiveUserListUseCase_Factory create(
      Provider<ForYouRepository> repositoryProvider) {
    return new GetActiveUserListUseCase_Factory(repositoryProvider);
  }

  public static GetActiveUserListUseCase newInstance(ForYouRepository repository) {
    return new GetActiveUserListUseCase(repository);
  }
}
