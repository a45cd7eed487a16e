/*
 * Yields OnlineTranslateRepository objects backed by an HlNetworkDataSource. The data source comes
 * from the provider field on each get() call, and newInstance wraps it in a new repository.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlineTranslateRepository_Factory implements Factory<OnlineTranslateRepository> {
  private final Provider<HlNetworkDataSource> networkDatasourceProvider;

  public OnlineTranslateRepository_Factory(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    this.networkDatasourceProvider = networkDatasourceProvider;
  }

  @Override
  public OnlineTranslateRepository get() {
    return newInstance(networkDatasourceProvider.get());
  }

  public static OnlineTranslateRepository_Factory create(
      javax.inject.Provider<HlNetworkDataSource> networkDatasourceProvider) {
    // Converts a javax.inject provider into the dagger.internal form and then uses the same
    // constructor as the other overload.
    return new OnlineTranslateRepository_Factory(Providers.asDaggerProvider(networkDatasourceProvider));
  }

  public static OnlineTranslateRepository_Factory create(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineTranslateRepository_Factory(networkDatasourceProvider);
  }

  public static OnlineTranslateRepository newInstance(HlNetworkDataSource networkDatasource) {
    return new OnlineTranslateRepository(networkDatasource);
  }
}
