/*
 * Creates UpdatePrivacyStatementStateUseCase objects through a Dagger Factory, each tied to the
 * HlPreferencesDataSource that the stored provider returns when get() is called.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdatePrivacyStatementStateUseCase_Factory implements Factory<UpdatePrivacyStatementStateUseCase> {
  /**
   * The data source is reached only through this provider, so it is not obtained until the first
   * get().
   */
  private final Provider<HlPreferencesDataSource> preferencesDataSourceProvider;

  public UpdatePrivacyStatementStateUseCase_Factory(
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public UpdatePrivacyStatementStateUseCase get() {
    // A new use case is built on every call; whether they all use the same HlPreferencesDataSource
    // depends on how the provider is scoped.
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static UpdatePrivacyStatementStateUseCase_Factory create(
      javax.inject.Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider; the next overload accepts
    // a Dagger Provider directly.
    return new UpdatePrivacyStatementStateUseCase_Factory(Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static UpdatePrivacyStatementStateUseCase_Factory create(
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new UpdatePrivacyStatementStateUseCase_Factory(preferencesDataSourceProvider);
  }

  public static UpdatePrivacyStatementStateUseCase newInstance(
      HlPreferencesDataSource preferencesDataSource) {
    return new UpdatePrivacyStatementStateUseCase(preferencesDataSource);
  }
}
