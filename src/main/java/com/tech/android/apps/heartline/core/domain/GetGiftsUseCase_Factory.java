/*
 * Creates GetGiftsUseCase objects that depend on a SocialRepository. get() pulls the repository
 * from the stored provider and hands it to newInstance, so lookup happens per call rather than at
 * factory construction.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetGiftsUseCase_Factory implements Factory<GetGiftsUseCase> {
  private final Provider<SocialRepository> repositoryProvider;

  public GetGiftsUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftsUseCase get() {
    // Returns a fresh use case each time it is called.
    return newInstance(repositoryProvider.get());
  }

  public static GetGiftsUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    // Adapts the javax.inject provider before the constructor stores it.
    return new GetGiftsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetGiftsUseCase_Factory create(Provider<SocialRepository> repositoryProvider) {
    return new GetGiftsUseCase_Factory(repositoryProvider);
  }

  public static GetGiftsUseCase newInstance(SocialRepository repository) {
    return new GetGiftsUseCase(repository);
  }
}
