/*
 * Supplies PublishInterestingUseCase instances to Dagger, each built around the SocialRepository
 * produced by the stored provider when get() runs.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PublishInterestingUseCase_Factory implements Factory<PublishInterestingUseCase> {
  /**
   * Holds the provider, not the repository itself, so no SocialRepository is obtained until the
   * first get().
   */
  private final Provider<SocialRepository> socialRepositoryProvider;

  public PublishInterestingUseCase_Factory(Provider<SocialRepository> socialRepositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public PublishInterestingUseCase get() {
    // Every call constructs a fresh use case; reuse of one SocialRepository comes only from how
    // the provider is scoped.
    return newInstance(socialRepositoryProvider.get());
  }

  public static PublishInterestingUseCase_Factory create(
      javax.inject.Provider<SocialRepository> socialRepositoryProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type and otherwise matches the overload
    // below.
    return new PublishInterestingUseCase_Factory(Providers.asDaggerProvider(socialRepositoryProvider));
  }

  public static PublishInterestingUseCase_Factory create(
      Provider<SocialRepository> socialRepositoryProvider) {
    return new PublishInterestingUseCase_Factory(socialRepositoryProvider);
  }

  public static PublishInterestingUseCase newInstance(SocialRepository socialRepository) {
    return new PublishInterestingUseCase(socialRepository);
  }
}
