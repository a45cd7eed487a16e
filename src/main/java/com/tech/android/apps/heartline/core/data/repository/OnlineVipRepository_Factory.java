/*
 * Creates OnlineVipRepository by pulling an HlNetworkDataSource from the stored provider in get()
 * and handing it to newInstance. The factory keeps no state beyond that single provider field.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlineVipRepository_Factory implements Factory<OnlineVipRepository> {
  private final Provider<HlNetworkDataSource> networkDatasourceProvider;

  public OnlineVipRepository_Factory(Provider<HlNetworkDataSource> networkDatasourceProvider) {
    this.networkDatasourceProvider = networkDatasourceProvider;
  }

  @Override
  public OnlineVipRepository get() {
    return newInstance(networkDatasourceProvider.get());
  }

  public static OnlineVipRepository_Factory create(
      javax.inject.Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineVipRepository_Factory(Providers.asDaggerProvider(networkDatasourceProvider));
  }

  public static OnlineVipRepository_Factory create(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineVipRepository_Factory(networkDatasourceProvider);
  }

  /**
   * Builds the repository from a data source the caller already holds, without any provider
   * lookup. get() uses the same constructor call after resolving its provider.
   */
  public static OnlineVipRepository newInstance(HlNetworkDataSource networkDatasource) {
    return new OnlineVipRepository(networkDatasource);
  }
}
