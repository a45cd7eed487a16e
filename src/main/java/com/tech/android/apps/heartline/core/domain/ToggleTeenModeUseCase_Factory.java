/*
 * Creates ToggleTeenModeUseCase through a Dagger Factory; the use case depends on an
 * HlPreferencesDataSource rather than a repository and receives it from the stored provider on
 * each get().
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ToggleTeenModeUseCase_Factory implements Factory<ToggleTeenModeUseCase> {
  /**
   * Keeping a provider means the preferences data source is not obtained until a use case is
   * actually requested.
   */
  private final Provider<HlPreferencesDataSource> preferencesDataSourceProvider;

  public ToggleTeenModeUseCase_Factory(
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public ToggleTeenModeUseCase get() {
    // Each call builds a new use case; any sharing of one HlPreferencesDataSource is decided by
    // the provider's scoping.
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static ToggleTeenModeUseCase_Factory create(
      javax.inject.Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new ToggleTeenModeUseCase_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static ToggleTeenModeUseCase_Factory create(
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new ToggleTeenModeUseCase_Factory(preferencesDataSourceProvider);
  }

  public static ToggleTeenModeUseCase newInstance(
      HlPreferencesDataSource preferencesDataSource) {
    return new ToggleTeenModeUseCase(preferencesDataSource);
  }
}
