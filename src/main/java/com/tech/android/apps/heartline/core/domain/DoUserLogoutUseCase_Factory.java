/*
 * Supplies DoUserLogoutUseCase objects to Dagger by taking a UserRepository and an
 * HlPreferencesDataSource from two stored providers and passing both to the use case constructor.
 * Nothing is resolved when the factory is built; the providers are read only inside get(), once
 * each per call. The static newInstance runs the same constructor call for code that already holds
 * both dependencies.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;
import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoUserLogoutUseCase_Factory implements Factory<DoUserLogoutUseCase> {
  /**
   * Gives the first constructor argument; both provider fields are final, so a factory's wiring is
   * fixed once it is constructed.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<HlPreferencesDataSource> preferencesDataSourceProvider;

  public DoUserLogoutUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public DoUserLogoutUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // preferences source, and each call returns a new use case.
    return newInstance(repositoryProvider.get(), preferencesDataSourceProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider so it
   * fits the dagger.internal.Provider fields.
   */
  public static DoUserLogoutUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new DoUserLogoutUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static DoUserLogoutUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new DoUserLogoutUseCase_Factory(repositoryProvider, preferencesDataSourceProvider);
  }

  public static DoUserLogoutUseCase newInstance(UserRepository repository,
      HlPreferencesDataSource preferencesDataSource) {
    return new DoUserLogoutUseCase(repository, preferencesDataSource);
  }
}
