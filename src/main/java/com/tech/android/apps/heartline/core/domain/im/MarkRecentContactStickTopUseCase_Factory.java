/*
 * Creates MarkRecentContactStickTopUseCase objects, each given an IMRepository from a stored
 * provider. get reads the provider at call time and delegates to newInstance, which simply calls
 * the constructor, so the factory holds no instance of its own. Two create overloads accept either
 * javax.inject or Dagger providers.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MarkRecentContactStickTopUseCase_Factory implements Factory<MarkRecentContactStickTopUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public MarkRecentContactStickTopUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkRecentContactStickTopUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkRecentContactStickTopUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new MarkRecentContactStickTopUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MarkRecentContactStickTopUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new MarkRecentContactStickTopUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called without any provider when a repository is already at hand.
   */
  public static MarkRecentContactStickTopUseCase newInstance(IMRepository repository) {
    return new MarkRecentContactStickTopUseCase(repository);
  }
}
