/*
 * Produces DoLikeActionForInterestingUseCase for Dagger from a SocialRepository provider. Creating
 * the factory fetches nothing. get() pulls the repository and builds the use case through
 * newInstance, which also works without Dagger.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoLikeActionForInterestingUseCase_Factory implements Factory<DoLikeActionForInterestingUseCase> {
  /**
   * Must be non-null before get() is called, since it is dereferenced there without a check.
   */
  private final Provider<SocialRepository> repositoryProvider;

  public DoLikeActionForInterestingUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoLikeActionForInterestingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DoLikeActionForInterestingUseCase_Factory create(
      Provider<SocialRepository> repositoryProvider) {
    return new DoLikeActionForInterestingUseCase_Factory(repositoryProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, so both create paths produce
   * the same kind of factory.
   */
  public static DoLikeActionForInterestingUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    return new DoLikeActionForInterestingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DoLikeActionForInterestingUseCase newInstance(SocialRepository repository) {
    return new DoLikeActionForInterestingUseCase(repository);
  }
}
