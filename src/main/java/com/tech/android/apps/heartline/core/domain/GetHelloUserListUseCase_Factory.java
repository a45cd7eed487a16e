/*
 * Produces GetHelloUserListUseCase objects whose dependency is a ForYouRepository. The stored
 * provider is consulted only when get() runs, and its result goes to newInstance. The static
 * helpers build the factory from either provider interface, or the use case from a repository
 * already at hand.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetHelloUserListUseCase_Factory implements Factory<GetHelloUserListUseCase> {
  private final Provider<ForYouRepository> repositoryProvider;

  public GetHelloUserListUseCase_Factory(Provider<ForYouRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHelloUserListUseCase get() {
    // The repository is resolved on demand and a separate use case is returned per call.
    return newInstance(repositoryProvider.get());
  }

  public static GetHelloUserListUseCase_Factory create(
      javax.inject.Provider<ForYouRepository> repositoryProvider) {
    // The javax.inject provider is wrapped to match the dagger.internal.Provider field.
    return new GetHelloUserListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetHelloUserListUseCase_Factory create(
      Provider<ForYouRepository> repositoryProvider) {
    return new GetHelloUserListUseCase_Factory(repositoryProvider);
  }

  public static GetHelloUserListUseCase newInstance(ForYouRepository repository) {
    return new GetHelloUserListUseCase(repository);
  }
}
