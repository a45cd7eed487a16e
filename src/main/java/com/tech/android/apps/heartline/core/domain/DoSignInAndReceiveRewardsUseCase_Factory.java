/*
 * Supplies DoSignInAndReceiveRewardsUseCase to Dagger, built on an ActivitiesRepository provider.
 * The factory holds only that provider. get() resolves it each time and passes the repository to
 * newInstance, which calls the use case constructor.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.ActivitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoSignInAndReceiveRewardsUseCase_Factory implements Factory<DoSignInAndReceiveRewardsUseCase> {
  private final Provider<ActivitiesRepository> repositoryProvider;

  public DoSignInAndReceiveRewardsUseCase_Factory(
      Provider<ActivitiesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call builds a new use case, and nothing is stored between calls.
   */
  @Override
  public DoSignInAndReceiveRewardsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DoSignInAndReceiveRewardsUseCase_Factory create(
      Provider<ActivitiesRepository> repositoryProvider) {
    return new DoSignInAndReceiveRewardsUseCase_Factory(repositoryProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider.
   */
  public static DoSignInAndReceiveRewardsUseCase_Factory create(
      javax.inject.Provider<ActivitiesRepository> repositoryProvider) {
    return new DoSignInAndReceiveRewardsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Can be called directly when a repository is already at hand.
   */
  public static DoSignInAndReceiveRewardsUseCase newInstance(ActivitiesRepository repository) {
    return new DoSignInAndReceiveRewardsUseCase(repository);
  }
}
