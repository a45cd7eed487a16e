/*
 * Creates FindMatchGirlUseCase objects from a SocialRepository provider. The factory keeps the
 * provider, and each get() resolves it and forwards the repository to newInstance, the one place
 * in this class that calls the use case constructor.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FindMatchGirlUseCase_Factory implements Factory<FindMatchGirlUseCase> {
  private final Provider<SocialRepository> repositoryProvider;

  public FindMatchGirlUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindMatchGirlUseCase get() {
    // Builds a new use case per call; whether calls share a repository depends on the provider
    // that was passed in.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider and then uses the plain
   * constructor.
   */
  public static FindMatchGirlUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    return new FindMatchGirlUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FindMatchGirlUseCase_Factory create(
      Provider<SocialRepository> repositoryProvider) {
    return new FindMatchGirlUseCase_Factory(repositoryProvider);
  }

  public static FindMatchGirlUseCase newInstance(SocialRepository repository) {
    return new FindMatchGirlUseCase(repository);
  }
}
