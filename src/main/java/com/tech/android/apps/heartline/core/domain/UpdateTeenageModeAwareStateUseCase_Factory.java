/*
 * Supplies UpdateTeenageModeAwareStateUseCase objects from a single HlPreferencesDataSource
 * provider. get resolves the data source and hands it to newInstance, which calls the constructor,
 * so this class caches no instance. create either adapts a javax.inject provider with
 * Providers.asDaggerProvider or stores a Dagger provider as it is.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateTeenageModeAwareStateUseCase_Factory implements Factory<UpdateTeenageModeAwareStateUseCase> {
  private final Provider<HlPreferencesDataSource> preferencesDataSourceProvider;

  public UpdateTeenageModeAwareStateUseCase_Factory(
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public UpdateTeenageModeAwareStateUseCase get() {
    // The provider is read on every call, so whether the data source is shared depends on that
    // provider, not on this class.
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static UpdateTeenageModeAwareStateUseCase_Factory create(
      javax.inject.Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new UpdateTeenageModeAwareStateUseCase_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static UpdateTeenageModeAwareStateUseCase_Factory create(
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new UpdateTeenageModeAwareStateUseCase_Factory(preferencesDataSourceProvider);
  }

  public static UpdateTeenageModeAwareStateUseCase newInstance(
      HlPreferencesDataSource preferencesDataSource) {
    return new UpdateTeenageModeAwareStateUseCase(preferencesDataSource);
  }
}
