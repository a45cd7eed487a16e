/*
 * Builds UpdateTeenModeStateUseCase instances for dependency injection, each from a UserRepository
 * and an HlPreferencesDataSource taken from two stored providers. The providers are kept as given
 * at construction and are asked for values only inside get, so both dependencies are resolved
 * lazily on each request. The two create overloads accept either javax.inject or Dagger providers,
 * and newInstance builds the use case directly from objects already at hand.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;
import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateTeenModeStateUseCase_Factory implements Factory<UpdateTeenModeStateUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<HlPreferencesDataSource> preferencesDataSourceProvider;

  public UpdateTeenModeStateUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public UpdateTeenModeStateUseCase get() {
    // Every call constructs a new use case. Java evaluates arguments left to right, so the
    // repository provider is queried before the preferences provider.
    return newInstance(repositoryProvider.get(), preferencesDataSourceProvider.get());
  }

  public static UpdateTeenModeStateUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new UpdateTeenModeStateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static UpdateTeenModeStateUseCase_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new UpdateTeenModeStateUseCase_Factory(repositoryProvider, preferencesDataSourceProvider);
  }

  public static UpdateTeenModeStateUseCase newInstance(UserRepository repository,
      HlPreferencesDataSource preferencesDataSource) {
    return new UpdateTeenModeStateUseCase(repository, preferencesDataSource);
  }
}
