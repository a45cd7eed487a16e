/*
 * Produces OnlineSocialRepository on demand by pulling an HlNetworkDataSource from its provider
 * inside get() and passing it to newInstance. Nothing is resolved at construction time; the
 * provider is only stored.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlineSocialRepository_Factory implements Factory<OnlineSocialRepository> {
  private final Provider<HlNetworkDataSource> networkDatasourceProvider;

  /**
   * Stores the provider without calling it, so a failure to produce a data source shows up on the
   * first get() call, not here.
   */
  public OnlineSocialRepository_Factory(Provider<HlNetworkDataSource> networkDatasourceProvider) {
    this.networkDatasourceProvider = networkDatasourceProvider;
  }

  @Override
  public OnlineSocialRepository get() {
    return newInstance(networkDatasourceProvider.get());
  }

  public static OnlineSocialRepository_Factory create(
      javax.inject.Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineSocialRepository_Factory(Providers.asDaggerProvider(networkDatasourceProvider));
  }

  public static OnlineSocialRepository_Factory create(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineSocialRepository_Factory(networkDatasourceProvider);
  }

  public static OnlineSocialRepository newInstance(HlNetworkDataSource networkDatasource) {
    return new OnlineSocialRepository(networkDatasource);
  }
}
