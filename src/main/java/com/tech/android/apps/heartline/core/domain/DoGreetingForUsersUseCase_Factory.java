/*
 * Builds DoGreetingForUsersUseCase for Dagger using a ForYouRepository provider. The only field is
 * that provider. get() resolves it and passes the result to newInstance, which calls the use case
 * constructor.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoGreetingForUsersUseCase_Factory implements Factory<DoGreetingForUsersUseCase> {
  private final Provider<ForYouRepository> repositoryProvider;

  public DoGreetingForUsersUseCase_Factory(Provider<ForYouRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Runs on each request for the use case and returns a new object every time. Whether the
   * repository is reused is up to the provider.
   */
  @Override
  public DoGreetingForUsersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DoGreetingForUsersUseCase_Factory create(
      Provider<ForYouRepository> repositoryProvider) {
    return new DoGreetingForUsersUseCase_Factory(repositoryProvider);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider.
   */
  public static DoGreetingForUsersUseCase_Factory create(
      javax.inject.Provider<ForYouRepository> repositoryProvider) {
    return new DoGreetingForUsersUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DoGreetingForUsersUseCase newInstance(ForYouRepository repository) {
    return new DoGreetingForUsersUseCase(repository);
  }
}
