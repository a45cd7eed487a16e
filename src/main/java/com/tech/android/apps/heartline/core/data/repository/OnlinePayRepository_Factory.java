/*
 * Creates OnlinePayRepository from an HlNetworkDataSource taken from a stored provider. get()
 * resolves the provider and delegates construction to newInstance, and either create overload can
 * be used to build the factory itself.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlinePayRepository_Factory implements Factory<OnlinePayRepository> {
  private final Provider<HlNetworkDataSource> networkDatasourceProvider;

  public OnlinePayRepository_Factory(Provider<HlNetworkDataSource> networkDatasourceProvider) {
    this.networkDatasourceProvider = networkDatasourceProvider;
  }

  @Override
  public OnlinePayRepository get() {
    return newInstance(networkDatasourceProvider.get());
  }

  public static OnlinePayRepository_Factory create(
      javax.inject.Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlinePayRepository_Factory(Providers.asDaggerProvider(networkDatasourceProvider));
  }

  public static OnlinePayRepository_Factory create(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlinePayRepository_Factory(networkDatasourceProvider);
  }

  /**
   * This static path skips the provider, so a caller that already holds a data source can build
   * the repository directly. get() also ends here, which keeps both paths on the same constructor
   * call.
   */
  public static OnlinePayRepository newInstance(HlNetworkDataSource networkDatasource) {
    return new OnlinePayRepository(networkDatasource);
  }
}
