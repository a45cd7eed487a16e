/*
 * Builds GetFansOrFollowingUseCase objects around a SocialRepository. A stored provider is
 * resolved within get(), and its result is passed to newInstance, which calls the use case
 * constructor. The static methods let callers create the factory from either provider type, or
 * build the use case straight from a repository.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetFansOrFollowingUseCase_Factory implements Factory<GetFansOrFollowingUseCase> {
  private final Provider<SocialRepository> repositoryProvider;

  public GetFansOrFollowingUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFansOrFollowingUseCase get() {
    // A distinct use case object comes back from every call; repository sharing depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetFansOrFollowingUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    // Wrapped with Providers.asDaggerProvider to fit the field's type.
    return new GetFansOrFollowingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetFansOrFollowingUseCase_Factory create(
      Provider<SocialRepository> repositoryProvider) {
    return new GetFansOrFollowingUseCase_Factory(repositoryProvider);
  }

  public static GetFansOrFollowingUseCase newInstance(SocialRepository repository) {
    return new GetFansOrFollowingUseCase(repository);
  }
}
